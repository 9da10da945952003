/*
 * Checks that the H5 bridge callback, set up while the app starts, shares a page's text to Weixin.
 * The test polls until H5Sdk has a callback. It then builds an activity, sets the current location
 * and caches weather for it. Finally it calls share and reads the last ShareAction recorded in
 * ShareAction.SHARED.
 */
package com.jt.bestweather.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import g.common.core.h5.H5Sdk;

/** The H5 bridge set up at start shares the current place's weather text through the share SDK. */
@RunWith(RobolectricTestRunner.class)
public class H5ShareTest {

    @Test
    public void webPageShareGoesToWeixin() throws Exception {
        // Application start sets the callback asynchronously. This loop polls up to 100 times,
        // each round running 50 ms of main-looper time and then sleeping 20 ms.
        for (int i = 0; i < 100 && H5Sdk.getInstance().getCallback() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("initH5 ran at start", H5Sdk.getInstance().getCallback());

        // The share is expected to go through this activity, the latest one set up, as the
        // assertion below checks.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LatAndLng here = new LatAndLng("30.59", "114.31", "武汉", "湖北省", "武汉", "420100", "", "", true);
        MyApplication.getInstance().currentLocation.setValue(here);
        TabResponse weather = new TabResponse();
        weather.f_obj = new WeatherResponse();
        // Gives the current place cached weather, so the share path has a place and its weather.
        MyApplication.getInstance().cacheWeather(here, weather);

        H5Sdk.getInstance().getCallback().share("武汉 今天晴 18~26℃");

        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(page, shared.activity);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        // Passing the shared text as the message shows it in the failure report.
        assertTrue(shared.text, shared.text.contains("武汉 今天晴 18~26℃"));
    }
}
