// Stand-in for the Smartisan push client (not served by any registry): registering answers with a token
// derived from the app id and package; on/off switches answer success. State is kept for tests.
package vendor.smartisan.push;

import android.content.Context;

import java.util.UUID;

public class SmartisanPushClient {
    private static final SmartisanPushClient INSTANCE = new SmartisanPushClient();
    public boolean registered;
    public boolean pushOn = true;

    public static SmartisanPushClient getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appId, String appKey, String extra, ResultCallback callback) {
        registered = true;
        String token = UUID.nameUUIDFromBytes((appId + ":" + context.getPackageName()).getBytes()).toString();
        if (callback != null) callback.onSuccess(token);
    }

    public void unregister(Context context, ResultCallback callback) {
        registered = false;
        if (callback != null) callback.onSuccess(null);
    }

    public void turnOnPush(Context context, ResultCallback callback) {
        pushOn = true;
        if (callback != null) callback.onSuccess(null);
    }

    public void turnOffPush(Context context, ResultCallback callback) {
        pushOn = false;
        if (callback != null) callback.onSuccess(null);
    }
}
