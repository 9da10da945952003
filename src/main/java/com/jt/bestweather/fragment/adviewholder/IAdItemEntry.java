/*
 * Contract for list items that carry an ad query id and an ad slot model.
 */
package com.jt.bestweather.fragment.adviewholder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bean.AdSetModel;

public interface IAdItemEntry extends MultiItemEntity {
    String getAdQueryId();
    AdSetModel getAdPosition();
}
