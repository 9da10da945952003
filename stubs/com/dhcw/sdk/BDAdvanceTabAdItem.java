// Stand-in for the BXM ad SDK (com.dhcw.sdk, vendor AAR, not on Maven Central): the full-page
// "tab ad" item handed to BDAdvanceTabListener.onAdLoad.
package com.dhcw.sdk;

import android.app.Activity;

public class BDAdvanceTabAdItem extends BDAdvanceBaseAppNative {

    public interface TabAdListener {
        void onAdShow();

        void onClick(int type, String msg);

        void onAdFailed();
    }

    public BDAdvanceTabAdItem(Activity activity, String posId) {
        super(activity, posId);
    }
}
