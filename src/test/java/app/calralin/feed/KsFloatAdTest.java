/*
 * Opens the news page with one video channel and a float ad position, then checks the float ad for
 * a source. openVideoChannel publishes the ad mode and the channel list on the app's live data
 * before building the activity, so the page finds them when it is created; the tests then poll
 * until the ad view exists. The CSJ ad goes into floatAdBinding.adContainer and its close icon
 * hides adLayout, while the GDT card is added to the page root through KsFeedFloatGdtHelper and
 * its close icon detaches it and clears nativeAdData.
 */
package app.calralin.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.base.databinding.LayoutFloatAdBinding;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.fragment.ksnews.KsNewsVideoFragment;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.news.listpage.NewsListContainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The video channel page shows the float ad of its position at the bottom; its close icon hides it. */
@RunWith(RobolectricTestRunner.class)
public class KsFloatAdTest {

    /**
     * The position id is the source plus "_zixun03", e.g. "gdt_zixun03", which the GDT test
     * expects back in the card title "Ad gdt_zixun03".
     */
    static KsNewsVideoFragment openVideoChannel(String adRepoType) {
        AdSetModel float03 = new AdSetModel();
        float03.adPosId = adRepoType + "_zixun03";
        float03.adRepoType = adRepoType;
        float03.isShow = 1;
        AdContainMode adContainMode = new AdContainMode();
        adContainMode.zixun03AdMode = float03;
        MyApplication.getInstance().adContainLiveData.setValue(adContainMode);
        ChannelItem video = new ChannelItem();
        video.title = "视频";
        video.type = ChannelItem.TYPE_KS_VIDEO;
        // A single channel of TYPE_KS_VIDEO makes the video page the current one, so the cast on
        // return holds.
        MyApplication.getAppViewModelStore().newsChannelsLiveData.setValue(Collections.singletonList(video));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListContainFragment contain = NewsListContainFragment.newInstance();
        // commitNow attaches the fragment at once; the idle then runs its posted work before the
        // current page is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contain).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (KsNewsVideoFragment) contain.getCurrentPage();
    }

    /**
     * Up to 300 rounds of 20 ms (about six seconds); it returns quietly on timeout and does not
     * idle after the last check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void csjFloatAdShowsAndCloseIconHidesIt() throws Exception {
        KsNewsVideoFragment page = openVideoChannel("csj");
        // The binding is tested for null first, so its container is only read once the binding
        // exists.
        waitFor(() -> page.presenter.floatAdBinding != null && page.presenter.floatAdBinding.adContainer.getChildCount() > 0);
        LayoutFloatAdBinding floatAd = page.presenter.floatAdBinding;
        assertEquals(1, floatAd.adContainer.getChildCount());
        assertEquals(View.VISIBLE, floatAd.adLayout.getVisibility());
        assertEquals(View.VISIBLE, floatAd.ivClose.getVisibility());

        floatAd.ivClose.performClick();
        assertEquals(View.GONE, floatAd.adLayout.getVisibility());
    }

    @Test
    public void gdtFloatAdCardShowsAndCloseIconRemovesIt() throws Exception {
        KsNewsVideoFragment page = openVideoChannel("gdt");
        waitFor(() -> page.presenter.floatAdLoader != null
                && ((KsFeedFloatGdtHelper) page.presenter.floatAdLoader.helper).adContainer != null);
        KsFeedFloatGdtHelper helper = (KsFeedFloatGdtHelper) page.presenter.floatAdLoader.helper;
        View card = helper.adContainer;
        // The GDT card hangs directly off the page's root view, not inside the float binding.
        assertEquals(page.viewBinding.getRoot(), card.getParent());
        assertEquals("Ad gdt_zixun03", ((android.widget.TextView) card.findViewById(R.id.tv_title)).getText().toString());

        card.findViewById(R.id.iv_close).performClick();
        // A null parent after the click means the card was taken off the page.
        assertNull(card.getParent());
        assertNull(helper.nativeAdData);
    }
}
