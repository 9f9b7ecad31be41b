/*
 * Holds typed references to four views of one layout on top of the ViewDataBinding base class: a
 * tab strip, a content container, a title label and a pager. All four are final and come in
 * through the constructor, so a subclass must look the views up before calling it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentDriverBookkeepingBinding extends ViewDataBinding {
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDriverBookkeepingBinding(Object _bindingComponent, View _root, int _localFieldCount, DslTabLayout tabLayout, LinearLayout contentLayout, TextView titleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
