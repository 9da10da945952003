/*
 * Stores the platform keys and application context in static fields and shares through the Umeng
 * ShareAction as one plain-text message built from ShareParams. Each share first reports onStart
 * with the chosen platform name. It then reports onError at once when there is no activity, or
 * else the SDK's later result mapped back to that same name.
 */
package com.jt.bestweather.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.List;

/**
 * The app's share wrapper over the Umeng share SDK: keeps the platform keys and shares text or links.
 */
public class ShareSdkConfig {
    public static Context appContext;
    public static String weixinId;
    public static String weixinSecret;
    public static String qqId;
    public static String qqKey;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public void shareContent(Activity activity, ShareParams params, ShareListener listener) {
        share(activity, params, Collections.singletonList(params.platform), listener);
    }

    /**
     * Shares to the first of the platforms (the share sheet's default choice).
     */
    public void share(Activity activity, ShareParams params, List<String> platforms, ShareListener listener) {
        // Only the first platform is used, and a null or empty list falls back to params.platform;
        // ["qzone", "weixin"] shares to qzone.
        String platform = platforms == null || platforms.isEmpty() ? params.platform : platforms.get(0);
        if (listener != null) listener.onStart(platform);
        if (activity == null) {
            if (listener != null) listener.onError(platform, new IllegalStateException("no activity"));
            return;
        }
        StringBuilder text = new StringBuilder();
        // Title, description, content and url are used in that order, with empty ones skipped and
        // the rest joined by line breaks. Title "A", an empty description and content "B" give A,
        // a line break, then B.
        for (String part : new String[]{params.title, params.description, params.content, params.url}) {
            if (!TextUtils.isEmpty(part)) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        // media maps any name it does not know to WEIXIN.
        ShareAction action = new ShareAction(activity).setPlatform(media(platform)).withText(text.toString());
        if (listener != null) {
            // Each SDK callback reports the name chosen above instead of the SDK's media value, so
            // listeners see the same string as in onStart. The SDK's own onStart is ignored
            // because onStart was already sent.
            action.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA media) {
                }

                @Override
                public void onResult(SHARE_MEDIA media) {
                    listener.onResult(platform);
                }

                @Override
                public void onError(SHARE_MEDIA media, Throwable t) {
                    listener.onError(platform, t);
                }

                @Override
                public void onCancel(SHARE_MEDIA media) {
                    listener.onCancel(platform);
                }
            });
        }
        action.share();
    }

    /**
     * Case-insensitive; null, "weixin" and any unknown name give WEIXIN.
     */
    private static SHARE_MEDIA media(String platform) {
        if ("weixin_circle".equalsIgnoreCase(platform)) return SHARE_MEDIA.WEIXIN_CIRCLE;
        if ("qzone".equalsIgnoreCase(platform)) return SHARE_MEDIA.QZONE;
        if ("qq".equalsIgnoreCase(platform)) return SHARE_MEDIA.QQ;
        return SHARE_MEDIA.WEIXIN;
    }
}
