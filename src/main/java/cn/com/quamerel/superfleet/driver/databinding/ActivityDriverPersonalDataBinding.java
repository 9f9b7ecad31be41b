/*
 * Holds the views of the driver personal-data screen (header bar, linear layout, list and title)
 * as final fields set once by the subclass constructor. It also keeps the current header-edit
 * listener in a bindable field that the subclass setter writes and its binding pass pushes into
 * the header bar.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataActivity;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

public abstract class ActivityDriverPersonalDataBinding extends ViewDataBinding {

    /**
     * Written by setHandler in the subclass and read in executeBindings. It may be null.
     */
    @Bindable
    public DriverPersonalDataActivity.HeaderEditListener mHandler;
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ActivityDriverPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar headerBar, LinearLayout linearLayout, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
