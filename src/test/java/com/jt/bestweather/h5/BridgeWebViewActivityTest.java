package com.jt.bestweather.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 8 job 3: a web page loads its url, shows the error page whose retry reloads, and closes. */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewActivityTest {

    @Test
    public void loadsShowsErrorPageRetriesAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.EXTRA_OPEN_URL, "https://h5.example/page");
        BridgeWebViewActivity activity = Robolectric.buildActivity(BridgeWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BaseBridgeWebViewFragment fragment = activity.fragment;
        assertEquals("https://h5.example/page", shadowOf(fragment.webView).getLastLoadedUrl());

        fragment.customBridgePresenter.onPageStart();
        assertEquals(View.VISIBLE, fragment.binding.loadingView.getRoot().getVisibility());
        fragment.customBridgePresenter.onShowErrorPage(-2);
        assertEquals(View.VISIBLE, fragment.binding.liveErrorPage.getVisibility());
        assertEquals(View.GONE, fragment.binding.webViewContainer.getVisibility());
        fragment.webView.loadUrl("about:blank");
        fragment.errorPageView.retryButton.performClick();
        assertEquals("https://h5.example/page", shadowOf(fragment.webView).getLastLoadedUrl());

        fragment.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
