/*
 * Wraps TTAdSdk so that a successful initialization is not repeated, and hands out its
 * TTAdManager. init and doInit both run the setup with the config from buildConfig and record
 * success in sInit. get refuses to answer before that flag is set, so callers must initialize
 * first.
 */
package com.jt.bestweather.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jt.bestweather.R;

/**
 * 将SDK初始化、TTAdManager获取封装到工具方法中
 */
public class TTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init returns without throwing. A failed init leaves it false, so the
     * next doInit tries again.
     */
    public static boolean sInit;

    /**
     * 得到AdManger，用于后续流程
     */
    public static TTAdManager get() {
        // Throws an unchecked RuntimeException rather than returning null when initialization has
        // not succeeded.
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }


    /**
     * 初始化sdk，已初始化过则不再重复初始化
     */
    public static void doInit(Context context) {
        try {
            if (!sInit){
                TTAdSdk.init(context, buildConfig());
                sInit = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(ResUtil.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 5, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程，true支持
                .needClearTaskReset()
                .httpStack(new MyOkStack3()).build();//自定义网络库
    }

}
