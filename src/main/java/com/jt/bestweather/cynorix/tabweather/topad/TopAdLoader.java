package com.jt.bestweather.cynorix.tabweather.topad;

import android.view.View;

import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Native ad in the weather header's top card (layout_ad_top: picture and title). The card shows once an ad is
 * loaded and stays hidden when none comes.
 */
public class TopAdLoader implements NativeADUnifiedListener {
    public static final String POS_ID = "tabweather_head_top";

    public HeadeViewHolder holder;
    public NativeUnifiedADData adData;

    public TopAdLoader(HeadeViewHolder holder) {
        this.holder = holder;
    }

    public void startLoad() {
        if (holder.fragment == null || holder.fragment.getContext() == null) {
            return;
        }
        new NativeUnifiedAD(holder.fragment.getContext(), POS_ID, this).loadData(1);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (holder == null || ads == null || ads.isEmpty() || !holder.isLifeAvailable()) {
            return;
        }
        adData = ads.get(0);
        LayoutItemTabweatherHeadBinding binding = (LayoutItemTabweatherHeadBinding) holder.mViewBinding;
        binding.tvText.setText(adData.getTitle());
        binding.layoutAdTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoAD(AdError error) {
        if (holder != null) {
            ((LayoutItemTabweatherHeadBinding) holder.mViewBinding).layoutAdTop.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }
}
