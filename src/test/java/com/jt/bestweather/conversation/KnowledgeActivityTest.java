/*
 * Walks the knowledge quiz from its list to the detail and favourites pages against the local
 * backend. KnowledgeActivity hosts a KnowledgeFragment in its container view, and fragment() finds
 * it there. The test answers the first question, favourites it, builds the detail activity from
 * the intent that was started, and then opens the records activity. Each step is checked through
 * the backend's last recorded request or the visible text.
 */
package com.jt.bestweather.conversation;

import static com.jt.bestweather.fragment.day15info.DaysTestSupport.allText;
import static com.jt.bestweather.fragment.day15info.DaysTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.base.aop.click.BaseAspect;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Answering and favouriting a question, its detail, and the favourites list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KnowledgeActivityTest {

    @Test
    public void answerFavouriteDetailAndFavourites() {
        DaysTestSupport.startBackendAt();
        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        // Polls until the fragment is attached and its adapter holds at least one question from
        // the backend.
        waitFor(() -> fragment(activity) != null && fragment(activity).adapter != null
                && fragment(activity).adapter.getData().size() > 0);
        KnowledgeFragment fragment = fragment(activity);
        // The backend data is expected to supply exactly three tags.
        assertEquals(3, fragment.tagsAdapter.getData().size());
        // Idling lets the list lay out its rows so that getChildAt(0) returns the first question.
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.binding.recyclerView;
        View row = list.getChildAt(0);
        assertTrue(allText(row).contains("百叶箱"));

        row.findViewById(R.id.iv_yes).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_question_result).getVisibility());
        // The answer is submitted in the background, so the test waits until the backend has
        // recorded the request before reading its operate parameter.
        waitFor(() -> BackendServer.lastRequest("/tapi/submitOperate") != null);
        // Answering with iv_yes is expected to send operate 3; favouriting below sends 5.
        assertEquals("3", BackendServer.lastRequest("/tapi/submitOperate").param("operate"));

        row.findViewById(R.id.iv_shoucang).performClick();
        // lastRequest already returned the answer with 3, so this waits for the newest request to
        // carry 5 and for the favourite button to be enabled again.
        waitFor(() -> "5".equals(BackendServer.lastRequest("/tapi/submitOperate").param("operate"))
                && row.findViewById(R.id.iv_shoucang).isEnabled());

        // Zeroing the shared last-click time keeps the click throttle from treating this tap as
        // too soon after the favourite tap.
        BaseAspect.sLastClickTime = 0;
        row.findViewById(R.id.tv_detail).performClick();
        // Robolectric records started intents instead of launching them, so the detail activity is
        // built from the recorded intent by hand.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        KnowledgeDetailActivity detailActivity = Robolectric.buildActivity(KnowledgeDetailActivity.class, detail).setup().get();
        assertTrue(detailActivity.tvAnalysis.getText().toString().contains("百叶箱"));

        BaseAspect.sLastClickTime = 0;
        activity.tvRecords.performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        KnowledgeRecordsActivity recordsActivity = Robolectric.buildActivity(KnowledgeRecordsActivity.class, records).setup().get();
        waitFor(() -> recordsActivity.list.getChildCount() > 0);
        assertTrue(allText(recordsActivity.list).contains("百叶箱"));
    }

    /**
     * Returns null until the fragment has been added to activity.container, and the waitFor above
     * relies on that.
     */
    static KnowledgeFragment fragment(KnowledgeActivity activity) {
        return (KnowledgeFragment) activity.getSupportFragmentManager().findFragmentById(activity.container.getId());
    }
}
