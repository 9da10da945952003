/*
 * Runs HotOpenScreenActivity with a GDT hot-start configuration installed in
 * AdManager.hotScreenConfig and the show-time and count keys cleared. With an ad the screen shows
 * a view with the text "Ad", counts one GDT show and finishes once the looper clock passes the
 * three-second duration. With StubAds.failLoads set it finishes on the first idle and the count
 * stays 0; tearDown turns the static switch off again.
 */
package app.cynorix.hotopenscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.cynorix.OpenScreenConfigModel;
import com.jt.bestweather.cynorix.hotopenscreen.HotOpenScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adstub.StubAds;
import ads.openscreen.AdManager;
import app.prefs.keys.CacheStore;
import backend.BackendServer;

/** Hot start: the hot screen shows the configured GDT splash and finishes when it ends, or at once without an ad. */
@RunWith(RobolectricTestRunner.class)
public class HotOpenScreenTest {

    @Before
    public void setUp() {
        BackendServer.start();
        // totalTimes 3 leaves room for the single show each test makes, and duration 3 is what the
        // four-second idle in the first test has to pass.
        OpenScreenConfigModel c = new OpenScreenConfigModel();
        c.isShow = 1;
        c.totalTimes = 3;
        c.duration = 3;
        c.hostAd = new AdBean();
        c.hostAd.adRepoType = "gdt";
        c.hostAd.adPosId = "hot1";
        AdManager.hotScreenConfig = c;
        // Clears the hot and cold show times and the per-source hot counters, so shows from
        // earlier tests neither block this one nor change its count.
        for (String k : new String[]{"hot_open_screen_ad_show_time", "open_screen_ad_show_time", "hot_open_screen_gdt_ad_count",
                "hot_open_screen_tt_ad_count"}) {
            CacheStore.getInstance().remove(k);
        }
    }

    @After
    public void tearDown() {
        StubAds.failLoads = false;
    }

    /**
     * Searches the view tree depth first for a TextView with exactly this text that is shown,
     * which in Android also needs every ancestor visible and the view attached to a window.
     */
    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheHotAdAndFinishesWhenItEnds() {
        HotOpenScreenActivity activity = Robolectric.buildActivity(HotOpenScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(showsText(activity.getWindow().getDecorView(), "Ad"));
        assertEquals(1, CacheStore.getInstance().getInt("hot_open_screen_gdt_ad_count"));
        // idleFor moves the looper clock on by four seconds and runs the delayed tasks due in that
        // time, such as the end of a three-second display.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesAtOnceWithoutAnAd() {
        // Set before the activity is built, so its first load already fails.
        StubAds.failLoads = true;
        HotOpenScreenActivity activity = Robolectric.buildActivity(HotOpenScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, CacheStore.getInstance().getInt("hot_open_screen_gdt_ad_count"));
    }
}
