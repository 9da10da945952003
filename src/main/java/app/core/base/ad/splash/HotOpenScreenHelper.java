package app.core.base.ad.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jt.bestweather.cynorix.hotopenscreen.HotOpenScreenActivity;

import core.app.weather.ad.hotscreen.HotScreenState;

/**
 * Starts the hot-start open screen when the app comes back to the foreground after all its screens were in the
 * background. A screen rebuilt for a configuration change (e.g. a new text size) is no return from the background.
 */
public class HotOpenScreenHelper implements Application.ActivityLifecycleCallbacks {
    private static HotOpenScreenHelper instance;

    public int startedCount;
    public boolean wentToBackground;

    public static synchronized void init(Application application) {
        if (instance != null || application == null) {
            return;
        }
        instance = new HotOpenScreenHelper();
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && wentToBackground) {
            wentToBackground = false;
            if (!(activity instanceof HotOpenScreenActivity) && !HotScreenState.isShowing) {
                HotScreenState.isShowing = true;
                activity.startActivity(new Intent(activity, HotOpenScreenActivity.class));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            wentToBackground = !activity.isChangingConfigurations();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
