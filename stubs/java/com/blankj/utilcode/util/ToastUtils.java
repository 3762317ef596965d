// Stand-in for an obfuscated toast helper of the app's build (com.blankj.utilcode.util.ToastUtils):
// the members keep the names the code calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread. The static methods show a message; an instance carries the gravity
 * (a_5) and x/y offsets (b, c) for a(...).
 */
public class ToastUtils {
    public int a_5 = -1;
    public int b;
    public int c;

    /**
     * A short toast.
     */
    public static void b(CharSequence text) {
        a(text, Toast.LENGTH_SHORT, new ToastUtils());
    }

    /**
     * A long toast.
     */
    public static void d(CharSequence text) {
        a(text, Toast.LENGTH_LONG, new ToastUtils());
    }

    /**
     * A short toast of a string resource.
     */
    public static void c(int resId) {
        b(j_2.a().getText(resId));
    }

    /**
     * A toast of the given length (Toast.LENGTH_*) placed by the style's gravity and offsets.
     */
    public static void a(CharSequence text, int duration, ToastUtils style) {
        Runnable show = () -> {
            Toast toast = Toast.makeText(j_2.a(), text, duration);
            if (style.a_5 != -1) toast.setGravity(style.a_5, style.b, style.c);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
