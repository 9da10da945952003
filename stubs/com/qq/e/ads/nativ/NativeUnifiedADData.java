// Stand-in for the GDT (Tencent ads) SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad callback when a test sets StubAds.failLoads/timeoutLoads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import adstub.StubAds;

public class NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener listener;
    private boolean exposed;
    public boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getImgUrl() { return null; }
    public String getIconUrl() { return null; }
    public String getTitle() { return "Ad " + posId; }
    public String getDesc() { return "Ad"; }
    public boolean isAppAd() { return false; }

    /** Adds the placeholder "Ad" view to the container; clicks on it or the clickable views report a click; exposure follows later. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickableViews) {
        View ad = StubAds.placeholder(context);
        container.addView(ad, params != null ? params : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ad.setOnClickListener(v -> click());
        if (clickableViews != null) for (View v : clickableViews) v.setOnClickListener(x -> click());
        StubAds.post(() -> {
            if (exposed || listener == null) return;
            exposed = true;
            listener.onADExposed();
        });
    }

    private void click() {
        if (listener != null) listener.onADClicked();
    }

    public void setNativeAdEventListener(NativeADEventListener l) { listener = l; }

    public void destroy() { destroyed = true; }
}
