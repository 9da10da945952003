/*
 * Drives PushManager as the app sees it. After start-up, the client id must be saved in CacheStore
 * as deviceToken, and the tags Vcode_204000 and Channel_weather must be set. A notification
 * message with a JSON payload must post exactly one notification. Launching MainActivity with that
 * notification's saved intent must add task1|p1|90002 to PushManager.FEEDBACKS. After the main
 * looper has advanced, it must also have started BridgeWebViewActivity with the payload's URL.
 */
package com.jt.bestweather.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.h5.BridgeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.prefs.keys.CacheStore;
import backend.BackendServer;

/**
 * The push SDK stand-in hands the client id to DemoIntentService (token saved, tags set),
 * posts a notification message; tapping it opens MainActivity, which sends feedback 90002 and opens the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void clientIdTagsAndTappedPushOpensWebPage() throws Exception {
        BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Runs work that start-up posted to the main looper before the client id, token and tags
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        String cid = PushManager.getInstance().getClientid(context);
        assertNotNull(cid);
        assertEquals(cid, CacheStore.getInstance().getString("deviceToken"));
        List<String> tags = new ArrayList<>();
        for (Tag tag : PushManager.getInstance().tags) tags.add(tag.getName());
        // The message lists the tags seen, so a failure shows them.
        assertTrue(tags.toString(), tags.contains("Vcode_204000") && tags.contains("Channel_weather"));

        // The arguments are task id, message id, title, text and payload; the expected feedback
        // joins the task id, the payload's pid and the code with |.
        PushManager.getInstance().sendNotificationMessage("task1", "msg1", "暴雨预警", "明天有暴雨",
                "{\"pType\":\"web\",\"url\":\"https://h5.example/news/1\",\"pid\":\"p1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent yields the intent inside the notification's PendingIntent, so
        // MainActivity is launched as a tap would launch it.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // The feedback need not be recorded on this thread, so this polls up to 100 times 20 ms,
        // about 2 seconds.
        for (int i = 0; i < 100 && !PushManager.FEEDBACKS.contains("task1|p1|90002"); i++) {
            Thread.sleep(20);
        }
        assertTrue(PushManager.FEEDBACKS.toString(), PushManager.FEEDBACKS.contains("task1|p1|90002"));
        // the page opens on resume (150 ms later) or when the open-screen ad ends
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next;
        String opened = null;
        // Every started activity is drained and the URL of the last BridgeWebViewActivity seen is
        // kept, since other activities may be started first.
        while ((next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            if (BridgeWebViewActivity.class.getName().equals(next.getComponent().getClassName())) opened = next.getStringExtra(BridgeWebViewActivity.EXTRA_OPEN_URL);
        }
        assertTrue(String.valueOf(opened), opened != null && opened.contains("h5.example/news/1"));
    }
}
