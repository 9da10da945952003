/*
 * Tags a list item with one of four integer view types (head, live, weather or bottom), which
 * getItemType hands back so a multi-item adapter can pick a layout for it. The constructor stores
 * any int without checking it against these constants.
 */
package com.jt.bestweather.fragment.weathertips.mode;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TipsEntity implements MultiItemEntity {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_LIVE = 2;
    public static final int TYPE_WEATHER = 3;
    public static final int TYPE_BOTTOM = 4;
    public int type;

    public TipsEntity(int type) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/TipsEntity", "<init>", "(I)V",
                0, null);
        this.type = type;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/TipsEntity", "<init>", "(I)V",
                0, null);
    }

    @Override
    public int getItemType() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/TipsEntity", "getItemType",
                "()I", 0, null);
        // Copied to a local so the exit hook runs after the field is read but before the value is
        // returned.
        int type = this.type;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/TipsEntity", "getItemType",
                "()I", 0, null);
        return type;
    }

}
