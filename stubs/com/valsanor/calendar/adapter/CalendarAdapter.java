/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar): the adapter of CalendarView's
 * list. One item per month, the recent months up to the current one (setRecentDateLimit, 12 by default),
 * oldest first, or newest first after setShowToday(Gravity.TOP). Each month is a grid of DayViews, weeks
 * starting on Sunday; days after today cannot be picked. After setRangeDays(n) with n > 0 the user picks a
 * range of at most n days (first tap its first day, second tap its last day; a tap before the first day or
 * too far from it starts over), and the OnRangeSelectedListener gets the first and last day.
 */
package com.valsanor.calendar.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.calendar.view.DayView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.DayItem;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    public interface OnRangeSelectedListener {
        void onRangeSelected(Date first, Date last);
    }

    private static final int WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final List<Calendar> months = new ArrayList<>();
    private final Map<Integer, List<DayItem>> days = new HashMap<>();
    private int recentDateLimit = 12;
    private int showToday = Gravity.BOTTOM;
    private int rangeDays;
    private Date rangeFirst;
    private Date rangeLast;
    private OnRangeSelectedListener onRangeSelectedListener;
    private Calendar today;

    public CalendarAdapter(Context context) {
        this.context = context;
        buildMonths();
    }

    /** Rebuilds the months from today's date and clears the picked range. */
    public void refresh() {
        rangeFirst = null;
        rangeLast = null;
        buildMonths();
        notifyDataSetChanged();
    }

    public void setRecentDateLimit(int monthCount) {
        recentDateLimit = monthCount;
        refresh();
    }

    /** Gravity.TOP puts the current month first; any other value puts it last. */
    public void setShowToday(int gravity) {
        showToday = gravity;
        refresh();
    }

    /** Lets the user pick a range of at most the given number of days; 0 turns picking off. */
    public void setRangeDays(int rangeDays) {
        this.rangeDays = rangeDays;
        refresh();
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        onRangeSelectedListener = listener;
    }

    /** The first day of the month at this position. */
    public Calendar getMonth(int position) {
        return (Calendar) months.get(position).clone();
    }

    /** The position of the month holding the date, or RecyclerView.NO_POSITION if it is not shown. */
    public int getDatePosition(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void buildMonths() {
        months.clear();
        days.clear();
        today = startOfDay(Calendar.getInstance());
        for (int i = 0; i < recentDateLimit; i++) {
            Calendar month = (Calendar) today.clone();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, -i);
            if (showToday == Gravity.TOP) {
                months.add(month);
            } else {
                months.add(0, month);
            }
        }
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private List<DayItem> daysOf(int position) {
        List<DayItem> items = days.get(position);
        if (items == null) {
            items = new ArrayList<>();
            Calendar day = getMonth(position);
            int count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= count; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                boolean isToday = day.getTimeInMillis() == today.getTimeInMillis();
                boolean future = day.getTimeInMillis() > today.getTimeInMillis();
                int textStatus = future ? 1 : isToday ? 2 : 0;
                DayItem item = new DayItem(day.getTime(), String.valueOf(d), isToday ? "今天" : "",
                        textStatus, textStatus, future ? 1 : 0);
                applySelection(item);
                items.add(item);
            }
            days.put(position, items);
        }
        return items;
    }

    private void applySelection(DayItem item) {
        if (item.getStatus() == 1) {
            return;
        }
        Date date = item.getDate();
        if (date.equals(rangeFirst)) {
            // Also a range of one day.
            item.setSelection(3, "开始");
        } else if (date.equals(rangeLast)) {
            item.setSelection(5, "结束");
        } else if (rangeFirst != null && rangeLast != null && date.after(rangeFirst) && date.before(rangeLast)) {
            item.setSelection(4, "");
        } else {
            item.setSelection(0, "");
        }
    }

    private void onDayClick(DayItem item) {
        if (rangeDays <= 0 || item.getStatus() == 1) {
            return;
        }
        Date date = item.getDate();
        boolean ends = rangeFirst != null && rangeLast == null && !date.before(rangeFirst)
                && Math.round((date.getTime() - rangeFirst.getTime()) / (double) DAY_MILLIS) < rangeDays;
        if (ends) {
            rangeLast = date;
        } else {
            rangeFirst = date;
            rangeLast = null;
        }
        for (List<DayItem> items : days.values()) {
            for (DayItem day : items) {
                applySelection(day);
            }
        }
        notifyDataSetChanged();
        if (ends && onRangeSelectedListener != null) {
            onRangeSelectedListener.onRangeSelected(rangeFirst, date);
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthHolder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        List<DayItem> items = daysOf(position);
        int offset = months.get(position).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int selectMode = rangeDays > 0 ? 1 : -1;
        for (int week = 0; week < WEEKS; week++) {
            holder.weeks[week].setVisibility(week * DAYS_PER_WEEK < offset + items.size() ? View.VISIBLE : View.GONE);
            for (int weekday = 0; weekday < DAYS_PER_WEEK; weekday++) {
                DayView cell = holder.cells[week * DAYS_PER_WEEK + weekday];
                int index = week * DAYS_PER_WEEK + weekday - offset;
                if (index >= 0 && index < items.size()) {
                    DayItem item = items.get(index);
                    cell.bind(item, selectMode);
                    // A reused cell may still be disabled from an invalid day it showed before.
                    cell.setEnabled(item.getStatus() != 1);
                    cell.setVisibility(View.VISIBLE);
                } else {
                    cell.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout[] weeks = new LinearLayout[WEEKS];
        final DayView[] cells = new DayView[WEEKS * DAYS_PER_WEEK];

        MonthHolder(LinearLayout monthView) {
            super(monthView);
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int week = 0; week < WEEKS; week++) {
                weeks[week] = new LinearLayout(context);
                weeks[week].setOrientation(LinearLayout.HORIZONTAL);
                monthView.addView(weeks[week], new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (int weekday = 0; weekday < DAYS_PER_WEEK; weekday++) {
                    DayView cell = new DayView(context);
                    cell.setOnClickListener(v -> onDayClick(((DayView) v).getItem()));
                    weeks[week].addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    cells[week * DAYS_PER_WEEK + weekday] = cell;
                }
            }
        }
    }
}
