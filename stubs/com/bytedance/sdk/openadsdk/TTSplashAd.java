// Stand-in for the CSJ (Pangle) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstub.StubAds;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;
    private boolean shown;

    TTSplashAd(Context context) {
        view = StubAds.placeholder(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, getInteractionType()); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                StubAds.post(() -> { if (listener != null) listener.onAdShow(v, getInteractionType()); });
            }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    public View getSplashView() { return view; }

    public void setSplashInteractionListener(AdInteractionListener l) { listener = l; }

    public void setNotAllowSdkCountdown() { }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public void setDownloadListener(TTAppDownloadListener l) { }
}
