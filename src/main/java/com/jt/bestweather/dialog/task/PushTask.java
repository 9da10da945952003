package com.jt.bestweather.dialog.task;

import android.app.Activity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.dialog.base.BuildTask;

/**
 * Queue entry that asks to turn notifications on (PushDialog) when they are off, once per process through
 * MainActivity.AppStartListener.onPushDialogshow; the dialog ends the entry when it closes.
 */
public class PushTask extends BuildTask {
    public boolean pushAllowed;
    public Activity activity;

    public PushTask(boolean pushAllowed, Activity activity) {
        this.pushAllowed = pushAllowed;
        this.activity = activity;
    }

    @Override
    public void show() {
        if (pushAllowed || MyApplication.pushDialogShown || !(activity instanceof MainActivity)
                || ((MainActivity) activity).appStartHelper == null) {
            dismiss();
            return;
        }
        ((MainActivity) activity).appStartHelper.appStartListener.onPushDialogshow();
        if (!MyApplication.pushDialogShown) {
            dismiss();
        }
    }
}
