/*
 * Checks the order of the dialogs shown at start: the upgrade dialog, then the push dialog, then
 * the popup ad. The next one appears only after the one before it is closed. The test sets the
 * backend's latest version, the cached preferences and disabled notifications before MainActivity
 * starts. It then closes each dialog in turn and waits for the next. The popup is found as the
 * fragment tagged CpDfDialogFragment, and the static flag ChapingAdTask.isChapingShow tracks
 * whether it is showing.
 */
package com.jt.bestweather.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import org.robolectric.RuntimeEnvironment;

import com.jt.bestweather.MainScreenTest;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.cynorix.chaping.CpDfDialogFragment;
import com.jt.bestweather.dialog.PushDialog;
import com.jt.bestweather.dialog.task.ChapingAdTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.keys.CacheStore;
import backend.CoreHandlers;

/**
 * After the config arrives the queue shows the upgrade dialog (config names 2.5.0), then the
 * push dialog (notifications off), then the popup ad (the own ad server's), one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDialogQueueTest {

    @Test
    public void upgradeThenPushDialogThenPopup() throws Exception {
        // The backend reports this version as the latest, so the upgrade dialog is shown with it
        // in its title.
        CoreHandlers.SETTINGS.put("latestVersion", "2.5.0");
        CacheStore.getInstance().put("show_guide", 1);
        CacheStore.getInstance().put("text_font", 1.0f);
        CacheStore.getInstance().put("open_app_count", 4);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, the push dialog is the next one in the queue.
        shadowOf(nm).setNotificationsEnabled(false);

        MainActivity main = MainScreenTest.startWithSavedCity();
        // waitFor gives up without failing after 150 rounds. If the upgrade dialog never appears,
        // the cast below is the step that fails.
        AppStartHelperTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.upgrade_title, "2.5.0"), shadowOf(upgrade).getTitle().toString());

        // The negative button closes the upgrade dialog. The idle lets the queue show the next
        // dialog.
        upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Dialog push = ShadowDialog.getLatestDialog();
        assertTrue(push instanceof PushDialog && push.isShowing());

        push.findViewById(R.id.push_dialog_close).performClick();
        // the backend stand-in gives the popup to the own ad server: CpDfZopExpressLoader's popup of its ad
        AppStartHelperTest.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CpDfDialogFragment") != null);
        CpDfDialogFragment popup = (CpDfDialogFragment) main.getSupportFragmentManager().findFragmentByTag("CpDfDialogFragment");
        // The flag is set while the popup ad is showing and cleared once it is closed, as the last
        // assertion checks.
        assertTrue(ChapingAdTask.isChapingShow);
        // The title text comes from the ad the backend returns for this popup.
        assertEquals("Ad dunphone_chaping", popup.binding.tvTitle.getText().toString());
        popup.binding.ivClose.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ChapingAdTask.isChapingShow);
    }
}
