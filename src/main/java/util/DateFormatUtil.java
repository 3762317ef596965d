package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timeformat.TimeUtil;

/**
 * Formats times and durations.
 */
public class DateFormatUtil {

    /**
     * "mm:ss" formats a duration, with minutes past 59: 65 minutes gives "65:00" and 0 gives
     * "00:00". Other patterns format a local date.
     */
    public static String format(long millis, String pattern) {
        if ("mm:ss".equals(pattern)) {
            return TimeUtil.formatTime(millis);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
