/*
 * Checks that ShareWeatherActivity shows the current city's cached weather from the shared
 * AppViewModelStore, and that tapping the moments button records one ShareAction. The test seeds
 * the store with one city and its TabResponse and drains the main looper. It then starts the
 * activity and checks its two text views and the newest entry in ShareAction.SHARED.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.Today;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.vm.AppViewModelStore;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The share screen shows today's weather of the current city and hands it to the share SDK. */
@RunWith(RobolectricTestRunner.class)
public class ShareWeatherActivityTest {

    @Test
    public void sharesTodaysWeatherOfTheCurrentCity() {
        AppViewModelStore store = MyApplication.getAppViewModelStore();
        LatAndLng city = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true);
        // The single custom city goes in as a mutable ArrayList, and putWeather below is keyed by
        // this same LatAndLng instance.
        store.updateCustomCitys(new ArrayList<>(Collections.singletonList(city)));
        TabResponse response = new TabResponse();
        response.f_obj = new WeatherResponse();
        response.f_obj.temperature = 21;
        response.f_obj.skycon_des = "多云";
        response.f_obj.forecast_key_point = "今天多云转晴";
        response.f_obj.today = new Today();
        response.f_obj.today.min_temperature = 15;
        response.f_obj.today.max_temperature = 24;
        store.putWeather(city, response);
        // Store updates may be posted to the main thread, so idling here lets them land before the
        // activity reads the store.
        shadowOf(Looper.getMainLooper()).idle();

        ShareWeatherActivity activity = Robolectric.buildActivity(ShareWeatherActivity.class).setup().get();
        assertEquals("21°", ((TextView) activity.findViewById(R.id.share_temperature)).getText().toString());
        // The expected text is the sky description followed by today's minimum and maximum, here
        // 15 and 24, joined by a tilde.
        assertEquals("多云 15°~24°", ((TextView) activity.findViewById(R.id.share_skycon)).getText().toString());

        // SHARED may already hold entries from earlier tests in the same process. The count is
        // therefore compared with this snapshot, and the new entry is read at index before.
        int before = ShareAction.SHARED.size();
        activity.findViewById(R.id.share_circle).performClick();
        assertEquals(before + 1, ShareAction.SHARED.size());
        ShareAction shared = ShareAction.SHARED.get(before);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertNotNull(shared.text);
        // The share text must begin with the city name, then forecast_key_point, then the same
        // 15°~24° range; anything after that is not checked.
        assertTrue(shared.text, shared.text.startsWith("武汉 今天多云 15°~24°"));
    }
}
