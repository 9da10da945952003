/*
 * Reaches the main thread's ActivityThread by reflection and sets its mH handler's mCallback field
 * to a new ActivityThreadHandlerCallback, replacing whatever that field held. Because the callback
 * returns false, mH still handles each message after the listener has seen it.
 */
package com.jt.bestweather.compat.hook;

import android.app.Application;
import android.os.Handler;

import java.lang.reflect.Field;

/** Installs an ActivityThreadHandlerCallback on the main thread's ActivityThread handler (mH), where the platform allows it. */
public class HookMaster {
    public static boolean hook(Application application, ActivityThreadHandlerCallback.MessageListener listener) {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field mH = at.getDeclaredField("mH");
            mH.setAccessible(true);
            Handler handler = (Handler) mH.get(thread);
            Field cb = Handler.class.getDeclaredField("mCallback");
            cb.setAccessible(true);
            cb.set(handler, new ActivityThreadHandlerCallback(listener));
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
