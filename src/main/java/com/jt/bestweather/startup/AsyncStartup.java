/*
 * Registers app-side hooks for an embedded H5 layer and prepares native archive extraction, as a
 * task for the android-startup library. The work happens only in the main process. First an H5Sdk
 * callback is installed that answers channel, header, cache, analytics, sharing and font-size
 * requests from app singletons. Then Z7Extractor gets a ReLinker-based library loader and
 * AppInitHelper is initialised. The overrides ask for create to run off the main thread, with no
 * prerequisite tasks and without the main thread waiting for it.
 */
package com.jt.bestweather.startup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.lib7z.Z7Extractor;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.ResUtil;

import com.blankj.utilcode.util.ProcessUtils;
import com.jt.bestweather.share.ShareListener;
import com.jt.bestweather.share.ShareParams;
import com.jt.bestweather.share.ShareSdkConfig;
import com.jt.bestweather.share.ToastUtils;
import app.ads.stats.UmengAnalytics;
import g.common.core.app.setup.AppInitHelper;
import g.common.core.h5.H5Sdk;
import app.prefs.keys.CacheStore;
import com.getkeepsafe.relinker.ReLinker;
import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import java.util.List;

import okhttp3.Headers;

public class AsyncStartup extends AndroidStartup<String> {

    /**
     * 初始化H5
     */
    public static void initH5() {
        // Each hook reads or writes app-wide singletons when it is called, so the channel, headers
        // and cache values reflect their state at that moment, not at registration.
        H5Sdk.getInstance().setCallback(new H5Sdk.H5Callback() {
            @Override
            public String getAppChannel() {
                return UmengAnalytics.getChannel();
            }

            @Override
            public String decryptString(String decryptString) {
                // The string is passed back unchanged, and encryptString below does the same, so
                // both directions are identity.
                return decryptString;
            }

            @Override
            public Headers getH5HeaderParam() {
                return HttpUtils.getGolbalHeader();
            }

            @Override
            public String getCachedData(String key) {
                return CacheStore.instance().get(key);
            }

            @Override
            public void saveCacheData(String key, String cacheData) {
                // Empty keys or values are dropped, so an existing cache entry is never
                // overwritten with an empty string from the page.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(cacheData)) {
                    CacheStore.instance().put(key, cacheData);
                }
            }

            @Override
            public void statisticEvent(String... eventId) {
                // Only one or two ids are tracked: one id is sent as a plain event, and two are
                // sent as an event with a label; an empty array or three or more ids are ignored.
                if (null == eventId) {
                    return;
                }
                if (eventId.length == 1) {
                    UmengAnalytics.trackEvent(eventId[0]);
                } else if (eventId.length == 2) {
                    UmengAnalytics.trackEventWithLabel(eventId[0], eventId[1]);
                }
            }

            @Override
            public void share(String content) {

                // A call that isFastDoubleClickSpecial(1000L) flags returns at once, so taps
                // inside that 1000 ms window do not start another share.
                if (ApplicationUtils.isFastDoubleClickSpecial(1000L)) {
                    return;
                }

                LatAndLng latAndLng = MyApplication.getInstance().currentLocation.getValue();
                // Sharing goes ahead only when weather for the current location has a non-null
                // f_obj; otherwise the call returns with no feedback to the page.
                if (null != MyApplication.getInstance().getLocationWeather(latAndLng).f_obj) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.platform = "weixin";
                    shareParams.content = content;
                    shareParams.title = ContextUtils.getContext().getResources().getString(R.string.text_yubao);
                    shareParams.description = ResUtil.getString(R.string.weather_share_desc);
                    // The share is shown from MyApplication.currentActivity; a result or an error
                    // raises a toast, while start and cancel do nothing.
                    new ShareSdkConfig().shareContent(MyApplication.currentActivity, shareParams, new ShareListener() {
                        @Override
                        public void onStart(String platform) {

                        }

                        @Override
                        public void onError(String platform, Throwable errorThrowable) {
                            ToastUtils.show(ContextUtils.getContext(), "分享失败");
                        }

                        @Override
                        public void onResult(String platform) {
                            ToastUtils.show(ContextUtils.getContext(), "分享成功");
                        }

                        @Override
                        public void onCancel(String platform) {

                        }
                    });
                }
            }

            @Override
            public String encryptString(String encryptString) {
                return encryptString;
            }

            @Override
            public Float getTextFont() {
                // The font size is read from the "text_font" cache entry on every request rather
                // than held here.
                return CacheStore.instance().getFloat("text_font");
            }
        });
    }

    private void zipInit(final Context context) {
        // The extractor is given a loader that loads each library it asks for by that name through
        // ReLinker, using this context.
        Z7Extractor.init(path -> {
            ReLinker.loadLibrary(context, path);
        });
        AppInitHelper.init(context);
    }

    @Nullable
    @Override
    public String create(@NonNull Context context) {
        // Both the H5 callback and the extractor setup are skipped when ProcessUtils.isMainProcess() is false; null is
        // returned either way.
        if (ProcessUtils.isMainProcess()) {
            //初始化H5
            initH5();
            zipInit(context);
        }
        // The String result carries nothing; null is returned in every process.
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        // Asks the library to run create on a background thread rather than the main thread.
        return false;
    }

    @Nullable
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        // Null declares no prerequisite startups, so nothing is ordered ahead of this task.
        return null;
    }

    @Override
    public boolean waitOnMainThread() {
        // The main thread does not block waiting for this task to finish.
        return false;
    }

}
