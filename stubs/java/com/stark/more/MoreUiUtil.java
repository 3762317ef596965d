// Stand-in for the maker's SDK settings helper (com.stark.more.MoreUiUtil).
package com.stark.more;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The personal-recommendation switch, kept in SharedPreferences; on until turned off.
 */
public class MoreUiUtil {
    private static final String KEY = "personal_recommend";

    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY, opened).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("more_ui", android.content.Context.MODE_PRIVATE);
    }
}
