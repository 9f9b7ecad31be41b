/*
 * Holds the settings row list; the Impl subclass passes the view mapped to slot 1, and the
 * constructor stores it as a final field beside the root.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settings screen: the list of setting rows.
 */
public abstract class ActivityMineSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
