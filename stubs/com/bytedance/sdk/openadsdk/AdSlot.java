// Stand-in for the CSJ (Pangle) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_INTERACTION_AD = 2;
    public String codeId;
    public int adCount = 1;
    public int imgWidth, imgHeight;
    public float expressWidth, expressHeight;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }

    public static class Builder {
        private final AdSlot s = new AdSlot();
        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imgWidth = w; s.imgHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setNativeAdType(int v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public AdSlot build() { return s; }
    }
}
