package com.jt.bestweather.dialog.task;

import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.dialog.base.BuildTask;

import ad.popup.BaseCPLoader;
import ad.popup.CPAdLoadHelper;

/**
 * Queue entry of the start popup ad ("chaping"): loads it through CPAdLoadHelper for the configured
 * platform; the entry ends when the loader closes or gives up.
 */
public class ChapingAdTask extends BuildTask {
    /** True while the start popup is on its turn (the 15-day tab then queues no second popup). */
    public static boolean isChapingShow;
    public BaseActivity activity;

    public ChapingAdTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity.isFinishing()) {
            dismiss();
            return;
        }
        isChapingShow = true;
        CPAdLoadHelper.loadCpAd(activity, new BaseCPLoader.CPLoaderListener() {
            @Override
            public void onDismiss() {
                ChapingAdTask.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        isChapingShow = false;
        super.dismiss();
    }
}
