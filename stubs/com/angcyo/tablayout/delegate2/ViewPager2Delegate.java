/*
 * Stand-in for DslTabLayout's com.angcyo.tablayout.delegate2.ViewPager2Delegate (JitPack only), written from
 * the app's calls only: install(ViewPager2, DslTabLayout) links the two both ways, so tapping a tab shows its
 * page and swiping to a page selects its tab.
 */
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class ViewPager2Delegate {

    private ViewPager2Delegate() {
    }

    public static void install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        tabLayout.setOnTabSelectedListener((index, fromUser) -> {
            if (fromUser && viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
    }
}
