package app.core.base.util.init;

import android.app.Application;
import android.content.Context;

import com.jt.bestweather.utils.ContextUtils;

/** Hands the Application to the context helpers (when they do not have it yet). */
public class ContextInitializer {
    public static void init(Context context) {
        if (ContextUtils.getApplication() == null) {
            ContextUtils.init((Application) context.getApplicationContext());
        }
    }
}
