package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillActivity;
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

/**
 * Bill entry screen. Views by id: header_bar is headerBar, bottomBar the task block layoutTaskInfo
 * with tvLpn (txt_bill_action) and tvLineDesc (txt_bill_action_2), bottomBar_2 the tab row llTabs,
 * txt_bill_action_3 the viewHeader label and view_pager2 the viewPager. The tabs are found by tag:
 * binding_2 tvTabOil, binding_3 tvTabStop, binding_4 tvTabRoadBridge, binding_5 tvTabOther.
 * listener and viewModel are the variables the subclass routes clicks to.
 */
public abstract class ActivityDriverBillBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final LinearLayout layoutTaskInfo;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final TextView tvLineDesc;
    @NonNull
    public final TextView tvLpn;
    @NonNull
    public final TextView tvTabOil;
    @NonNull
    public final TextView tvTabOther;
    @NonNull
    public final TextView tvTabRoadBridge;
    @NonNull
    public final TextView tvTabStop;
    @NonNull
    public final TextView viewHeader;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public DriverBillActivity.BillActions listener;
    @Bindable
    public DriverBillViewModel viewModel;

    public ActivityDriverBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar
        , LinearLayout layoutTaskInfo
        , LinearLayout llTabs
        , TextView tvLineDesc
        , TextView tvLpn
        , TextView tvTabOil
        , TextView tvTabOther
        , TextView tvTabRoadBridge
        , TextView tvTabStop
        , TextView viewHeader
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.layoutTaskInfo = layoutTaskInfo;
        this.llTabs = llTabs;
        this.tvLineDesc = tvLineDesc;
        this.tvLpn = tvLpn;
        this.tvTabOil = tvTabOil;
        this.tvTabOther = tvTabOther;
        this.tvTabRoadBridge = tvTabRoadBridge;
        this.tvTabStop = tvTabStop;
        this.viewHeader = viewHeader;
        this.viewPager = viewPager;
    }
}
