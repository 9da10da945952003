// Stand-in for the GDT (Tencent ads) SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad callback when a test sets StubAds.failLoads/timeoutLoads.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.StubAds;

public class SplashAD {
    /**
     * The posId and fetchDelay arguments are ignored here, while the SDK uses them to choose the
     * ad slot and to cap how long fetching may take.
     */
    private static final long TICK = 500;
    private final Activity activity;
    private final View skipView;
    private final SplashADListener listener;
    private boolean ended;
    private long left;

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipContainer;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StubAds.post(() -> {
            // 4011 = fetch timed out
            if (StubAds.timeoutLoads) listener.onNoAD(new AdError(4011, "fetch timeout"));
            else if (StubAds.failLoads) listener.onNoAD(new AdError(5004, "no ad"));
            else listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        View view = StubAds.placeholder(activity);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (skipView != null) skipView.setOnClickListener(v -> end());
        left = StubAds.splashShowMillis;
        StubAds.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            tick();
        });
    }

    private void tick() {
        if (ended) return;
        if (left <= 0) {
            end();
            return;
        }
        listener.onADTick(left);
        left -= TICK;
        StubAds.postDelayed(this::tick, TICK);
    }

    private void end() {
        if (ended) return;
        ended = true;
        listener.onADDismissed();
    }
}
