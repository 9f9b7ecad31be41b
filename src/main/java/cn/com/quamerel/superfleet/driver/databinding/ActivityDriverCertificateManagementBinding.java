/*
 * An abstract data-binding base that holds the certificate list's RecyclerView, which the Impl
 * subclass passes in from its mapBindings array.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 证书管理
 *
 */
public abstract class ActivityDriverCertificateManagementBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the view is stored as given.
     */
    public ActivityDriverCertificateManagementBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
