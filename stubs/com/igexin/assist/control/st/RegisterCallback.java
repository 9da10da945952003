// Part of the Getui push stand-in (Smartisan channel plugin): keeps the Smartisan token on the plugin and hands
// it to the push SDK, which passes it on to the app's GTIntentService.
package com.igexin.assist.control.st;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.PushManager;

import vendor.smartisan.push.ResultCallback;

public class RegisterCallback implements ResultCallback {
    private final SmartisanPushManager manager;
    private final Context context;

    public RegisterCallback(SmartisanPushManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onSuccess(String token) {
        manager.token = token;
        PushManager.getInstance().onVendorToken(token);
    }

    @Override
    public void onError(int code, String message) {
        Log.d(SmartisanPushManager.TAG, "register error " + code + " " + message);
    }
}
