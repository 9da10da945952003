package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.cynorix.hotopenscreen.HotOpenScreenActivity;
import com.jt.bestweather.dialog.SetTextFontDialog;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.view.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import app.helpers.TextFontHelper;
import app.prefs.keys.CacheStore;
import backend.BackendServer;

/**
 * On the first start the main screen asks for the text size; the choice is applied and kept, and the screen
 * rebuilt for it is no hot start.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFontDialogTest {

    @Test
    public void chosenTextSizeIsAppliedAndKept() throws Exception {
        BackendServer.start();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // let the app's start-up posts (cached city list) land first
        MyApplication.getAppViewModelStore().updateCustomCitys(new ArrayList<>(Collections.singletonList(
                new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true))));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the first-launch guide comes first in the queue: skip it, then tap away its last step
        TabWeatherContainerFragmentTest.await(() -> GuideView.mInstance != null && GuideView.mInstance.mCurrentGuide != null);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        ArrayList<View> skip = new ArrayList<>();
        content.findViewsWithText(skip, controller.get().getString(R.string.guide_skip), View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        content.getChildAt(content.getChildCount() - 1).performClick();
        SetTextFontDialog[] dialog = new SetTextFontDialog[1];
        TabWeatherContainerFragmentTest.await(() -> (dialog[0] = (SetTextFontDialog) controller.get().getSupportFragmentManager().findFragmentByTag("TextFontDialog")) != null);
        assertNotNull(dialog[0]);
        dialog[0].getView().findViewById(R.id.font_large).performClick();

        assertEquals(TextFontHelper.LARGE_FONT_SCALE, CacheStore.getInstance().getFloat("text_font"), 0f);
        assertEquals(TextFontHelper.LARGE_FONT_SCALE, controller.get().getResources().getConfiguration().fontScale, 0f);
        assertTrue(dialog[0].buildTask.isEnded());

        // the new size rebuilds the screen: no return from the background, so neither a hot start nor the hot open screen
        MainActivity first = controller.get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotSame(first, controller.get());
        assertFalse(MyApplication.isHotStart);
        Intent started;
        while ((started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(new ComponentName(controller.get(), HotOpenScreenActivity.class), started.getComponent());
        }
    }
}
