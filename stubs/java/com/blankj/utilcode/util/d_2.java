// Stand-in for an obfuscated permission helper of the app's build (com.blankj.utilcode.util.d_2).
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks against the app.
 */
public class d_2 {
    public static boolean e(String permission) {
        return ContextCompat.checkSelfPermission(j_2.a(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
