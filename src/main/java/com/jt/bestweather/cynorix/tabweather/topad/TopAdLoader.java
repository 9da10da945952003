package com.jt.bestweather.cynorix.tabweather.topad;

import android.view.View;

import com.jt.bestweather.cynorix.tabweather.HeadNativeAdLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

/**
 * Native ad in the weather header's top card (layout_ad_top: picture and title). The card shows once an ad is
 * loaded and stays hidden when none comes.
 */
public class TopAdLoader extends HeadNativeAdLoader {
    public static final String POS_ID = "tabweather_head_top";

    public TopAdLoader(HeadeViewHolder holder) {
        super(holder, POS_ID);
    }

    @Override
    public void showAd(NativeUnifiedADData ad) {
        LayoutItemTabweatherHeadBinding binding = (LayoutItemTabweatherHeadBinding) holder.mViewBinding;
        binding.tvText.setText(ad.getTitle());
        binding.layoutAdTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoAD(AdError error) {
        if (holder != null) {
            ((LayoutItemTabweatherHeadBinding) holder.mViewBinding).layoutAdTop.setVisibility(View.GONE);
        }
    }
}
