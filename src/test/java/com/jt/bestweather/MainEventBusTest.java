/*
 * Starts MainActivity with a saved city before each test and checks how it reacts to event-bus
 * messages. The start background hides once the weather shows. A posted ad code is sent to the
 * backend together with the cached device token. closeApp finishes the activity and calls
 * System.exit with 0. waitFor paces these checks until a condition holds.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.prefs.keys.CacheStore;
import backend.BackendServer;

/**
 * Event-bus commands to MainActivity. main_ui_started comes from the weather tab once the
 * weather shows; sen_ad_code and closeApp have no sender in the tree, so the test posts them.
 * ChangSubTab: fragment/TabNextDaysTabTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEventBusTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = MainScreenTest.startWithSavedCity();
    }

    /**
     * Each round advances 100 ms of looper time and sleeps 20 ms of real time, so 200 rounds is 20
     * s of looper time and about 4 s of real time. It gives up silently, leaving the caller's
     * assertion to report the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void weatherShownHidesTheStartBackground() throws Exception {
        assertEquals(View.VISIBLE, activity.mainBinding.ivBg.getVisibility());
        waitFor(() -> activity.mainBinding.ivBg.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, activity.mainBinding.ivBg.getVisibility());
    }

    @Test
    public void adCodeIsSentWithTheDeviceToken() throws Exception {
        EventBus.getDefault().post(new EventBusMessage<>("sen_ad_code", "ad-42"));
        waitFor(() -> BackendServer.requests("/tapi/sendDeviceToken").stream().anyMatch(r -> r.body.contains("ad-42")));
        String token = CacheStore.getInstance().getString("deviceToken");
        // The token is read from CacheStore after the request; the failure message lists every
        // request to that path.
        assertTrue(BackendServer.requests("/tapi/sendDeviceToken").toString(), BackendServer.requests("/tapi/sendDeviceToken")
                .stream().anyMatch(r -> r.body.contains("ad-42") && r.body.contains(token)));
    }

    @Test
    public void closeAppFinishesAndEndsTheProcess() {
        int[] exit = {-1};
        // Records the exit status and throws so System.exit cannot end the test JVM;
        // checkPermission allows everything else. exit starts at -1, so reading 0 proves exit was
        // called with status 0.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            EventBus.getDefault().post(new EventBusMessage<>("closeApp", null));
        } finally {
            // Cleared in finally so later tests run without it, even if post throws.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertEquals(0, exit[0]);
    }
}
