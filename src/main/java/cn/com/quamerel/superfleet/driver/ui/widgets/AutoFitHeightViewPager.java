/*
 * Measures a ViewPager whose height follows its tallest page: onMeasure measures every non-decor
 * child with the pager's own specs, keeps the tallest one, and measureHeight fits that height to
 * the parent's height spec. While noScroll is true, which is its starting value, both touch hooks
 * return false, so swipes never turn pages.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoFitHeightViewPager extends ViewPager {
    public boolean noScroll = true;

    public AutoFitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the tallest child's height clamped to that
     * size, and UNSPECIFIED returns the child's height; with no child the non-exact cases give 0.
     * Example: AT_MOST 500 px with a 620 px child gives 500.
     */
    public final int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);  //获取测量模式（match_parent,精确数值,wrap_content）
        int size = MeasureSpec.getSize(measureSpec);  //获取measureSpec的数值大小(不包含模式)
        if (mode != MeasureSpec.EXACTLY) {       //如果不是精确数值
            result = view != null ? view.getMeasuredHeight() : 0; //如果是view获取控件内容占用的高度。
            if (mode == MeasureSpec.AT_MOST) {           //如果是wrap_content
                result = Math.min(result, size);         //wrap_Content下需要自己处理大小
            }
        } else {
            result = size;                               //精确数值用传下来的size
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the width is already measured; decor views are skipped so they never
        // set the page height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(widthMeasureSpec, heightMeasureSpec);
            if (view == null || child.getMeasuredHeight() > view.getMeasuredHeight()) {
                view = child;
            }
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }

    /**
     * noScroll：true禁止ViewPager滑动；false可以滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
