// Stand-in for the CSJ (Pangle) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstub.StubAds;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private boolean shown;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;
    public boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = StubAds.placeholder(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, getInteractionType()); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { markShown(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    private void markShown() {
        if (shown) return;
        shown = true;
        StubAds.post(() -> { if (listener != null) listener.onAdShow(view, getInteractionType()); });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

    public void setDownloadListener(TTAppDownloadListener l) { }

    /**
     * Unlike the Pangle SDK, which lays out the ad and may report onRenderFail, this render always
     * reports success with the slot's express width and height unchanged.
     */
    public void render() {
        StubAds.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    public View getExpressAdView() { return view; }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    /**
     * The callback is only stored and no dislike dialog is ever shown, and getDislikeInfo returns
     * an empty word list.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { dislikeCallback = callback; }

    public DislikeInfo getDislikeInfo() { return new DislikeInfo(); }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) { }

    public void showInteractionExpressAd(Activity activity) {
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        final ExpressAdInteractionListener l = listener;
        StubAds.showDialog(activity, this::markShown, () -> { if (l != null) l.onAdClicked(view, getInteractionType()); },
                () -> { if (l instanceof AdInteractionListener) ((AdInteractionListener) l).onAdDismiss(); });
    }

    public void destroy() { destroyed = true; }
}
