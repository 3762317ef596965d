package timeformat;

import java.util.Locale;

/**
 * Time labels.
 */
public class TimeUtil {

    /** Milliseconds as "mm:ss", e.g. 75000 as "01:15". */
    public static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
