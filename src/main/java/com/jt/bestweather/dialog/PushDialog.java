/*
 * Shows the dialog_push layout and wires its two buttons. "open" starts the system notification
 * settings and then dismisses the dialog. Both buttons end in dismiss, which runs the dismiss
 * listener. The listener ends the dialog queue's current entry, but only when that entry is a
 * PushTask and the activity is a LifecycleOwner.
 */
package com.jt.bestweather.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;

import com.jt.bestweather.R;
import com.jt.bestweather.base.BaseDialog;
import com.jt.bestweather.dialog.base.BuildTask;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.PushTask;

/**
 * Asks the user to turn the app's notifications on: "open" leads to the notification settings; closing it
 * ends the PushTask entry of the dialog queue.
 */
public class PushDialog extends BaseDialog {
    public Activity activity;

    public PushDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_push;
    }

    @Override
    public void initDialogView() {
        // Settings are launched before dismiss, so the dismiss listener runs after the settings
        // screen has been requested.
        findViewById(R.id.push_dialog_open).setOnClickListener(v -> {
            openNotificationSettings();
            dismiss();
        });
        findViewById(R.id.push_dialog_close).setOnClickListener(v -> dismiss());
        // Placed on the dismiss listener rather than on the buttons, so the queue entry is also
        // ended when the dialog is closed in other ways.
        setOnDismissListener(d -> {
            // If the activity is not a LifecycleOwner, no DialogManager is reached and the queue
            // entry is left as it is.
            if (activity instanceof LifecycleOwner) {
                BuildTask current = DialogManager.getInstance(((LifecycleOwner) activity).getLifecycle()).getCurrent();
                if (current instanceof PushTask) {
                    current.dismiss();
                }
            }
        });
    }

    private void openNotificationSettings() {
        Intent intent;
        // On Android 8.0 and later this opens the app's own notification page, keyed by the
        // package extra; older versions fall back to the app details screen, addressed by a
        // package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getContext().getPackageName()));
        }
        // Lets startActivity run from the dialog's context whether or not that context is an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
