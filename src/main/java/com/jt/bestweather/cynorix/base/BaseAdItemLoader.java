package com.jt.bestweather.cynorix.base;

import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;

/**
 * Loads the ad of one feed slot (a list row) through the slot's helper.
 */
public abstract class BaseAdItemLoader {
    public AdItemViewHolder viewHolder;
    /** The slot (xxl_01, s_xxl_03, ...). */
    public String adQueryId;

    public BaseAdItemLoader(AdItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public boolean isLifeAvailable() {
        return viewHolder != null && viewHolder.isLifeAvailable();
    }
}
