// Part of the Getui push stand-in (Smartisan channel plugin): result of a Smartisan client call.
package com.igexin.assist.control.st;

import android.util.Log;

import vendor.smartisan.push.ResultCallback;

public class TurnOnPushCallback implements ResultCallback {
    private final SmartisanPushManager manager;

    public TurnOnPushCallback(SmartisanPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String data) {
        Log.d(SmartisanPushManager.TAG, "TurnOnPushCallback ok");
    }

    @Override
    public void onError(int code, String message) {
        Log.d(SmartisanPushManager.TAG, "TurnOnPushCallback error " + code + " " + message);
    }
}
