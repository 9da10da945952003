/*
 * Initializes KsAdSDK with a fixed app id, the app_name string resource as the app name,
 * notifications shown and debug mode on. It holds no state and does not check for repeated calls.
 */
package com.jt.bestweather.utils;

import android.content.Context;

import com.jt.bestweather.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KsAdSDKInitUtil {


    /**
     *  SDK 初始化
     */
    public static void initSDK(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(context.getResources().getString(R.string.app_name))
                .showNotification(true)
                .debug(true)                               // 是否开启debug模式
                .build());
    }
}
