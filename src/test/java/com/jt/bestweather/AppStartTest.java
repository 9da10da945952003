/*
 * Checks that the Application Robolectric builds from the manifest has already started the
 * process. The application singleton and its view-model store exist, the start-up graph reports
 * ready, and statistics accept events. A second test writes one saved city under citylist, reruns
 * initData on the store and idles the main looper before it reads the city LiveData values.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jt.bestweather.bean.LatAndLng;
import com.utils.android.common.StartupUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.ads.stats.UmengAnalytics;
import app.prefs.keys.CacheStore;
import app.statics.StaticsHelper;
import g.common.core.h5.H5Sdk;

/** The manifest's Application starts the process: store, statistics, start-up graph. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationRunsTheStartUp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(MyApplication.getAppViewModelStore());
        // the start-up graph ran to its end (AsyncStartup set the web bridge, InitEndStartup came last)
        assertTrue(StartupUtil.isReady());
        assertNotNull(H5Sdk.getInstance().getCallback());
        // statistics are ready: events no longer fail
        assertNotNull(StaticsHelper.getInstance().handler);
        // Passes only if trackEvent does not throw now that the statistics handler exists; nothing
        // else is asserted about it.
        UmengAnalytics.trackEvent("10058");
    }

    @Test
    public void savedCitiesComeBackAtStart() {
        LatAndLng city = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420100", "", "", true);
        CacheStore.getInstance().putList("citylist", Collections.singletonList(city));
        MyApplication.getAppViewModelStore().initData();
        // Both city values are read only after the main looper has run its queued work; the
        // assertions depend on initData's results having reached the LiveData by then.
        ShadowLooper.idleMainLooper();
        assertEquals("武汉", MyApplication.getInstance().cityList.getValue().get(0).city);
        assertEquals("武汉", MyApplication.getInstance().latAndLngLiveData.getValue().city);
    }
}
