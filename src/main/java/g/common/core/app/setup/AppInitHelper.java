package g.common.core.app.setup;

import android.content.Context;

/** Start-up set-up of the in-house modules: keeps the application context for them. */
public class AppInitHelper {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
