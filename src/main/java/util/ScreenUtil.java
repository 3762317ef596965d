package util;

import android.content.res.Resources;

/**
 * Screen size of the device.
 */
public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
