// Stand-in for the BXM ad SDK (com.dhcw.sdk, vendor AAR, not on Maven Central): load callbacks of a tab ad.
package com.dhcw.sdk;

public interface BDAdvanceTabListener {
    void onAdFailed(String msg);

    void onAdLoad(BDAdvanceTabAdItem item);
}
