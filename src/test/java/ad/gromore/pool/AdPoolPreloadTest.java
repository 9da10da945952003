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

import adstub.StubAds;
import app.core.base.sdk.SdkInitializer;

/** After start-up the configured ad positions preload the CSJ, GDT and GroMore pools (none on a no-fill). */
@RunWith(RobolectricTestRunner.class)
public class AdPoolPreloadTest {

    private static AdSetModel slot(String repo, String posId) {
        AdSetModel m = new AdSetModel();
        m.adRepoType = repo;
        m.adPosId = posId;
        m.isShow = 1;
        return m;
    }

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
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CSJPool.getInstance().hasCacheAd("c1501"));
        assertTrue(GdtPool.getInstance().hasCacheAd("g1503"));
        assertTrue(GroMorePool.getInstance().hasCacheAd("m_exit"));
    }

    @Test
    public void noFillLeavesThePoolEmpty() {
        SdkInitializer.init();
        StubAds.failLoads = true;
        AdContainMode mode = new AdContainMode();
        mode.day1503AdMode = slot("gdt", "g_none");
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GdtPool.getInstance().hasCacheAd("g_none"));
    }
}
