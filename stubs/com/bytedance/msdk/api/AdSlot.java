// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api;

public class AdSlot {
    public int adCount = 1;
    public int imgWidth, imgHeight;

    public static class Builder {
        private final AdSlot s = new AdSlot();
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setImageAdSize(int w, int h) { s.imgWidth = w; s.imgHeight = h; return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setAdStyleType(int v) { return this; }
        public Builder setTTVideoOption(TTVideoOption v) { return this; }
        public AdSlot build() { return s; }
    }
}
