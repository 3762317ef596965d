// Stand-in for an obfuscated log helper of the app's build (com.blankj.utilcode.util.c_2).
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Debug logging.
 */
public class c_2 {
    public static void a(Object o) {
        Log.d("c_2", String.valueOf(o));
    }
}
