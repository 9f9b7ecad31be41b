/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions: the settings a builder
 * collects and hands to the picker view it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Text size of the wheels, in sp; 0 keeps the wheel's own size. */
    public int textSizeContent;
    /** Background of the picker; 0 keeps the layout's own. */
    public int bgColor;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Unit shown after the value on each wheel, in the order of type. */
    public String[] labels = {"", "", "", "", "", ""};
}
