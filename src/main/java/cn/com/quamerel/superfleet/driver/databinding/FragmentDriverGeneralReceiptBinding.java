/*
 * Holds final references to an ImageView, a RecyclerView and a SmartRefreshLayout of one layout,
 * on top of the ViewDataBinding base. The subclass constructor casts each from the array that
 * mapBindings fills and passes them in once. None is ever reassigned, and no bindable variables
 * are declared.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDriverGeneralReceiptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentDriverGeneralReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
