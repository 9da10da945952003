/*
 * Click handler that closes the ad dialog fragment with dismissAllowingStateLoss when its close
 * area is tapped.
 */
package com.jt.bestweather.cynorix.chaping;

import android.view.View;

public class DismissClickListenerSecond implements View.OnClickListener{
    public final CpGDTZopExpressLoader.CpGdtDialogFragment fragment;

    public DismissClickListenerSecond(CpGDTZopExpressLoader.CpGdtDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
