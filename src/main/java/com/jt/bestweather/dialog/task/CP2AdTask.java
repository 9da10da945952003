package com.jt.bestweather.dialog.task;

import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.dialog.base.BuildTask;

import ad.popup.BaseCPLoader;
import ad.popup.CPAdLoadHelper;

/**
 * Queue entry of the popup ad on the 15-day tab: CPAdLoadHelper.loadCp2Ad loads it and counts the show.
 */
public class CP2AdTask extends BuildTask {
    public BaseActivity activity;

    public CP2AdTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity.isFinishing()) {
            dismiss();
            return;
        }
        CPAdLoadHelper.loadCp2Ad(activity, new BaseCPLoader.CPLoaderListener() {
            @Override
            public void onDismiss() {
                CP2AdTask.this.dismiss();
            }
        });
    }
}
