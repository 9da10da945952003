/*
 * Shows the header's left native ad. The loaded ad is bound to a NativeAdContainer in the
 * rl_bottom_ad strip, placed at top-start and 64 dp square. The container is created once and
 * found again later by its tag, left_gdt.
 */
package com.jt.bestweather.cynorix.tabweather.leftgdt;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.tabweather.HeadNativeAdLoader;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * GDT native ad on the left of the weather header's bottom strip (rl_bottom_ad), in its own ad container.
 */
public class LeftGdtAdLoader extends HeadNativeAdLoader {
    public static final String POS_ID = "tabweather_head_left";
    public static final String TAG = "left_gdt";

    public LeftGdtAdLoader(HeadeViewHolder holder) {
        super(holder, POS_ID);
    }

    @Override
    public void showAd(NativeUnifiedADData ad) {
        FrameLayout strip = holder.itemView.findViewById(R.id.rl_bottom_ad);
        // If the header layout has no strip, the ad stays in adData but is never bound to a view.
        if (strip == null) {
            return;
        }
        NativeAdContainer container = strip.findViewWithTag(TAG);
        if (container == null) {
            container = new NativeAdContainer(strip.getContext());
            container.setTag(TAG);
            // 64 dp converted to px with the screen density; at density 3 the container is 192 px
            // square.
            int size = (int) (64 * strip.getResources().getDisplayMetrics().density);
            strip.addView(container, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.TOP));
        }
        // Clearing before binding stops a reload from stacking views in the reused container.
        container.removeAllViews();
        ad.bindAdToView(strip.getContext(), container, null, null);
    }
}
