/*
 * Builds NewsDetailActivity from an intent carrying a Parceler-wrapped OneNewsMode. The test
 * checks that the fragment's WebView loads the article URL, and that bridgeHandler.callJava
 * answers readyCompleted with code 200 and any other name with code 404. Finally, a click on the
 * back button must finish the activity.
 */
package com.jt.bestweather.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jt.bestweather.news.detailpage.NewsDetailActivity;
import com.jt.bestweather.news.detailpage.NewsDetailFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article page loads the article, answers the page's readyCompleted call, and closes. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Test
    public void showsArticleAndAnswersTheBridge() {
        OneNewsMode news = new OneNewsMode("news");
        news.url = "https://news.example/a/1.html";
        news.title = "t";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        intent.putExtra(NewsDetailActivity.EXTRA_NEWS_MODEL, Parcels.wrap(news));
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // Lets posted start-up work run before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        NewsDetailFragment fragment = (NewsDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(news.url, shadowOf(fragment.webView).getLastLoadedUrl());

        // callJava returns its reply as a JSON string, and it is compared as text, so any change
        // in spacing or key order fails.
        assertEquals("{\"code\":200}", fragment.bridgeHandler.callJava("readyCompleted", "{}"));
        assertEquals("{\"code\":404}", fragment.bridgeHandler.callJava("unknown", "{}"));

        fragment.binding.backButton.performClick();
        // isFinishing only shows that finish was called; the activity is not driven through
        // destroy here.
        assertTrue(activity.isFinishing());
    }
}
