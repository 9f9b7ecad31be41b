package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel;
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverTransportEditBillActivity;

/**
 * Transport bill edit screen. The fields keep the short names its screen uses: a (bottomBar),
 * b (bottomBar_2) and c (layout_waybill_schedule) are the blocks shown or hidden per bill type,
 * d (txt_bill_action_2) the plate, e (txt_bill_action) the name, j (txt_bill_action_3) the line and
 * k (view_pager2) the pages. The tabs are found by tag: binding_2 f, binding_3 i, binding_4 h,
 * binding_5 g (tabs 0 to 3). listener and viewModel are the variables the subclass routes clicks to.
 */
public abstract class ActivityDriverBillTransportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final ViewPager2 k;
    @Bindable
    public DriverTransportEditBillActivity.BillActions listener;
    @Bindable
    public DriverBillViewModel viewModel;

    public ActivityDriverBillTransportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a
        , LinearLayout b
        , LinearLayout c
        , TextView d
        , TextView e
        , TextView f
        , TextView g
        , TextView h
        , TextView i
        , TextView j
        , ViewPager2 k
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
