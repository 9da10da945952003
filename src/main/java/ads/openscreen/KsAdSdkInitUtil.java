/*
 * Starts KsAdSDK once per process. initSDK builds an SdkConfig and stores the result of
 * KsAdSDK.init in the static sdkInitialized flag. After a successful init, later calls return at
 * once; after a failed init, the next call tries again. Each method body is wrapped in
 * MethodCanaryInject enter and exit calls for tracing.
 */
package ads.openscreen;

import android.content.Context;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.R;

public final class KsAdSdkInitUtil {

    /**
     * Set only from the boolean that KsAdSDK.init returns, so it stays false until one init call
     * succeeds.
     */
    public static boolean sdkInitialized;

    static {
        MethodCanaryInject.onMethodEnter(8, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "<clinit>", "()V", 0, null);
        sdkInitialized = false;
        MethodCanaryInject.onMethodExit(8, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "<clinit>", "()V", 0, null);
    }

    public KsAdSdkInitUtil() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "<init>", "()V", 0, null);
    }

    public static void initSDK(Context context) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "initSDK",
                "(Landroid/content/Context;)V", 0, null);
        // The early return still calls onMethodExit, so each traced enter has a matching exit.
        if (sdkInitialized) {
            MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "initSDK",
                    "(Landroid/content/Context;)V", 0, null);
            return;
        }
        // The app name comes from the string resources of the given Context, so the Context must
        // have resources available.
        sdkInitialized = KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("KS_APP_ID_PLACEHOLDER")
                .appName(context.getResources().getString(R.string.app_name))
                // 是否显示通知
                .showNotification(true)
                // 是否开启调试模式
                .debug(false)
                .build());
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/cynorix/KsAdSDKInitUtil", "initSDK",
                "(Landroid/content/Context;)V", 0, null);
    }

}
