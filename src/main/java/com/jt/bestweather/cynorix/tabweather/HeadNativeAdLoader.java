/*
 * Subclasses give the position id and showAd. The loader is itself the SDK listener, so the loaded
 * list comes back to onADLoaded. Each request asks for one ad, and adData holds at most one ad at
 * a time.
 */
package com.jt.bestweather.cynorix.tabweather;

import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Shared part of the weather header's GDT native ads: startLoad() asks for one ad of the position, which goes to
 * showAd while the header lives; release() destroys it.
 */
public abstract class HeadNativeAdLoader implements NativeADUnifiedListener {
    public HeadeViewHolder holder;
    public NativeUnifiedADData adData;
    private final String posId;

    public HeadNativeAdLoader(HeadeViewHolder holder, String posId) {
        this.holder = holder;
        this.posId = posId;
    }

    public void startLoad() {
        if (holder.fragment == null || holder.fragment.getContext() == null) {
            return;
        }
        new NativeUnifiedAD(holder.fragment.getContext(), posId, this).loadData(1);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // An empty list, or ads that arrive once the header is no longer available, are all
        // destroyed so that none is left unreleased.
        if (holder == null || ads == null || ads.isEmpty() || !holder.isLifeAvailable()) {
            if (ads != null) {
                for (NativeUnifiedADData ad : ads) {
                    if (ad != null) {
                        ad.destroy();
                    }
                }
            }
            return;
        }
        // Any earlier ad is destroyed before the new one replaces it, so a second load does not
        // leave the first one alive.
        release();
        adData = ads.get(0);
        showAd(adData);
    }

    public abstract void showAd(NativeUnifiedADData ad);

    @Override
    public void onNoAD(AdError error) {
    }

    /**
     * Nulling adData after destroy makes repeated calls harmless.
     */
    public void release() {
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }
}
