/*
 * Follows one tracked event: MobclickAgent records it as name plus map, then onTimer with
 * lastCheckTime reset to 0 has StaticsHelper send a batch to /clapi/updateDataLog, and once the
 * backend has counted it the local tables empty. The upload and the database work finish
 * asynchronously, so both checks poll with looper idles.
 */
package app.ads.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.statics.StaticsHelper;
import app.statics.db.StaticsDatabase;
import backend.BackendServer;

/** An event goes to the Umeng stand-in and, through StaticsHelper's database, to the backend. */
@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {

    @Test
    public void eventIsKeptAndUploadedInABatch() throws Exception {
        BackendServer.start();
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_load");
        UmengAnalytics.trackEventWithMap("Gm_test_pos", map);
        assertTrue(MobclickAgent.EVENTS.contains("Gm_test_pos|{key_L2=ad_load}"));

        // Zeroing the last check time lets onTimer treat the upload interval as past and send at
        // once.
        StaticsHelper.lastCheckTime = 0;
        UmengAnalytics.onTimer();
        String sent = null;
        // Up to 200 rounds of 20 ms (about four seconds); a request counts only if its body holds
        // the event name, and the batch must also carry "process_start".
        for (int i = 0; i < 200 && sent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackendServer.Req req : BackendServer.requests("/clapi/updateDataLog")) {
                if (req.body.contains("Gm_test_pos")) sent = req.body;
            }
            Thread.sleep(20);
        }
        assertTrue("batch with the event uploaded", sent != null && sent.contains("ad_load") && sent.contains("process_start"));

        // the backend counted the batch (> 0), so the app deletes it from its database
        for (int i = 0; i < 200 && !StaticsDatabase.getInstance().queryUploadModes().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Both the upload list and the unpacked events must be empty, so nothing of the sent batch
        // is left behind.
        assertEquals(0, StaticsDatabase.getInstance().queryUploadModes().size());
        assertEquals(0, StaticsDatabase.getInstance().queryUnpackedStatics().size());
    }
}
