/*
 * Stand-in for DslTabLayout's com.angcyo.tablayout.DslTabLayout (the library is only on JitPack, which this
 * build does not use), written from the app's calls only. A horizontal row whose child views are the tabs:
 * tapping a child selects it, the selected child is marked with View.setSelected(true) (so selector colours in
 * the layout apply) and underlined with a bar in its text colour. ViewPager2Delegate keeps it in step with a
 * ViewPager2.
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DslTabLayout extends LinearLayout {

    /** Told when a tab is selected, by a tap (fromUser true) or by {@link #setCurrentItem}. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index, boolean fromUser);
    }

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int currentItem = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> select(indexOfChild(v), true));
        if (currentItem < 0) {
            select(0, false);
        } else {
            child.setSelected(indexOfChild(child) == currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        select(index, false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    private void select(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount() || index == currentItem) {
            return;
        }
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        invalidate();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentItem < 0 || currentItem >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentItem);
        indicatorPaint.setColor(tab instanceof TextView ? ((TextView) tab).getCurrentTextColor() : 0xFF000000);
        float quarter = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + quarter, getHeight() - indicatorHeight,
                tab.getRight() - quarter, getHeight(), indicatorPaint);
    }
}
