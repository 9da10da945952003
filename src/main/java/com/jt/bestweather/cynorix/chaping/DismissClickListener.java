package com.jt.bestweather.cynorix.chaping;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    private final CpCSJZopExpressLoader.CpDialogFragment fragment;

    public DismissClickListener(CpCSJZopExpressLoader.CpDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
