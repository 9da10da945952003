// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public boolean muted = true;

    public static class Builder {
        private final TTVideoOption o = new TTVideoOption();
        public Builder setMuted(boolean v) { o.muted = v; return this; }
        public TTVideoOption build() { return o; }
    }
}
