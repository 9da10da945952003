/*
 * Checks that the forecast line in a Beijing header opens the forecast-words dialog, found by the
 * holder's simple class name as tag, showing the place and the response's forecast key point.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.familyCircle.RelativeCircleDF;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header's forecast line opens the forecast-words dialog for the page's place. */
@RunWith(RobolectricTestRunner.class)
public class ForecastWordsTest {

    @Test
    public void forecastLineOpensTheDialogWithThePlace() throws Exception {
        HeadeViewHolder holder = WeatherSpeechTest.header(new LatAndLng("39.9", "116.4", "北京", "北京", "北京", "110101", "", "东城区", true));
        holder.itemView.findViewById(R.id.tv_forecast).performClick();
        // Idling runs the pending fragment transaction, so the dialog and its view exist before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TabWeatherFragment page = (TabWeatherFragment) holder.fragment;
        RelativeCircleDF dialog = (RelativeCircleDF) page.requireFragmentManager().findFragmentByTag(HeadeViewHolder.class.getSimpleName());
        assertEquals("北京", ((TextView) dialog.getView().findViewById(R.id.circle_place)).getText().toString());
        // The expected text comes from the holder's own weather response, so the check follows
        // whatever data the header was bound with.
        assertEquals(holder.weatherResponse.getForecast_key_point(), ((TextView) dialog.getView().findViewById(R.id.circle_forecast)).getText().toString());
    }
}
