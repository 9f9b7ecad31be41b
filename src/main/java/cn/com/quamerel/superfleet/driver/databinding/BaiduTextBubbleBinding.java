package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Map text bubble; it has no bound views.
 */
public abstract class BaiduTextBubbleBinding extends ViewDataBinding {

    public BaiduTextBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
