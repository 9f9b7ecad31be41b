/*
 * Builds a vertical calendar widget: a seven-column weekday header grid sits above a RecyclerView
 * of months driven by a CalendarAdapter, and an item decoration draws sticky month titles. The
 * constructor inflates the layout first, because both the week grid and the body list are looked
 * up among its children. It then wires the layout manager, adapter and decoration. Public methods
 * forward range limits, today display and refreshes to the adapter. scrollToDate asks the adapter
 * for a date's position and jumps there through the shared layout manager.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.calendar.R;
import com.valsanor.calendar.adapter.CalendarAdapter;
import com.valsanor.calendar.view.decoration.StickyDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateFormatUtil;
import util.DensityUtil;

import listener.TitleFormatter;

/**
 * 日历视图
 */
public class CalendarView extends LinearLayout {
    public Context context;
    public final CalendarAdapter adapter;

    public final RecyclerView bodyView;

    public final LinearLayoutManager layoutManager;

    public int selectedPosition = -1;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, passing a null attribute set and a defStyleAttr of 0
     * where they lack them, so all setup runs once in this body.
     */
    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = inflate(context, R.layout.layout_calendar_view, this);
        adapter = new CalendarAdapter(this.context);
        // This call must follow the inflate call, since initWeekView finds the week grid among the
        // children just added to this layout.
        initWeekView(context);
        bodyView = view.findViewById(R.id.bodyView);
        layoutManager = new LinearLayoutManager(context);
        bodyView.setLayoutManager(layoutManager);
        // getAdapter returns the same field, so the list and the public accessors share one
        // CalendarAdapter instance.
        bodyView.setAdapter(getAdapter());
        addStickyDecoration(bodyView);
    }

    public void refresh() {
        adapter.refresh();
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setRecentDateLimit(int monthCount) {
        adapter.setRecentDateLimit(monthCount);
    }

    public void setShowToday(int gravity) {
        adapter.setShowToday(gravity);
    }

    public void scrollToDate(Date date) {
        // An offset of 0 aligns the item at the adapter-supplied position with the top edge of the
        // list.
        layoutManager.scrollToPositionWithOffset(adapter.getDatePosition(date), 0);
    }

    /**
     * 日历月标题设置
     */
    public void addStickyDecoration(RecyclerView bodyView) {
        // The title callback formats the adapter's month at each position with the pattern
        // yyyy年MM月, so positions in the same month share one group title. The title is bold and
        // centred, and its sizes and colours are read from resources.
        final StickyDecoration decoration = StickyDecoration.Builder
                .init(new TitleFormatter() {
                    @Override
                    public String getGroupName(int position) {
                        //组名回调
                        return DateFormatUtil.format(getAdapter().getMonth(position).getTime(), "yyyy年MM月");
                    }
                })
                .setGroupBackground(ContextCompat.getColor(getContext(),
                        R.color.calendar_background_decoration_color))
                .setGroupHeight((int) getResources().getDimension(R.dimen.calendar_decoration_height))
                .setDivideColor(ContextCompat.getColor(getContext(), R.color.month_divide_line_color))
                .setDivideHeight((int) getResources().getDimension(R.dimen.calendar_decoration_divide_line_height))
                .setGroupTextColor(ContextCompat.getColor(getContext(),
                        R.color.calendar_text_decoration_color))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGroupTextSize((int) getResources().getDimension(R.dimen.calendar_decoration_text_size))
                .setTextSideMargin(DensityUtil.dp2px(getContext(), 10.0F))
                .setTextAlign(Paint.Align.CENTER)
                .build();
        bodyView.addItemDecoration(decoration);
    }

    public final void initWeekView(Context context) {
        final String[] from = {"week"};
        int[] toView = {R.id.tvWeekDay};
        // The header runs from Sunday to Saturday in this fixed order.
        final String[] weekDays = new String[]{"日", "一", "二", "三", "四", "五", "六"};

        List<Map<String, String>> dataList = new ArrayList<>();
        for (String item : weekDays) {
            Map<String, String> map = new HashMap<>();
            map.put(from[0], item);
            dataList.add(map);
        }
        // This local SimpleAdapter shadows the CalendarAdapter field within this method. It copies
        // each map's week value into tvWeekDay of layout_week_view.
        final SimpleAdapter adapter = new SimpleAdapter(context, dataList, R.layout.layout_week_view, from, toView);
        GridView weekView = findViewById(R.id.weekView);
        // The column count follows the item count, so the seven weekday labels fill exactly one
        // row.
        weekView.setNumColumns(adapter.getCount());
        weekView.setAdapter(adapter);
        // A transparent selector stops the header from showing a press highlight.
        weekView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }
}
