/*
 * Hosts the welfare tab with no active network, turns it on through the main view model and the
 * config, and checks that the error page is shown and the ad container hidden. It then restores a
 * network and taps retry, waiting until the ad container fills. The first phase waits a fixed time
 * with the idle helper, and the retry phase waits on a condition with DaysTestSupport.waitFor.
 */
package com.jt.bestweather.fragment.bxm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.fragment.TabBXMFragment;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;
import com.jt.bestweather.vm.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.ViewModelHelper;

/** Offline the welfare tab shows the error page; its retry, once online, shows the BXM page. */
@RunWith(RobolectricTestRunner.class)
public class TabBXMFragmentTest {

    /**
     * Idles the main looper twenty times with 20 ms sleeps, about 400 ms in all, and does not
     * check whether loading has finished.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void offlineErrorPageThenRetryShowsWelfarePage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before the fragment is added, so the fragment's first load sees
        // no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        TabBXMFragment fragment = TabBXMFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewModelHelper.getProvider(activity).get(MainViewModel.class).intLiveData.setValue(1);
        ConfigResponse config = new ConfigResponse();
        config.isWelfareOpen = 1;
        // isWelfareOpen set to 1 turns the tab on; both this and intLiveData are set after the
        // fragment is attached.
        MyApplication.getInstance().configLiveData.setValue(config);
        idle();
        assertEquals(View.GONE, fragment.fragmentBinding.adContainer.getVisibility());
        assertEquals(View.VISIBLE, fragment.netErrorBinding.getRoot().getVisibility());

        // Uses the first network the shadow knows of if there is one, and otherwise builds a
        // connected Wi-Fi NetworkInfo, so the retry sees an active connection.
        shadowOf(cm).setActiveNetworkInfo(cm.getAllNetworkInfo().length > 0 ? cm.getAllNetworkInfo()[0]
                : org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        fragment.netErrorBinding.textRefresh.performClick();
        // The container gets a child only once the retry's load has finished.
        DaysTestSupport.waitFor(() -> fragment.fragmentBinding.adContainer.getChildCount() > 0);
        assertEquals(View.GONE, fragment.netErrorBinding.getRoot().getVisibility());
        // The container's first child is a TextView showing Ad.
        assertEquals("Ad", ((TextView) fragment.fragmentBinding.adContainer.getChildAt(0)).getText().toString());
    }
}
