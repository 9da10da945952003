/*
 * Hosts the video tab in a plain FragmentActivity, sets the main view model's intLiveData to 1 and
 * publishes a config with isVideoTabShow set to 1. It then polls until the content page's recycler
 * view appears and checks the first item's text. The poll makes up to 200 tries, idling the main
 * looper and sleeping 20 ms on each, about four seconds in all, and the assertNotNull message
 * reports a timeout.
 */
package com.jt.bestweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.vm.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.ViewModelHelper;

/** With the video tab on in the config, the tab starts the Kuaishou SDK and shows its content page. */
@RunWith(RobolectricTestRunner.class)
public class TabVideoFragmentTest {

    @Test
    public void showsKuaishouContentPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabVideoFragment fragment = TabVideoFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewModelHelper.getProvider(activity).get(MainViewModel.class).intLiveData.setValue(1);
        ConfigResponse config = new ConfigResponse();
        config.isVideoTabShow = 1;
        MyApplication.getInstance().configLiveData.setValue(config);

        RecyclerView list = null;
        for (int i = 0; i < 200 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getView is read on every try because the content page's list is looked up by id
            // inside the fragment's whole view tree.
            list = fragment.getView().findViewById(R.id.ksad_recycler_view);
            Thread.sleep(20);
        }
        assertNotNull("content page shown", list);
        // The list is measured and laid out at 1080x1920 by hand so that it creates its child
        // views before the first child's text is read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Video 1 (0)", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
