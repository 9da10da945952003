// Stand-in for the Getui push SDK (not served by any registry): interface of a vendor channel plugin.
package com.igexin.assist.control;

import android.content.Context;

public interface AbstractPushManager {
    String getToken(Context context);

    void register(Context context);

    void unregister(Context context);

    void turnOnPush(Context context);

    void turnOffPush(Context context);

    void setSilentTime(Context context, int startHour, int endHour);
}
