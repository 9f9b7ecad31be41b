/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar), imported by its CalendarView as
 * util.DensityUtil: converts dp to pixels.
 */
package util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
