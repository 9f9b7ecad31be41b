package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * OCR success dialog; it has no bound views.
 */
public abstract class DialogOcrSucBinding extends ViewDataBinding {

    public DialogOcrSucBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
