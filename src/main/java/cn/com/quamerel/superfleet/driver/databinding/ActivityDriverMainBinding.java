/*
 * Holds the bottom navigation bar, image view and ViewPager2 of the driver main screen as final
 * fields, filled once by the subclass constructor. It declares no bindable variables.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDriverMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because this layout
     * observes nothing.
     */
    public ActivityDriverMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, ImageView imageView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
}
