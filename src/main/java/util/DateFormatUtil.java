package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats times and durations.
 */
public class DateFormatUtil {

    /**
     * A pattern without year, month or day ("mm:ss") formats a duration, so it is read in UTC and
     * 0 gives "00:00"; other patterns format a local date.
     */
    public static String format(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (!pattern.matches(".*[yMd].*")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(millis));
    }
}
