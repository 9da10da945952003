package com.jt.bestweather.cynorix.tabweather.leftgdt;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * GDT native ad on the left of the weather header's bottom strip (rl_bottom_ad), in its own ad container.
 */
public class LeftGdtAdLoader implements NativeADUnifiedListener {
    public static final String POS_ID = "tabweather_head_left";
    public static final String TAG = "left_gdt";

    public HeadeViewHolder holder;
    public NativeUnifiedADData adData;

    public LeftGdtAdLoader(HeadeViewHolder holder) {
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
        FrameLayout strip = holder.itemView.findViewById(R.id.rl_bottom_ad);
        if (strip == null) {
            return;
        }
        NativeAdContainer container = strip.findViewWithTag(TAG);
        if (container == null) {
            container = new NativeAdContainer(strip.getContext());
            container.setTag(TAG);
            int size = (int) (64 * strip.getResources().getDisplayMetrics().density);
            strip.addView(container, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.TOP));
        }
        container.removeAllViews();
        adData = ads.get(0);
        adData.bindAdToView(strip.getContext(), container, null, null);
    }

    @Override
    public void onNoAD(AdError error) {
    }

    public void release() {
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }
}
