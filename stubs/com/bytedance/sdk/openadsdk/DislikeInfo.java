// Stand-in for the CSJ (Pangle) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> words = new ArrayList<>();

    public List<FilterWord> getFilterWords() { return words; }
}
