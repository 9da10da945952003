package app.common.ads.sdk.action;

import android.app.Activity;

import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.jt.bestweather.utils.LL;

/**
 * What a click on the welfare tab's ad leads to. The ad SDK opens its own app download or link page, so
 * the app only notes the click.
 */
public class AdActionManager {
    private static final AdActionManager INSTANCE = new AdActionManager();

    public static AdActionManager getInstance() {
        return INSTANCE;
    }

    public void handleAppClick(Activity activity, BDAdvanceBaseAppNative appNative) {
        LL.i("AdActionManager", "handleAppClick", appNative);
    }

    public void handleLinkClick(Activity activity) {
        LL.i("AdActionManager", "handleLinkClick");
    }
}
