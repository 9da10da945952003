/*
 * Builds a two-button alert when this queue entry gets its turn, and ends the entry when the alert
 * closes. The next queued dialog therefore waits until this one is gone.
 */
package com.jt.bestweather.dialog.task;

import android.app.Activity;
import android.app.AlertDialog;

import com.jt.bestweather.R;
import com.jt.bestweather.dialog.base.BuildTask;
import com.jt.bestweather.utils.ApplicationUtils;

/** Queue entry that tells the user there is no network, with a way to the network settings. */
public class NoNetworkTask extends BuildTask {
    public Activity activity;
    public AlertDialog dialog;

    public NoNetworkTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // A finishing activity cannot host the alert, so the entry ends at once and the queue
        // moves on.
        if (activity.isFinishing()) {
            dismiss();
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(R.string.no_network_settings, (d, which) -> ApplicationUtils.startNetWork(activity))
                .setNegativeButton(R.string.no_network_cancel, null)
                .create();
        // Either button, a cancel or a back press all close the alert and arrive here. BuildTask's
        // ended flag turns any repeated dismiss() into a no-op.
        dialog.setOnDismissListener(d -> NoNetworkTask.this.dismiss());
        dialog.show();
    }
}
