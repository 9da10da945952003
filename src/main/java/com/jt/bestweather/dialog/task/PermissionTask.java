package com.jt.bestweather.dialog.task;

import android.app.Activity;

import com.jt.bestweather.dialog.base.BuildTask;
import com.jt.bestweather.lister.PermissionLister;
import com.jt.bestweather.utils.AndPermissionUtils;

import java.util.List;

/**
 * Queue entry that asks for the storage and phone-state permissions still missing; it ends with the answer,
 * at once when nothing is missing, or when the user had refused for good (the settings page opens).
 */
public class PermissionTask extends BuildTask {
    public Activity activity;

    public PermissionTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity.isFinishing()) {
            dismiss();
            return;
        }
        AndPermissionUtils.checkPhoneStorePermission(activity, new PermissionLister() {
            @Override
            public void onGranted() {
                dismiss();
            }

            @Override
            public void onDenied(List<String> permissions) {
                dismiss();
            }
        }, this);
    }

    /** The permissions were refused for good: the settings page is opened instead, the entry ends. */
    public void setDepressed() {
        dismiss();
    }
}
