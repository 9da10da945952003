package com.jt.bestweather.cynorix.chaping;

import android.view.View;

/**
 * Closes the ad dialog from closeButton. It allows state loss, so a click after the state is saved
 * causes no exception.
 */
public class DismissClickListener implements View.OnClickListener{
    public final CpGDTZopExpressLoader.CpGdtDialogFragment fragment;

    public DismissClickListener(CpGDTZopExpressLoader.CpGdtDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
