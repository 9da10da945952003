/*
 * Checks that an open screen served by the CSJ ad SDK shows at MainActivity's start and reports as
 * it should. Setup points the host ad's request and impression URLs at the local backend and waits
 * for the SDK holder to initialise. It then launches MainActivity with a saved city. The tests
 * check that the splash view shows and is still up 4.8 seconds into its countdown. They also check
 * that analytics events and backend requests for request, impression and splash time are recorded.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.utils.TTAdManagerHolder;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.openscreen.OpenScreenRulesTest;
import backend.BackendServer;
import cynorix.openscreen.CsjOpenScreenController;

/** Start-up sets up the CSJ SDK for a csj open screen at MainActivity's start; its reports reach the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenAdSdkTest {
    MainActivity activity;

    @Before
    public void start() throws Exception {
        String base = BackendServer.start();
        AdBean host = OpenScreenRulesTest.config("csj", 0, 5).hostAd;
        // The tracking URLs are set on the returned host ad so that report requests land on the
        // backend's /track paths.
        host.reqUrl = base + "/track/req";
        host.impUrl = base + "/track/imp";
        // InitEndStartup sets up the SDKs on a background thread at start
        for (int i = 0; i < 250 && !TTAdManagerHolder.sInit; i++) Thread.sleep(20);
        activity = MainScreenTest.startWithSavedCity();
    }

    @Test
    public void startUpSetsUpCsjSoItsOpenScreenAdShows() {
        assertNotNull(TTAdManagerHolder.get());
        CsjOpenScreenController c = (CsjOpenScreenController) activity.openScreenManager.controller;
        assertTrue(c.isShowing());
        assertTrue(c.splashAd.getSplashView().isShown());
    }

    /** The CSJ open screen stays up until its countdown has run for the configured duration. */
    @Test
    public void csjOpenScreenStaysForItsWholeDuration() {
        CsjOpenScreenController c = (CsjOpenScreenController) activity.openScreenManager.controller;
        // Only looper time advances; at 4800 ms the splash view must still be shown.
        ShadowLooper.idleMainLooper(4800, TimeUnit.MILLISECONDS);
        assertTrue(c.splashAd.getSplashView().isShown());
    }

    @Test
    public void openScreenReportsReachAnalyticsAndBackend() throws Exception {
        for (String step : new String[]{"ad_req", "ad_res", "ad_imp"}) {
            // Each step must appear in MobclickAgent.EVENTS as one formatted string, so the
            // expected text has to match the recorded format exactly.
            assertTrue(step, MobclickAgent.EVENTS.contains("Csj_pos1|{key_L2=" + step + "}"));
        }
        for (String path : new String[]{"/track/req", "/track/imp", "/fapi/uploadSplashTime"}) {
            // For each path, waits up to 200 rounds of a main-looper idle plus a 20 ms sleep,
            // about four seconds, before asserting that at least one request arrived.
            for (int i = 0; i < 200 && BackendServer.requests(path).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(path, !BackendServer.requests(path).isEmpty());
        }
        String body = BackendServer.requests("/fapi/uploadSplashTime").get(0).body;
        assertTrue(body, body.contains("\"position_id\":\"kaiping\"") && body.contains("\"channel_id\":\"csj\""));
    }
}
