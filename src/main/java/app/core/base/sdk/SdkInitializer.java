package app.core.base.sdk;

import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.TTAdManagerHolder;

/**
 * Ad SDK set-up at the end of start-up: the CSJ SDK, so TTAdManagerHolder.get() works afterwards.
 */
public class SdkInitializer {
    public static void init() {
        TTAdManagerHolder.init(ContextUtils.getContext());
    }
}
