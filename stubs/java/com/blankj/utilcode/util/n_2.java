// Stand-in for an obfuscated file/string helper of the app's build (com.blankj.utilcode.util.n_2).
package com.blankj.utilcode.util;

import android.net.Uri;
import android.util.Log;

/**
 * Small helpers for saved media and strings.
 */
public class n_2 {
    /**
     * Logs a media item just saved.
     */
    public static void k(Uri uri) {
        Log.d("n_2", "saved " + uri);
    }

    /**
     * True when s is null or only white space.
     */
    public static boolean j(String s) {
        return s == null || s.trim().isEmpty();
    }
}
