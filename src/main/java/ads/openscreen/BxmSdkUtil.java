/*
 * Initializes the ad SDK, guarded by a static flag so that repeat calls return early. It sets the
 * app name, turns debug off, initializes the SDK with the app context, and binds the user id taken
 * from HttpUtils.getUdid.
 */
package ads.openscreen;

import com.dhcw.sdk.manager.BDAdvanceConfig;
import com.dhcw.sdk.manager.BDManager;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.ResUtil;
import com.qq.e.R;

public class BxmSdkUtil {

    public static boolean initialized = false;//百晓梦sdk 是否已经初始化
    public static void initBxmSdk() {

        if (initialized) {
            return;
        }

        BDAdvanceConfig.getInstance()
                .setAppName(ResUtil.getString(R.string.app_name))
                .setDebug(false);

        BDManager.getStance().init(ContextUtils.getContext(), "YOUR_BXM_APP_KEY");
        BDManager.getStance().bindUserData(ContextUtils.getContext(), "YOUR_BXM_APP_KEY", "cuid=" + HttpUtils.getUdid());
        // Set only after both calls return, so a throw during init leaves it false and the next
        // call tries again.
        initialized = true;
    }
}
