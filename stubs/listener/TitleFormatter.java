/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar), imported by its CalendarView as
 * listener.TitleFormatter: names the group (the sticky title) of an adapter position for StickyDecoration.
 */
package listener;

public interface TitleFormatter {
    String getGroupName(int position);
}
