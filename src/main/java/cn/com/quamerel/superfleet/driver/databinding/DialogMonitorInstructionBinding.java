/*
 * Abstract binding for the monitor instruction dialog layout; its constructor only hands the
 * component, root and field count to ViewDataBinding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Monitor instruction dialog; it has no bound views.
 */
public abstract class DialogMonitorInstructionBinding extends ViewDataBinding {

    public DialogMonitorInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
