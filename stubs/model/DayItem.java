/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar), imported by its DayView as
 * model.DayItem: one day of the calendar and how its cell shows it. Status values, as DayView draws them:
 * 0 normal, 1 invalid (cannot be picked), 3 first day of a picked range, 4 day inside it, 5 last day of it.
 * The day and desc statuses colour the texts: 0 normal, 1 invalid, 2 highlighted (today).
 */
package model;

import java.util.Date;

public class DayItem {
    private final Date date;
    private final String day;
    private final String desc;
    private final int dayStatus;
    private final int descStatus;
    private int status;
    private String selectText = "";

    public DayItem(Date date, String day, String desc, int dayStatus, int descStatus, int status) {
        this.date = date;
        this.day = day;
        this.desc = desc;
        this.dayStatus = dayStatus;
        this.descStatus = descStatus;
        this.status = status;
    }

    public Date getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    /** "今天" for today, else empty; never null. */
    public String getDesc() {
        return desc;
    }

    public int getDayStatus() {
        return dayStatus;
    }

    public int getDescStatus() {
        return descStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelection(int status, String selectText) {
        this.status = status;
        this.selectText = selectText;
    }

    /** Called by DayView when it stops showing this item; the item holds nothing of the view to free. */
    public void release() {
    }
}
