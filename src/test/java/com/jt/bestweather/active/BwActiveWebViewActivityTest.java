/*
 * Follows a campaign entry from tap to page. The bean's onClick starts the web-view activity, the
 * activity is built from that captured intent, and its first fragment must load the bean's URL.
 * The share icon must add one share whose text holds the URL, and the close icon must finish the
 * activity.
 */
package com.jt.bestweather.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.BwActiveBean;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An activity entry opens the campaign page, whose bar shares the page and closes it. */
@RunWith(RobolectricTestRunner.class)
public class BwActiveWebViewActivityTest {

    @Test
    public void entryOpensPageThatSharesAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BwActiveBean bean = new BwActiveBean();
        bean.url = "https://act.example/sign";
        bean.name = "签到有礼";
        bean.onClick(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(BwActiveWebViewActivity.class.getName(), intent.getComponent().getClassName());

        BwActiveWebViewActivity activity = Robolectric.buildActivity(BwActiveWebViewActivity.class, intent).setup().get();
        // Idling commits the pending fragment transaction, so the fragment list read next is not
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        BwActiveWebViewFragment fragment = (BwActiveWebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://act.example/sign", shadowOf(fragment.webView).getLastLoadedUrl());

        // ShareAction.SHARED is static and can hold entries from earlier tests, so its size before
        // the tap is the baseline and the new share is read at that index.
        int before = ShareAction.SHARED.size();
        fragment.binding.titleContainer.findViewById(R.id.iv_share).performClick();
        assertEquals(before + 1, ShareAction.SHARED.size());
        assertTrue(ShareAction.SHARED.get(before).text.contains("https://act.example/sign"));

        fragment.binding.titleContainer.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
