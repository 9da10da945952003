/*
 * Drives ad-pool preloading through the app under Robolectric: each test runs SdkInitializer.init,
 * then either publishes an AdContainMode or calls a pool directly, and idles the main looper so
 * posted work runs before the pools are checked. StubAds.failLoads is a static switch that makes
 * ad loads fail, so tearDown turns it off again. The tests cover a fill of three sources, a
 * no-fill, a CSJ preload list that drains despite failures, and a GroMore ad rendering again after
 * a failed render.
 */
package ad.gromore.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adstub.StubAds;
import app.core.base.sdk.SdkInitializer;

/** After start-up the configured ad positions preload the CSJ, GDT and GroMore pools (none on a no-fill). */
@RunWith(RobolectricTestRunner.class)
public class AdPoolPreloadTest {

    /**
     * Builds an enabled slot (isShow 1) for one source; its position id is the key the assertions
     * later look up in that source's pool.
     */
    private static AdSetModel slot(String repo, String posId) {
        AdSetModel m = new AdSetModel();
        m.adRepoType = repo;
        m.adPosId = posId;
        m.isShow = 1;
        return m;
    }

    /**
     * The switch is static, so without this reset a test that sets it would leave later tests
     * loading with failures.
     */
    @After
    public void tearDown() {
        StubAds.failLoads = false;
    }

    @Test
    public void configuredPositionsFillThePools() {
        SdkInitializer.init();
        MyApplication.getInstance().onMainIdle(); // as the main screen does once the main thread goes idle
        AdContainMode mode = new AdContainMode();
        mode.day1501AdMode = slot("csj", "c1501");
        mode.day1503AdMode = slot("gdt", "g1503");
        mode.exitDialogAdMode = slot("gromore", "m_exit");
        // Publishing the mode is the step the preloads are expected to follow from; the idle after
        // it lets observers and posted loads run before the asserts.
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        shadowOf(Looper.getMainLooper()).idle();

        // Each source caches in its own pool under the position id from slot, e.g. "c1501" in
        // CSJPool and "m_exit" in GroMorePool.
        assertTrue(CSJPool.getInstance().hasCacheAd("c1501"));
        assertTrue(GdtPool.getInstance().hasCacheAd("g1503"));
        assertTrue(GroMorePool.getInstance().hasCacheAd("m_exit"));
    }

    @Test
    public void noFillLeavesThePoolEmpty() {
        SdkInitializer.init();
        // Set after init so that init itself is unaffected and the later ad load fails.
        StubAds.failLoads = true;
        AdContainMode mode = new AdContainMode();
        mode.day1503AdMode = slot("gdt", "g_none");
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GdtPool.getInstance().hasCacheAd("g_none"));
    }

    /** A CSJ preload whose load fails without a retry still goes on to the next code id. */
    @Test
    public void failedCsjPreloadGoesOnToTheNextCode() {
        SdkInitializer.init();
        StubAds.failLoads = true;
        // Wrapped in an ArrayList because the test expects proloadAd to remove entries, and the
        // list from Arrays.asList alone is fixed-size.
        List<AdParamMode> modes = new ArrayList<>(Arrays.asList(
                new AdParamMode("c_fail1", 1, null), new AdParamMode("c_fail2", 1, null)));
        CSJPool.getInstance().proloadAd(modes);
        shadowOf(Looper.getMainLooper()).idle();

        // An empty list means the pool went past the failed "c_fail1" on to "c_fail2" instead of
        // stopping at the first failure.
        assertTrue(modes.isEmpty());
    }

    /** A GroMore ad whose render failed is rendered again when it is shown. */
    @Test
    public void gmAdRendersAgainAfterAFailedRender() {
        SdkInitializer.init();
        GmAdMode[] got = new GmAdMode[1];
        // The callback writes the delivered ad into a one-element array, since a lambda cannot
        // assign to a local variable directly.
        GroMorePool.getInstance().getOneAd(new AdParamMode("m_fail_render", 1, null), ad -> got[0] = ad);
        shadowOf(Looper.getMainLooper()).idle();
        // Sets the ad to the rendering state first, so onRenderFail meets an ad that failed while
        // it was rendering.
        got[0].state = GmAdMode.STATE_RENDERING;
        got[0].onRenderFail(null, "render failed", 1);

        boolean[] rendered = new boolean[1];
        // Only onRenderSuccess records anything, so reaching it after the failure shows
        // renderAndShow rendered the ad again.
        got[0].renderAndShow(new GmAdMode.GMRenderListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                rendered[0] = true;
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(rendered[0]);
    }
}
