/*
 * Drives the weather header's speech button. header() is a shared helper, also used by the
 * feedback test: it starts the backend, shows one city's weather tab, and polls until the first
 * row is a HeadeViewHolder bound to a WeatherResponse. The test fakes the engine's ready callback
 * and taps the speaker, expecting weatherResponse.des to be spoken. After a second tap the helper
 * still reports isPlaying, and a tap on the top animation view stops the engine.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The header's speaker reads the weather description aloud; a second tap stops it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherSpeechTest {

    /** The weather tab for one city, loaded from the backend, with the header row laid out. */
    public static HeadeViewHolder header(LatAndLng city) throws InterruptedException {
        TabWeatherContainerFragmentTest.startBackend();
        TabWeatherContainerFragment tab = TabWeatherContainerFragmentTest.showTab(city);
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found holder back out.
        HeadeViewHolder[] holder = new HeadeViewHolder[1];
        TabWeatherContainerFragmentTest.await(() -> {
            TabWeatherFragment page = TabWeatherContainerFragmentTest.page(tab);
            // Returning false keeps the poll going while the page or its view binding has not been
            // created yet.
            if (page == null || page.tabWeatherBinding == null) return false;
            RecyclerView list = page.tabWeatherBinding.recyclerView;
            // Laying the list out on every round creates the row views, because
            // findViewHolderForAdapterPosition only finds holders that are attached.
            TabWeatherContainerFragmentTest.layout(list);
            holder[0] = (HeadeViewHolder) list.findViewHolderForAdapterPosition(0);
            // A holder counts as ready only once it is bound to weather, so callers can read
            // weatherResponse straight away.
            return holder[0] != null && holder[0].weatherResponse != null;
        });
        return holder[0];
    }

    @Test
    public void speakerReadsTheWeatherAndASecondTapStops() throws Exception {
        HeadeViewHolder holder = header(new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true));
        View speaker = holder.itemView.findViewById(R.id.iv_speech);
        TextToSpeech tts = holder.speechHelper.textToSpeech;
        ShadowTextToSpeech shadow = shadowOf(tts);
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine reports ready (Robolectric's never does)
        // Idling lets any main-thread work queued by onInit run before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        speaker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLastSpokenText holds the text of the latest speak call, so this checks that the whole
        // description went to the engine.
        assertEquals(holder.weatherResponse.des, shadow.getLastSpokenText());
        // The non-empty check keeps the equality above from passing on two empty strings.
        assertFalse(holder.weatherResponse.des.isEmpty());

        speaker.performClick();
        assertTrue(holder.speechHelper.isPlaying);
        // Stopping is triggered through lottie_view_top, not through the speaker view.
        holder.itemView.findViewById(R.id.lottie_view_top).performClick();
        assertTrue(shadow.isStopped());
        assertFalse(holder.speechHelper.isPlaying);
    }
}
