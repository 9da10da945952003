/*
 * Opens NewsDetailActivity while Robolectric's ConnectivityManager reports no active network, and
 * checks that the fragment shows its error page and loads nothing. The test then makes a connected
 * Wi-Fi network active and broadcasts CONNECTIVITY_ACTION. After that, the fragment's WebView must
 * have loaded the article URL and hidden the error page. The network info is changed before the
 * broadcast is sent, so anything reading connectivity while handling it sees the connected state.
 */
package com.jt.bestweather.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.jt.bestweather.news.detailpage.NewsDetailActivity;
import com.jt.bestweather.news.detailpage.NewsDetailFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** An article opened offline shows the error page and loads itself when the network comes back. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkStateReceiverTest {

    @Test
    public void articleReloadsWhenNetworkComesBack() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built, so the first load attempt already sees no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        OneNewsMode news = new OneNewsMode("news");
        news.url = "https://news.example/a/2.html";
        Intent intent = new Intent(app, NewsDetailActivity.class);
        intent.putExtra(NewsDetailActivity.EXTRA_NEWS_MODEL, Parcels.wrap(news));
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The article fragment is the first fragment the activity's fragment manager holds.
        NewsDetailFragment fragment = (NewsDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, fragment.binding.liveErrorPage.getVisibility());
        // Null means loadUrl was never called on this WebView.
        assertNull(shadowOf(fragment.webView).getLastLoadedUrl());

        // Detailed state CONNECTED, type Wi-Fi, subtype 0, available true, state CONNECTED.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast and runs the reload before the assertions read the
        // WebView.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(news.url, shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals(View.GONE, fragment.binding.liveErrorPage.getVisibility());
    }
}
