/*
 * Holds final references to a tab strip, a title label and a pager of one layout, plus one
 * bindable variable of the fragment's SwitchVehiclesAction type. The constructor sets only the
 * three views. mVehicle is mutable and starts null until something assigns it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleFragment;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentDriverVehicleBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public DriverVehicleFragment.SwitchVehiclesAction mVehicle;

  public FragmentDriverVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
