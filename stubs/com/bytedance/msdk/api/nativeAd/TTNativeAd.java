// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTDislikeCallback;

import java.util.List;

import adstub.StubAds;

public class TTNativeAd {
    private final View view;
    private final String adUnitId;
    private TTNativeAdListener listener;
    private boolean shown;
    public boolean destroyed;

    TTNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        view = StubAds.placeholder(context);
        view.setOnClickListener(v -> click());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { markShown(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    private void click() {
        if (listener != null) listener.onAdClick();
    }

    private void markShown() {
        if (shown) return;
        shown = true;
        StubAds.post(() -> { if (listener != null) listener.onAdShow(); });
    }

    /** 1 = express (rendered view); the stand-in always serves that kind. */
    public int getAdNetworkPlatformId() { return 1; }

    public void setTTNativeAdListener(TTNativeAdListener l) { listener = l; }

    public void render() {
        StubAds.post(() -> {
            if (listener instanceof TTNativeExpressAdListener) ((TTNativeExpressAdListener) listener).onRenderSuccess(-1f, -2f);
        });
    }

    public View getExpressView() { return view; }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> click());
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> click());
        if (container.isAttachedToWindow()) markShown();
        else container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { markShown(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    /**
     * The texts here are fixed and built from the ad unit id, and the image and icon addresses are
     * null, whereas the GroMore SDK takes all of these from the ad it was served.
     */
    public String getTitle() { return "Ad " + adUnitId; }
    public String getSource() { return "Ad"; }
    public String getDescription() { return "Ad"; }
    public String getImageUrl() { return null; }
    public String getIconUrl() { return null; }
    public String getActionText() { return "Open"; }
    public int getInteractionType() { return 3; }
    public boolean hasDislike() { return false; }
    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) { }
    public void destroy() { destroyed = true; }
}
