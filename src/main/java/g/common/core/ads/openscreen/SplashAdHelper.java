package g.common.core.ads.openscreen;

import android.content.Context;

import ads.openscreen.AdManager;

/** Preloads the open-screen ad config into memory so the cold start can decide on the ad at once. */
public class SplashAdHelper {
    public static volatile boolean preloaded;

    public static void preloadSplashAd(Context context) {
        AdManager.getOpenScreenConfig();
        preloaded = true;
    }
}
