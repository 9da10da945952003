/*
 * Runs the weather feedback loop from the header row obtained through WeatherSpeechTest.header.
 * Tapping the header's feedback text starts the form with the shown sky description as an extra.
 * The form shows the place; the fourth choice is checked and submitted, and the test checks the
 * backend's userFeedBack request and the result page's records. A second tap on the same header
 * then starts the result page instead of the form. awaitStarted links the steps by polling for
 * each started intent.
 */
package com.jt.bestweather.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.jt.bestweather.activity.WeatherSpeechTest;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The header's feedback opens the form with the shown weather and the place; the report is sent and stored,
 * and the same click then opens the result instead of a new form.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherFeedbackActivityTest {

    /**
     * Polls for up to ten seconds of wall-clock time, idling the main looper every 10 ms, and
     * returns null on timeout. Each call consumes one recorded intent.
     */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void feedbackIsSentAndStoredThenTheHeaderShowsTheResult() throws Exception {
        LatAndLng located = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", false);
        HeadeViewHolder holder = WeatherSpeechTest.header(located);
        Activity host = holder.fragment.getActivity();
        holder.itemView.findViewById(R.id.tv_feedback).performClick();
        Intent form = awaitStarted(host);
        assertEquals(WeatherFeedbackActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the sky description the header is showing, so the report refers to the
        // displayed weather.
        assertEquals(holder.weatherResponse.getSkycon_des(), form.getStringExtra("skycon"));

        WeatherFeedbackActivity activity = Robolectric.buildActivity(WeatherFeedbackActivity.class, form).setup().get();
        // The place line joins the city and the district with a space.
        assertEquals("武汉 江岸区", ((TextView) activity.findViewById(R.id.feedback_place)).getText().toString());
        ((RadioButton) activity.choices.getChildAt(3)).setChecked(true);
        activity.findViewById(R.id.feedback_submit).performClick();
        Intent result = awaitStarted(activity);
        assertNotNull(result);
        assertEquals(WeatherFeedbackResultActivity.class.getName(), result.getComponent().getClassName());
        // The choice checked at index 3 is expected to reach the backend as the label found in the
        // request body.
        assertTrue(BackendServer.lastRequest("/bapi/userFeedBack").body.contains("小雨"));
        WeatherFeedbackResultActivity shown = Robolectric.buildActivity(WeatherFeedbackResultActivity.class, result).setup().get();
        String records = ((TextView) shown.findViewById(R.id.result_records)).getText().toString();
        // The result page lists each option with its count, and this single report gives one.
        assertTrue(records, records.contains("小雨 1人"));

        // The same holder is tapped again; with the report stored, the tap now leads to the result
        // page.
        holder.itemView.findViewById(R.id.tv_feedback).performClick();
        Intent again = awaitStarted(host);
        assertEquals(WeatherFeedbackResultActivity.class.getName(), again.getComponent().getClassName());
    }
}
