/*
 * Sends requests through HttpUtils to BackendServer and checks that BeanCallback turns the JSON
 * replies into the app's beans. The await helper idles Robolectric's main looper between polls, so
 * that callbacks queued there can run. The weather request passes empty city fields and expects
 * the reply to name a city and carry hourly, daily, summary and alert data. The index request
 * passes a LatAndLng and expects a parsed clothing entry.
 */
package com.jt.bestweather.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The app's HTTP path: HttpUtils -> NetworkUtils2 (host rewrite) -> backend stand-in -> BeanCallback (Gson). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilsTest {

    /**
     * Started once for the class; both tests send their requests to it.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and then sleeping 10 ms each round; on
     * timeout it returns null rather than throwing.
     */
    static <T> Response<T> await(AtomicReference<Response<T>> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void newWeatherWithoutCityResolvesTheNearestCityAndParsesTheForecast() throws Exception {
        AtomicReference<Response<TabResponse>> result = new AtomicReference<>();
        // The second coordinate travels as the lat query parameter, as the lastRequest check below
        // shows, while the three empty strings leave the city unspecified.
        HttpUtils.getInstance().getNewWeather("121.5", "31.2", "", "", "", new BeanCallback<TabResponse>() {
            @Override
            public void onSuccess(Response<TabResponse> response) {
                result.set(response);
            }

            @Override
            public void onError(Response<TabResponse> response) {
                // Recording errors too ends the wait at once, and the exception then fails
                // assertNull instead of letting the wait time out.
                result.set(response);
            }
        });
        Response<TabResponse> response = await(result);
        assertNotNull(response);
        assertNull(response.getException());
        TabResponse tab = response.body();
        assertEquals("上海", tab.address.address);
        assertEquals("31.2", BackendServer.lastRequest("/wapi/getNewWeather").param("lat"));
        assertEquals(24, tab.f_obj.getHour_24().size());
        // Only a lower bound is checked, since the daily list may hold more than 15 entries.
        assertTrue(tab.f_obj.getDay_15().size() >= 15);
        // Index 1 is labelled 今天, so at least one summary entry comes before today.
        assertEquals("今天", tab.s_obj.get(1).getTime_string());
        assertTrue(tab.f_obj.getToday().getMax_temperature() >= tab.f_obj.getToday().getMin_temperature());
        assertNotNull(tab.f_obj.alert);
    }

    @Test
    public void indexNumberForACityIsParsedIntoDtos() throws Exception {
        LatAndLng city = new LatAndLng("45.8", "126.5", "哈尔滨", "黑龙江省", "哈尔滨", "230100", "", "", true);
        AtomicReference<Response<IndexNumber>> result = new AtomicReference<>();
        // Only onSuccess is overridden, so a failed request leaves result empty; await then runs
        // its full 10 seconds and .body() throws on null.
        HttpUtils.getInstance().getIndexNumber(city, new BeanCallback<IndexNumber>() {
            @Override
            public void onSuccess(Response<IndexNumber> response) {
                result.set(response);
            }
        });
        IndexNumber index = await(result).body();
        assertTrue(index.chuang_yi.isValiable());
        assertEquals("穿衣", index.chuang_yi.title);
    }
}
