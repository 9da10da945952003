/*
 * Checks both city rankings on the ranking screen, each with the own city pinned first, and
 * sharing them to Weixin. The test starts the backend with the current location set, opens
 * RankingActivity and waits until the temperature and air presenters both hold ranked lists. It
 * then checks the order of each list and goes through the share button and the share sheet,
 * reading the result from ShareAction.SHARED.
 */
package com.jt.bestweather.fragment.ranking;

import static com.jt.bestweather.fragment.day15info.DaysTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jt.bestweather.R;
import com.jt.bestweather.activity.RankingActivity;
import com.jt.bestweather.bean.TemperatureRankResponse;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Both city rankings, own city pinned first, and sharing through the share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RankingActivityTest {

    @Test
    public void rankingsPinOwnCityFirstAndShare() {
        // Sets the current location to 武汉, so that city is the one each ranking is expected to pin
        // at index 0.
        DaysTestSupport.startBackendAt();
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // The backend answers on its own threads, so both lists must be filled before the checks.
        // waitFor fails with the screen texts after about ten seconds.
        waitFor(() -> activity.temperatureFragment.rankingPresenter.myList.size() > 0
                && activity.airFragment.rankingPresenter.myList.size() > 0);
        List<TemperatureRankResponse.Content> temperatures = activity.temperatureFragment.rankingPresenter.myList;
        assertEquals("武汉", temperatures.get(0).getCity());
        // Index 0 is the pinned city, so the ranked entries start at index 1 with rank "1". The
        // checks below read index 2, so each list needs at least three entries.
        assertEquals("1", temperatures.get(1).getRank());
        // The temperature ranking is expected from highest to lowest, so the height at index 1 is
        // at least the one at index 2.
        assertTrue(Integer.parseInt(temperatures.get(1).getHeight()) >= Integer.parseInt(temperatures.get(2).getHeight()));
        List<TemperatureRankResponse.Content> air = activity.airFragment.rankingPresenter.myList;
        assertEquals("武汉", air.get(0).getCity());
        // The air ranking runs the other way: the level at index 1 is at most the one at index 2.
        assertTrue(Integer.parseInt(air.get(1).getLevel()) <= Integer.parseInt(air.get(2).getLevel()));

        activity.tvShare.performClick();
        ShadowLooper.idleMainLooper();
        // The share button opens a dialog. Once the main looper is idle, that dialog is the latest
        // one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.iv_wx).performClick();
        // The Weixin icon is expected to record a ShareAction. The last entry in SHARED is the one
        // this click made.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
    }
}
