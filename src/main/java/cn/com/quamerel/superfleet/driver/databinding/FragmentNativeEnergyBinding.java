/*
 * Gives a data-binding subclass typed access to an energy page's views: a date bar, a tab bar with
 * two tab labels, start and end time labels, a list and a height-fitting pager. The constructor
 * hands the binding component, root view and count of watched observable fields to
 * ViewDataBinding, then stores each view once; every view field is final, so none can be swapped
 * later.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.vehicle.NativeEnergyFragment;
import cn.com.quamerel.superfleet.driver.ui.widgets.AutoFitHeightViewPager;

/**
 * Energy summary page. fl_week is dateLayout, ll_bottom tabLayout, rv_vehicle_detail recyclerView
 * and vp_energy viewPager. Found by tag: binding_2 tvStartTime, binding_3 tvEndTime, binding_5
 * tvFirstTab, binding_6 tvSecondTab. clickHandler is the click variable the subclass calls.
 */
public abstract class FragmentNativeEnergyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFirstTab;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvSecondTab;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final AutoFitHeightViewPager viewPager;
    /**
     * A plain public field with no setter here, so assigning it directly sends no property
     * notification and schedules no rebind.
     */
    @Bindable
    public NativeEnergyFragment.ClickHandler clickHandler;

    /**
     * Views arrive by position, so swapping two TextView arguments still compiles but wires the
     * wrong labels.
     */
    public FragmentNativeEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout dateLayout
        , LinearLayout tabLayout
        , RecyclerView recyclerView
        , TextView tvFirstTab
        , TextView tvEndTime
        , TextView tvSecondTab
        , TextView tvStartTime
        , AutoFitHeightViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.tvFirstTab = tvFirstTab;
        this.tvEndTime = tvEndTime;
        this.tvSecondTab = tvSecondTab;
        this.tvStartTime = tvStartTime;
        this.viewPager = viewPager;
    }
}
