/*
 * Renders one calendar day cell: a day label above a description line, coloured and backgrounded
 * according to the integer statuses of a DayItem. bind is the entry point. It calls release on the
 * previous item, fills both labels and applies per-label text colours. It then lets
 * setBackgroundStatus override colours, text and enabled state for the cell's overall status.
 * Finally it rewrites the labels for the day whose description is 今天. setTextColorByStatus is
 * shared by bind and the background step, so each status maps to one text colour.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valsanor.calendar.R;

import model.DayItem;

/**
 * 日子视图(格子)
 */
public final class DayView extends LinearLayout {
    public TextView descView;
    public TextView dayView;
    public DayItem item;

    public DayView(Context context) {
        super(context);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DayItem getItem() {
        return item;
    }

    /**
     * 绑定数据
     *
     * @param item               item
     * @param calendarSelectMode 选择模式
     */
    public void bind(DayItem item, int calendarSelectMode) {
        // Each rebind first calls release on the item this cell held before. On the first bind the
        // field is still null, so this step is skipped.
        if (getItem() != null) {
            getItem().release();
        }
        this.item = item;
        dayView.setText(item.getDay());
        descView.setText(item.getDesc());
        setTextColorByStatus(dayView, item.getDayStatus());
        setTextColorByStatus(descView, item.getDescStatus());
        // This runs after the per-label colours, so for statuses 1 to 5 the colours and select
        // text it sets replace the ones just applied.
        setBackgroundStatus(item);

        // Mode -1 replaces the day number with 今天 and blanks the description. Any other mode also
        // shows 今天, but keeps the select text unless the status is 0. For example, status 4 in
        // mode 0 shows 今天 above the item's select text.
        if (calendarSelectMode == -1) {
            if (item.getDesc().equals("今天")) {
                dayView.setText(item.getDesc());
                descView.setText("");
            }
        } else {
            if (item.getDesc().equals("今天")) {
                dayView.setText(item.getDesc());
                if (item.getStatus() == 0) {
                    descView.setText("");
                } else {
                    descView.setText(item.getSelectText());
                }
            }
        }
    }

    /**
     * 设置背景状态
     */
    private void setBackgroundStatus(DayItem item) {
        // The overall status picks the background and clickability: 0 is normal and enabled, 1 is
        // invalid and disabled, and 2 and 6 use the range colour. Statuses 3, 4 and 5 use the
        // drawables day_shape_range_lbg, _mbg and _rbg, with select-coloured text. Any other value
        // changes nothing here.
        switch (item.getStatus()) {
            case 0:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_normal_color));
                setEnabled(true);
                break;
            case 1:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_invalid_color));
                // This forces the invalid text colour onto the day number, even when the item's
                // day status names another colour.
                setTextColorByStatus(dayView, item.getStatus());
                setEnabled(false);
                break;
            case 2:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_range_color));
                // Unlike status 6, status 2 also recolours the day number, using the bound colour.
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_background_bound_color));
                setEnabled(true);
                break;
            case 3:
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                // This shows the select text, replacing the description set earlier in bind.
                descView.setText(item.getSelectText());
                setBackgroundResource(R.drawable.day_shape_range_lbg);
                break;
            case 4:
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setText(item.getSelectText());
                setBackgroundResource(R.drawable.day_shape_range_mbg);
                break;
            case 5:
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setText(item.getSelectText());
                setBackgroundResource(R.drawable.day_shape_range_rbg);
                break;
            case 6:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_range_color));
                setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Every constructor calls this. Views are looked up only after layout_day_view is inflated
     * into this cell. The white background stays until bind sets one, which happens for statuses 0
     * to 6.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_day_view, this);
        setBackgroundColor(Color.WHITE);
        descView = (TextView) findViewById(R.id.tvDesc);
        dayView = (TextView) findViewById(R.id.tvDay);
    }

    /**
     * 根据状态设置文本颜色
     */
    public final void setTextColorByStatus(TextView textView, int status) {
        // Statuses 0 and 6 share the normal colour, and 3 to 5 share the select colour. Any other
        // value leaves the text colour as it was, which on a rebound cell is the previous item's
        // colour.
        switch (status) {
            case 0:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_normal_color));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_invalid_color));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_background_bound_color));
                break;
            case 3:
            case 4:
            case 5:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                break;
            case 6:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_normal_color));
                break;
            default:
                break;
        }
    }
}
