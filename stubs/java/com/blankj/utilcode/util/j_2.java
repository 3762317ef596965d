// Stand-in for an obfuscated app-context helper of the app's build (com.blankj.utilcode.util.j_2).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the Application (init at start) and tracks the activity in front.
 */
public class j_2 {
    private static Application app;
    private static Activity top;

    public static void init(Application application) {
        app = application;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                top = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top == activity) top = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The Application.
     */
    public static Application a() {
        return app;
    }

    /**
     * The last resumed activity that is not destroyed, or null.
     */
    public static Activity topActivity() {
        return top;
    }
}
