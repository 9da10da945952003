package com.jt.bestweather.cynorix.chaping;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;

/**
 * Closes the ad dialog (the CSJ dialog's closeView, the GDT dialog's closeButton). It allows state loss,
 * so a click after the state is saved causes no exception.
 */
public class DismissClickListener implements View.OnClickListener {
    private final DialogFragment fragment;

    public DismissClickListener(CpCSJZopExpressLoader.CpDialogFragment fragment){
        this.fragment = fragment;
    }

    public DismissClickListener(CpGDTZopExpressLoader.CpGdtDialogFragment fragment) {
        this.fragment = fragment;
    }

    /** Woven click body (ad/popup/DialogClickClosure runs it when the click aspect proceeds). */
    public static void onClickAroundBody(DismissClickListener listener, View view, JoinPoint joinPoint) {
        listener.fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
