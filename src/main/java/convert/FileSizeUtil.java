package convert;

import java.util.Locale;

/**
 * File size labels.
 */
public class FileSizeUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** Bytes in the largest fitting unit of 1024, e.g. 1310720 with 2 decimals as "1.25 MB". */
    public static String formatSize(long bytes, int decimals) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + (unit == 0 ? 0 : decimals) + "f %s", size, UNITS[unit]);
    }
}
