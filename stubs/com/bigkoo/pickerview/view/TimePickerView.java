/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (the library is not served by
 * any registry): a dialog with one wheel per shown field (year, month, day, hour, minute, second; layout ids
 * "year", "month", "day", "hour", "min", "second", see BasePickerView), kept inside the builder's date range.
 * returnData() hands the picked date to the OnTimeSelectListener; fields without a wheel keep the values of
 * the date set with setDate (or now).
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The picked value of each field, in Calendar's terms (month 0-based). */
    private final int[] values = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            boolean shown = i < options.type.length && options.type[i];
            wheels[i] = wheel(ID_NAMES[i], "timepicker", shown);
            if (wheels[i] == null) {
                continue;
            }
            final int field = i;
            // Month values are 0-based in Calendar and shown 1-based.
            final int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            final String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            wheels[i].setFormatter(value -> (value + shift) + label);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = newVal;
                updateWheels();
            });
        }
        updateWheels();
        onLayoutReady();
    }

    /**
     * Sets each wheel's bounds from the range and from the fields above it (a bound applies while all higher
     * fields sit on the bound's values) and pulls each value into its bounds.
     */
    private void updateWheels() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : lowest(i);
            int max = atEnd ? end.get(field) : highest(i);
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start.get(field);
            atEnd = atEnd && values[i] == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
            }
        }
    }

    private int lowest(int i) {
        switch (FIELDS[i]) {
            case Calendar.YEAR:
                return Math.min(1900, values[i]);
            case Calendar.DAY_OF_MONTH:
                return 1;
            default:
                return 0;
        }
    }

    private int highest(int i) {
        switch (FIELDS[i]) {
            case Calendar.YEAR:
                return Math.max(2100, values[i]);
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /** Hands the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }
}
