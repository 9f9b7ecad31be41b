package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Search title bar; it has no bound views.
 */
public abstract class CommonSearchTitleBinding extends ViewDataBinding {

    public CommonSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
