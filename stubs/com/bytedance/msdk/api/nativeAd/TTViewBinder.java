// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api.nativeAd;

public class TTViewBinder {
    public int layoutId, titleId, mainImageId, sourceId, iconImageId, decriptionTextId, callToActionId;

    public static class Builder {
        private final TTViewBinder b = new TTViewBinder();
        public Builder(int layoutId) { b.layoutId = layoutId; }
        public Builder titleId(int v) { b.titleId = v; return this; }
        public Builder mainImageId(int v) { b.mainImageId = v; return this; }
        public Builder sourceId(int v) { b.sourceId = v; return this; }
        public Builder iconImageId(int v) { b.iconImageId = v; return this; }
        public Builder decriptionTextId(int v) { b.decriptionTextId = v; return this; }
        public Builder callToActionId(int v) { b.callToActionId = v; return this; }
        public TTViewBinder build() { return b; }
    }
}
