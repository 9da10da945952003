package com.jt.bestweather.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Process-wide access to the Application, which MyApplication hands in at start. */
public class ContextUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    /** Opens the deep link with the app that handles it; false when none does. */
    public static boolean jumpToApp(Context context, String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
