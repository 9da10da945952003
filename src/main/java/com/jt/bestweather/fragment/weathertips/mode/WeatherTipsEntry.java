/*
 * Wraps a single WeatherTipsMode as a list item for a multi-item adapter; the constructor stores
 * it in a public field and getItemType reports a constant type.
 */
package com.jt.bestweather.fragment.weathertips.mode;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeatherTipsEntry implements MultiItemEntity {
    public WeatherTipsMode weatherTipsMode;

    public WeatherTipsEntry(WeatherTipsMode tipsMode) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/WeatherTipsEntry", "<init>",
                "(Lcom/jt/bestweather/fragment/weathertips/mode/WeatherTipsMode;)V", 0, null);
        weatherTipsMode = tipsMode;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/WeatherTipsEntry", "<init>",
                "(Lcom/jt/bestweather/fragment/weathertips/mode/WeatherTipsMode;)V", 0, null);
    }

    @Override
    public int getItemType() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/WeatherTipsEntry",
                "getItemType", "()I", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/WeatherTipsEntry",
                "getItemType", "()I", 0, null);
        // Always 0, the same value LiveTipsEntry returns, so an adapter that picks layouts by item
        // type alone cannot tell these two entry kinds apart.
        return 0;
    }
}
