/*
 * Posts the weather notification through NotificationHelper for a hand-built WeatherResponse and
 * city, then reads it back from Robolectric's NotificationManager shadow under id 1. It checks the
 * ongoing flag and the tap intent saved in the PendingIntent. It then launches MainActivity with
 * that same intent against the local backend and waits until the MobclickAgent.EVENTS list holds
 * the click event.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.Today;
import com.jt.bestweather.bean.WeatherResponse;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.helpers.NotificationHelper;
import backend.BackendServer;

/** The ongoing weather notification is posted; tapping it opens MainActivity, which records the tap. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {

    @Test
    public void postsTheOngoingNotificationThatOpensMainActivity() throws Exception {
        WeatherResponse weather = new WeatherResponse();
        weather.temperature = 18;
        weather.skycon = "CLEAR_DAY";
        weather.skycon_des = "晴";
        weather.aqi_description = "优";
        weather.forecast_key_point = "晴朗";
        weather.today = new Today();
        LatAndLng city = new LatAndLng("31.2", "121.5", "上海", "上海", "上海", "310101", "", "黄浦区", false);

        NotificationHelper.showWeatherNotification(weather, city);

        Context context = RuntimeEnvironment.getApplication();
        // The notification is looked up under id 1; a post under any other id gives null here and
        // fails the next check.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(notification);
        // This is a bitmask test: the AND with FLAG_ONGOING_EVENT is non-zero only when that flag
        // is set.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The shadow hands back the intent the PendingIntent wraps, so its target and extras can
        // be checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Only the prefix of the extra is fixed; whatever follows it is not checked.
        assertTrue(tap.getStringExtra(NotificationHelper.NOTIFICATION_EXTRA_KEY).startsWith("weather_notification"));

        // MainActivity loads its data from the backend, so the local server is started and the
        // city list seeded before launching with the tap intent.
        BackendServer.start();
        MyApplication.getAppViewModelStore().updateCustomCitys(new ArrayList<>(Collections.singletonList(city)));
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        // The event is recorded after the launch rather than during it, so await polls for it; the
        // assert below repeats the check in case await returns without it.
        TabWeatherContainerFragmentTest.await(() -> MobclickAgent.EVENTS.contains("bginform_click"));
        assertTrue(MobclickAgent.EVENTS.contains("bginform_click"));
    }
}
