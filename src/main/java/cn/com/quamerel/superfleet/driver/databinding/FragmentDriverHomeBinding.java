/*
 * Holds final references to five views of one layout on top of the ViewDataBinding base: a tab
 * strip, a content container, two text labels and a pager. The subclass constructor passes each in
 * once. titleText and subtitleText share a type, so swapping their arguments would compile without
 * complaint.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentDriverHomeBinding extends ViewDataBinding {
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDriverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, DslTabLayout tabLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
