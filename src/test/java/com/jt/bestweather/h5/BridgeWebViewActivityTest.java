/*
 * Exercises BridgeWebViewActivity with an https page URL passed in EXTRA_OPEN_URL. The tests cover
 * the load and error flow, restoring the page fragment after a recreate, and how page downloads
 * are handled. Checks go through the activity's fragment field, its binding and custom bridge
 * presenter, and the Robolectric shadows of the WebView and DownloadManager. Each test idles the
 * main looper after setup so the fragment is attached and its URL is loaded.
 */
package com.jt.bestweather.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A web page loads its url, shows the error page whose retry reloads, and closes. */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewActivityTest {

    @Test
    public void loadsShowsErrorPageRetriesAndCloses() {
        BridgeWebViewActivity activity = Robolectric.buildActivity(BridgeWebViewActivity.class,
                pageIntent("https://h5.example/page")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BaseBridgeWebViewFragment fragment = activity.fragment;
        // The shadow WebView records the last URL passed to it, which shows the fragment loaded
        // the intent's URL.
        assertEquals("https://h5.example/page", shadowOf(fragment.webView).getLastLoadedUrl());

        // The presenter callbacks are called directly, so the test needs no real network.
        fragment.customBridgePresenter.onPageStart();
        assertEquals(View.VISIBLE, fragment.binding.loadingView.getRoot().getVisibility());
        // On an error the error page is shown and the web view container is hidden.
        fragment.customBridgePresenter.onShowErrorPage(-2);
        assertEquals(View.VISIBLE, fragment.binding.liveErrorPage.getVisibility());
        assertEquals(View.GONE, fragment.binding.webViewContainer.getVisibility());
        // Loading another URL first means the check below can only pass if the retry button loads
        // the page URL again.
        fragment.webView.loadUrl("about:blank");
        fragment.errorPageView.retryButton.performClick();
        assertEquals("https://h5.example/page", shadowOf(fragment.webView).getLastLoadedUrl());

        fragment.binding.closeButton.performClick();
        // The close button is expected to finish the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds an explicit intent for the activity with the page URL in EXTRA_OPEN_URL.
     */
    private static Intent pageIntent(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.EXTRA_OPEN_URL, url);
        return intent;
    }

    /** A page rebuilt after a recreate keeps its one restored web page. */
    @Test
    public void recreateKeepsOneWebPage() {
        ActivityController<BridgeWebViewActivity> c =
                Robolectric.buildActivity(BridgeWebViewActivity.class, pageIntent("https://h5.example/page")).setup();
        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the fragment.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        BridgeWebViewActivity activity = c.get();
        // Exactly one fragment may sit in h5_web_contrains. A second one would mean onCreate added
        // a new page on top of the restored one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.h5_web_contrains).count());
        // The activity's fragment field must point at the restored fragment, not at a detached
        // copy.
        assertSame(activity.getSupportFragmentManager().findFragmentById(R.id.h5_web_contrains), activity.fragment);
    }

    /** A download link the system cannot fetch is skipped without crashing; a web download is queued. */
    @Test
    public void pageDownloadQueuesWebLinksAndSkipsOthers() {
        BridgeWebViewActivity activity = Robolectric.buildActivity(BridgeWebViewActivity.class,
                pageIntent("https://h5.example/page")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadListener listener = shadowOf(activity.fragment.webView).getDownloadListener();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // A data: URL is not handed to the DownloadManager, so no request is counted and nothing
        // throws.
        listener.onDownloadStart("data:text/plain,hi", "ua", null, "text/plain", 2);
        assertEquals(0, shadowOf(manager).getRequestCount());
        // An https link is queued, which raises the request count from 0 to 1.
        listener.onDownloadStart("https://h5.example/app.apk", "ua", null, "application/vnd.android.package-archive", 2);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
