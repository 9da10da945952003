/*
 * Registers activity lifecycle callbacks on the application so that, as each activity is
 * destroyed, the input method manager is asked to hide the soft keyboard from that activity's
 * window; the other callbacks do nothing.
 */
package com.jt.bestweather.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

/** Lets the input method drop its focused-view reference when an activity is destroyed. */
public class IMMLeaks {
    /**
     * Call once per process: each call registers another callback, so a second call makes every
     * destroyed activity go through the hide twice.
     */
    public static void fixFocusedViewLeak(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}

            public void onActivityDestroyed(Activity a) {
                InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Skips the call when the service or the window is missing, so the decor view is
                // never looked up on a null window.
                if (imm != null && a.getWindow() != null) {
                    imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }
}
