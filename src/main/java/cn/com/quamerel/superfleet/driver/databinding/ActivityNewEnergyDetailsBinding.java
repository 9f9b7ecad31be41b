/*
 * Holds the five views of the energy details layout for the screen code. The Impl subclass finds
 * them by id and calls the constructor, which passes the root and observed-field count to
 * ViewDataBinding and then stores each view in a final field.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

/**
 * Voltage or temperature details: the header bar, the two summary texts and the value grid
 * inside the padded content layout.
 */
public abstract class ActivityNewEnergyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final LinearLayout llEnergyLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondaryText;

    /**
     * The order here is header bar, content layout, primary text, list, secondary text; the
     * subclass passes slots 2, 1, 3, 5 and 4 to match it.
     */
    public ActivityNewEnergyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar
        , LinearLayout llEnergyLayout
        , TextView primaryText
        , RecyclerView recyclerView
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.llEnergyLayout = llEnergyLayout;
        this.primaryText = primaryText;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
    }
}
