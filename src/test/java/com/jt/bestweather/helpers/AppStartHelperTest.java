package com.jt.bestweather.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.MainScreenTest;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

import app.ads.stats.UmengAnalytics;
import app.prefs.keys.CacheStore;
import backend.BackendServer;

/**
 * On start AppStartHelper loads the config into the store, posts the device data, adds the
 * user, sends the push token, counts the launch; onResume loads the ad positions.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartHelperTest {

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void startReportsDeviceUserTokenAndLoadsConfig() throws Exception {
        MainScreenTest.startWithSavedCity();
        waitFor(() -> !BackendServer.requests("/tapi/sendDeviceToken").isEmpty()
                && MyApplication.getInstance().configLiveData.getValue() != null);

        assertEquals(1, BackendServer.requests("/lapi/postBaseData").size());
        assertEquals(1, BackendServer.requests("/tapi/addUser").size());
        assertTrue("ad positions loaded on resume", !BackendServer.requests("/rapi/readAllPosition").isEmpty());
        String token = CacheStore.getInstance().getString("deviceToken");
        assertNotNull(token);
        assertTrue(BackendServer.lastRequest("/tapi/sendDeviceToken").body.contains(token));
        assertNotNull(MyApplication.getInstance().configLiveData.getValue().upgrade);
        waitFor(() -> CacheStore.getInstance().getInt("open_app_count") == 1);
        assertEquals(1, CacheStore.getInstance().getInt("open_app_count"));
    }

    /** The device data post reaches the backend with the app's channel in its own header. */
    @Test
    public void basePostCarriesTheChannelHeader() throws Exception {
        int before = BackendServer.requests("/lapi/postBaseData").size();
        MainScreenTest.startWithSavedCity();
        waitFor(() -> BackendServer.requests("/lapi/postBaseData").size() > before);

        assertEquals(UmengAnalytics.getChannel(), BackendServer.lastRequest("/lapi/postBaseData").header("app_channel"));
    }

    /** The signed headers carry the time they were made at, in seconds, and a key drawn from it. */
    @Test
    public void signedHeadersCarryTheCurrentTime() {
        Headers headers = HttpUtils.getGolbalHeader();
        String ts = headers.get("ts");
        assertTrue(Math.abs(Long.parseLong(ts) - System.currentTimeMillis() / 1000) < 3600);
        assertEquals(Md5Utils.md5(ts), headers.get("key"));
    }
}
