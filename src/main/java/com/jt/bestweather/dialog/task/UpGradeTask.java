/*
 * Reads the upgrade block of the cached app config when this entry gets its turn and compares its
 * version code with the installed package's. It then either ends the entry straight away or shows
 * an alert whose closing ends it.
 */
package com.jt.bestweather.dialog.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.UpgradeBean;
import com.jt.bestweather.dialog.base.BuildTask;

/**
 * Queue entry of the upgrade dialog: shown when the config names a newer version than the installed one;
 * "update" opens the download link. Ends when the dialog closes, or at once when there is nothing newer.
 */
public class UpGradeTask extends BuildTask {
    public Activity activity;
    public AlertDialog dialog;

    public UpGradeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        ConfigResponse config = MyApplication.getInstance().configLiveData.getValue();
        UpgradeBean upgrade = config == null ? null : config.upgrade;
        // Equal codes count as nothing newer: with 120 installed, a config code of 120 ends the
        // entry and only 121 or more shows the dialog. A failed package lookup reads as 0, so any
        // positive config code then shows it.
        if (activity.isFinishing() || upgrade == null || upgrade.versionCode <= installedVersionCode()) {
            dismiss();
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.upgrade_title, upgrade.versionName))
                .setMessage(upgrade.content)
                .setPositiveButton(R.string.upgrade_now, (d, which) -> {
                    // With an empty link, this button only closes the dialog.
                    if (!TextUtils.isEmpty(upgrade.url)) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.url)));
                    }
                })
                .setNegativeButton(R.string.upgrade_later, null)
                .create();
        // Closing by either button or by back ends the entry and lets the next queued dialog show.
        dialog.setOnDismissListener(d -> UpGradeTask.this.dismiss());
        dialog.show();
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
