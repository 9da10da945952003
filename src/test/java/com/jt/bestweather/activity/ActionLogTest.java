/*
 * Checks that a click on the air-quality card of a weather-page header for Wuhan becomes a log
 * line that is posted to the fake backend's log-upload path.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertTrue;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** A tap on the header's air-quality card logs "CLK", and the line reaches the backend's log upload. */
@RunWith(RobolectricTestRunner.class)
public class ActionLogTest {

    @Test
    public void clickLineIsUploaded() throws Exception {
        HeadeViewHolder holder = WeatherSpeechTest.header(new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true));
        holder.itemView.findViewById(R.id.aqi_contain).performClick();
        // Any request on that path whose body ends in " CLK" counts, and the upload is awaited
        // because it is sent asynchronously.
        BooleanSupplier sent = () -> BackendServer.requests("/clapi/uploadLogInfo").stream().anyMatch(r -> r.body.endsWith(" CLK"));
        TabWeatherContainerFragmentTest.await(sent);
        assertTrue(sent.getAsBoolean());
    }
}
