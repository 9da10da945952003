/*
 * Builds a bare fragment host and two feed ad rows, xxl_01 served by GDT and xxl_03 by CSJ, then
 * checks that each row shows an ad and keeps its own cover count. The slots are published on
 * adModeLiveData before the rows bind, and each row binds an IAdItemEntry whose query id names its
 * slot. The counts live in CacheStore under "ad_cover_" plus the query id, so the test removes
 * those keys first.
 */
package app.cynorix.tabweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;
import com.jt.bestweather.fragment.adviewholder.IAdItemEntry;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.base.sdk.SdkInitializer;
import app.prefs.keys.CacheStore;

/** A feed ad row loads the slot's ad into the row, and each slot keeps its own daily cover count. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdSlotTest {

    /**
     * A minimal BaseFragment whose whole view is one FrameLayout, kept in root so rows can be
     * added to it.
     */
    public static class HostFragment extends BaseFragment {
        public FrameLayout root;

        @Override
        public View initViewBinding(@NonNull LayoutInflater inflater) {
            root = new FrameLayout(inflater.getContext());
            return root;
        }
    }

    private static AdSetModel slot(String repo, String posId) {
        AdSetModel m = new AdSetModel();
        m.adRepoType = repo;
        m.adPosId = posId;
        m.isShow = 1;
        // Every slot gets a cover image and picFreq 2; the cover count and the visible cover
        // checked below rest on these.
        m.imgUrl = "http://127.0.0.1/cover.png";
        m.picFreq = 2;
        return m;
    }

    /**
     * Inflates a row with the fragment root as layout parent but not attached, adds it by hand,
     * then binds an entry whose getAdPosition returns null, so the row has to find its slot by the
     * query id.
     */
    private AdItemViewHolder row(HostFragment fragment, final String queryId) {
        AdItemViewHolder holder = new AdItemViewHolder(fragment,
                LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(fragment.getActivity()), fragment.root, false));
        fragment.root.addView(holder.itemView);
        holder.bindData(fragment, new IAdItemEntry() {
            @Override
            public String getAdQueryId() {
                return queryId;
            }

            @Override
            public AdSetModel getAdPosition() {
                return null;
            }

            @Override
            public int getItemType() {
                return 101;
            }
        });
        return holder;
    }

    @Test
    public void rowsShowTheirSlotAdWithOwnCoverCount() {
        SdkInitializer.init();
        CacheStore.getInstance().remove("ad_cover_xxl_01");
        CacheStore.getInstance().remove("ad_cover_xxl_03");
        AdContainMode mode = new AdContainMode();
        mode.xxl01AdMode = slot("gdt", "g01");
        mode.xxl03AdMode = slot("csj", "c03");
        // Published before the activity and rows exist, so the slots are in place when the rows
        // bind.
        MyApplication.getInstance().adModeLiveData.setValue(mode);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(View.generateViewId());
        activity.setContentView(content);
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();

        AdItemViewHolder first = row(fragment, "xxl_01");
        AdItemViewHolder third = row(fragment, "xxl_03");
        // One idle lets both rows' loads run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DaysTestSupport.texts(first.mViewBinding.flAd).contains("Ad"));
        assertTrue(DaysTestSupport.texts(third.mViewBinding.flAd).contains("Ad"));
        // Each key starts with "1:", so each slot counted its own first cover show instead of
        // sharing one count.
        assertTrue(CacheStore.getInstance().getString("ad_cover_xxl_01").startsWith("1:"));
        assertTrue(CacheStore.getInstance().getString("ad_cover_xxl_03").startsWith("1:"));
        assertEquals(View.VISIBLE, first.mViewBinding.ivCover.getVisibility());
    }
}
