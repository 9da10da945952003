// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import adstub.StubAds;

public class TTSplashAd {
    private final Activity activity;
    private TTSplashAdListener listener;
    private boolean ended;

    public TTSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setTTAdSplashListener(TTSplashAdListener l) { listener = l; }

    public void loadAd(AdSlot slot, final TTSplashAdLoadCallback callback, int timeoutMs) {
        StubAds.post(() -> {
            if (StubAds.timeoutLoads) callback.onAdLoadTimeout();
            else if (StubAds.failLoads) callback.onSplashAdLoadFail(new AdError(20005, "no ad"));
            else callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        View view = StubAds.placeholder(activity);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StubAds.post(() -> { if (listener != null) listener.onAdShow(); });
        StubAds.postDelayed(() -> {
            if (ended) return;
            ended = true;
            if (listener != null) listener.onAdDismiss();
        }, StubAds.splashShowMillis);
    }
}
