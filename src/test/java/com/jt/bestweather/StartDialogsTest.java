/*
 * Checks, under Robolectric, the order of first-launch dialogs when the device is offline: the
 * no-network alert shows first, and the text-size chooser fragment is added only after that alert
 * is dismissed. Connectivity and cache state are set before the main screen starts, because the
 * dialogs are decided during that start.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.dialog.SetTextFontDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.keys.CacheStore;

/** The first-launch dialogs come one at a time through the dialog queue. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {

    @Test
    public void offlineFirstLaunchShowsNoNetworkThenTextSize() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see the device as offline, which is what raises the
        // no-network alert.
        shadowOf(cm).setActiveNetworkInfo(null);
        CacheStore.getInstance().put("show_guide", 1); // the guide was seen before
        MainActivity main = MainScreenTest.startWithSavedCity();

        AlertDialog noNetwork = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(noNetwork.isShowing());
        assertEquals(main.getString(R.string.no_network_message), shadowOf(noNetwork).getMessage().toString());
        // the text-size chooser waits for its turn
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("TextFontDialog"));

        // The negative button dismisses the alert; idling the looper then runs the queued
        // main-thread work that shows the next dialog, so the lookup below can find it.
        noNetwork.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(noNetwork.isShowing());
        assertNotNull((SetTextFontDialog) main.getSupportFragmentManager().findFragmentByTag("TextFontDialog"));
    }
}
