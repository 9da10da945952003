/*
 * Checks that settings put into the fake backend before launch reach the app's config LiveData,
 * and that the video tab's layout is then gone while the welfare tab's layout shows.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.jt.bestweather.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.CoreHandlers;

/** The config from the backend decides which of the video and welfare tabs show. */
@RunWith(RobolectricTestRunner.class)
public class VideoWelfareTabsTest {

    @Test
    public void configHidesVideoTabAndShowsWelfareTab() throws Exception {
        CoreHandlers.SETTINGS.put("isVideoTabShow", 0);
        CoreHandlers.SETTINGS.put("isWelfareOpen", 1);
        MainActivity activity = MainScreenTest.startWithSavedCity();
        // The config arrives asynchronously, so this polls at most 250 times, 20 ms apart (about
        // five seconds), and idles the main looper each round so posted updates are delivered.
        for (int i = 0; i < 250 && MyApplication.getInstance().configLiveData.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(MyApplication.getInstance().configLiveData.getValue());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_video).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bxm).getVisibility());
    }
}
