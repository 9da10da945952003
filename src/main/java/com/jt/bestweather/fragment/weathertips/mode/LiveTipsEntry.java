/*
 * Describes one row of a live-tips list: an IndexNumber.Dto together with three drawable resource
 * ids and a label text, all passed to the constructor and kept in public fields that callers can
 * read or overwrite. getItemType returns a fixed 0, so every instance reports the same view type
 * to a multi-item adapter. Each method body sits between matching MethodCanaryInject enter and
 * exit calls.
 */
package com.jt.bestweather.fragment.weathertips.mode;

import androidx.annotation.DrawableRes;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.bean.IndexNumber;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveTipsEntry implements MultiItemEntity {
    public IndexNumber.Dto dto;
    @DrawableRes
    public int iconLabRes;

    @DrawableRes
    public int txtLabRes;

    @DrawableRes
    public int typeLabRes;
    public String labText;

    public LiveTipsEntry(IndexNumber.Dto dto, @DrawableRes int iconLabRes, @DrawableRes int txtLabRes, @DrawableRes int typeLabRes, String labText) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/LiveTipsEntry", "<init>",
                "(Lcom/jt/bestweather/bean/IndexNumber$Dto;IIILjava/lang/String;)V", 0, null);
        this.dto = dto;
        this.iconLabRes = iconLabRes;
        this.txtLabRes = txtLabRes;
        this.typeLabRes = typeLabRes;
        this.labText = labText;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/LiveTipsEntry", "<init>",
                "(Lcom/jt/bestweather/bean/IndexNumber$Dto;IIILjava/lang/String;)V", 0, null);
    }

    @Override
    public int getItemType() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/fragment/weathertips/mode/LiveTipsEntry", "getItemType",
                "()I", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/fragment/weathertips/mode/LiveTipsEntry", "getItemType",
                "()I", 0, null);
        // Fixed at 0 whatever the fields hold; this lies outside the 1 to 4 range of the
        // TipsEntity type constants.
        return 0;
    }
}
