/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar), imported by its CalendarView as
 * util.DateFormatUtil: formats a date with a SimpleDateFormat pattern.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
