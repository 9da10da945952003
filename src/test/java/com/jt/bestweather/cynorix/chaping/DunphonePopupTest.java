/*
 * Covers the dunphone start popup, which asks the local backend for an ad before showing anything.
 * startPopup sets chapingAdMode to repo type dunphone with the given position and an optional
 * fallback model, then queues a ChapingAdTask on a fresh Host. The backend reply arrives off the
 * main thread, so await polls for the fragment by tag. One test expects the server's ad in
 * CpDfDialogFragment. The other uses a position with no ad on the backend and expects the GDT
 * fallback popup instead.
 */
package com.jt.bestweather.cynorix.chaping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.ChapingAdTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A "dunphone" start popup shows the own server's image ad; with no ad there it falls back to the SDK popup. */
@RunWith(RobolectricTestRunner.class)
public class DunphonePopupTest {

    private static ChapingAdTaskTest.Host startPopup(String posId, AdSetModel fallback) {
        // Starts the local backend first, since the dunphone popup loads its ad from it.
        BackendServer.start();
        AdSetModel model = new AdSetModel();
        model.adRepoType = "dunphone";
        model.adPosId = posId;
        // dpModel holds the fallback platform; null, as in the first test, gives none.
        model.dpModel = fallback;
        AdContainMode mode = new AdContainMode();
        mode.chapingAdMode = model;
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        ChapingAdTaskTest.Host host = Robolectric.buildActivity(ChapingAdTaskTest.Host.class).setup().get();
        DialogManager.getInstance(host.getLifecycle()).pushToQueue(new ChapingAdTask(host));
        return host;
    }

    private static Fragment await(ChapingAdTaskTest.Host host, String tag) throws InterruptedException {
        // Runs at most 300 rounds of idling plus a 20 ms sleep, about six seconds. It then returns
        // whatever is found, possibly null.
        for (int i = 0; i < 300 && host.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void ownServerAdShowsInThePopupAndCloseEndsIt() throws Exception {
        ChapingAdTaskTest.Host host = startPopup("cp_dp_01", null);
        CpDfDialogFragment popup = (CpDfDialogFragment) await(host, "CpDfDialogFragment");
        // The request body is JSON, and its posId must match the configured position.
        assertEquals("cp_dp_01", BackendServer.lastRequest("/dsp/cabbagebox").json().getAsJsonObject().get("posId").getAsString());
        // The expected title pairs the ad the backend returns with the requested position.
        assertEquals("Ad cp_dp_01", popup.binding.tvTitle.getText().toString());
        assertTrue(popup.binding.ivImage.isShown());

        popup.binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("CpDfDialogFragment"));
        // Closing the popup also clears the shared flag.
        assertFalse(ChapingAdTask.isChapingShow);
    }

    @Test
    public void noOwnServerAdFallsBackToTheSdkPopup() throws Exception {
        AdSetModel gdt = new AdSetModel();
        gdt.adRepoType = "gdt";
        gdt.adPosId = "cp_gdt_02";
        ChapingAdTaskTest.Host host = startPopup("empty_cp", gdt);
        CpGDTZopExpressLoader.CpGdtDialogFragment popup = (CpGDTZopExpressLoader.CpGdtDialogFragment) await(host, "CpPopupWindow");
        assertNotNull(popup);
        assertEquals("cp_gdt_02", popup.adSetModel.adPosId);
        // Only the fallback popup is shown, never the own-server one.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("CpDfDialogFragment"));
    }
}
