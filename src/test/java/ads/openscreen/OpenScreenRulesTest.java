/*
 * Checks when OpenScreenManager allows a cold-start open-screen ad. config installs a
 * configuration in AdManager.openScreenConfig, and each new manager reads it together with the
 * show time and counters kept in CacheStore; canLoad gives the decision and controller shows which
 * source was picked. The @Before step removes those keys, because they persist in CacheStore from
 * one test to the next.
 */
package ads.openscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.cynorix.OpenScreenConfigModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.keys.CacheStore;
import cynorix.openscreen.CsjOpenScreenController;
import cynorix.openscreen.GdtOpenScreenController;
import cynorix.openscreen.GromoreOpenScreenController;
import cynorix.openscreen.OpenScreenManager;

/** Cold open-screen rules: platform from the config, frequency, daily total, and the count starting again next day. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenRulesTest {
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Installs the configuration as well as returning it, so every manager created afterwards sees
     * it; frequency 300 blocks a show 100 s old and allows one 301 s old, so it counts seconds.
     */
    public static OpenScreenConfigModel config(String repoType, int frequency, int totalTimes) {
        OpenScreenConfigModel c = new OpenScreenConfigModel();
        c.isShow = 1;
        c.frequency = frequency;
        c.totalTimes = totalTimes;
        c.duration = 5;
        c.hostAd = new AdBean();
        c.hostAd.adRepoType = repoType;
        c.hostAd.adPosId = "pos1";
        AdManager.openScreenConfig = c;
        return c;
    }

    @Before
    public void clear() {
        // Clears the cold and hot show times and every per-source count, so each test starts as if
        // no ad had been shown.
        for (String k : new String[]{"open_screen_ad_show_time", "hot_open_screen_ad_show_time", "open_screen_tt_ad_count",
                "open_screen_gdt_ad_count", "open_screen_gm_ad_count", "open_screen_double_ad_count"}) {
            CacheStore.getInstance().remove(k);
        }
    }

    @Test
    public void platformComesFromTheConfig() {
        config("csj", 0, 5);
        OpenScreenManager m = new OpenScreenManager();
        assertTrue(m.canLoad());
        assertTrue(m.controller instanceof CsjOpenScreenController);
        config("gdt", 0, 5);
        m = new OpenScreenManager();
        assertTrue(m.canLoad());
        assertTrue(m.controller instanceof GdtOpenScreenController);
        config("gromore", 0, 5);
        m = new OpenScreenManager();
        assertTrue(m.canLoad());
        assertTrue(m.controller instanceof GromoreOpenScreenController);
        // A repo type other than csj, gdt or gromore gives no controller, and canLoad is false.
        config("other", 0, 5);
        assertFalse(new OpenScreenManager().canLoad());
    }

    @Test
    public void frequencyHoldsBetweenShows() {
        config("gdt", 300, 5);
        // The show time is set in the past relative to now: 100 s is inside the 300 s gap, 301 s
        // just past it.
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis() - 100 * 1000L);
        assertFalse(new OpenScreenManager().canLoad());
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis() - 301 * 1000L);
        assertTrue(new OpenScreenManager().canLoad());
    }

    @Test
    public void dailyTotalHoldsAndStartsAgainNextDay() {
        config("gromore", 0, 2);
        OpenScreenManager first = new OpenScreenManager();
        assertTrue(first.canLoad());
        // Each onAdLoaded counts one show; with totalTimes 2, two calls use up the day and the
        // third manager is refused.
        first.adCallback.onAdLoaded("gromore");
        OpenScreenManager second = new OpenScreenManager();
        assertTrue(second.canLoad());
        second.adCallback.onAdLoaded("gromore");
        assertFalse(new OpenScreenManager().canLoad());
        // the last show was yesterday: the day's count starts again
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis() - DAY);
        assertTrue(new OpenScreenManager().canLoad());
    }
}
