/*
 * Base for open-screen ad managers. It holds the current config and status flags, derives the
 * display duration from the config, and checks each show through tryUpdateShowState. Subclasses
 * supply load and hideOpenScreenView. OpenScreenListener is the callback contract a host
 * implements to receive load, click, close and failure events.
 */
package ads.openscreen;

import com.jt.bestweather.cynorix.OpenScreenConfigModel;
import com.jt.bestweather.utils.LL;

public abstract class BaseOpenScreenManager {
    public static final long DEFAULT_TIMEOUT = 5000;
    public static final long DEFAULT_DELAY = 5000;
    public OpenScreenConfigModel screenConfig;
    public String tag = getClass().getSimpleName();
    public boolean adLoaded = false;

    public boolean showBlocked = false;
    public boolean finished = false;
    public boolean canceled = false;
    public boolean timedOut = false;

    /**
     * Defaults to 5 without a config, then clamps to the range 3 to 10: a configured 1 gives 3 and
     * 15 gives 10.
     */
    public int getShowDuration() {
        int duration = 5;
        if (null != screenConfig) {
            duration = screenConfig.duration;
        }
        if (duration < 3) {
            duration = 3;
        }
        if (duration > 10) {
            duration = 10;
        }
        return duration;
    }

    /**
     * @return true --- false表示本次广告展示被拦截
     */
    public synchronized boolean tryUpdateShowState(String from) {
        // Only reads showBlocked and logs; the method changes no state itself.
        if (showBlocked) {
            LL.i(tag, "updateOpenScreenShowState false", from);
            return false;
        }
        LL.i(tag, "updateOpenScreenShowState true", from);
        return true;
    }

    public abstract void load();

    public abstract void hideOpenScreenView();

    public interface OpenScreenListener {

        void onAdLoaded(String from);

        void onAdClicked(String from);

        void onAdClosed(String from);

        boolean canShow(String from);

        int getAdCount();

        boolean isAdReady(String slotId);

        void onAdFailed(String from);

        void onAdShown();
    }

}
