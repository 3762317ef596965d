package util;

import android.content.res.Resources;

/**
 * dp and px conversions with the device density.
 */
public class DensityUtil2 {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2dp(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
