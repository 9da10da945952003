/*
 * Drives the exit dialog from MainActivity's back key, with the backend set through
 * CoreHandlers.SETTINGS to offer only the gdt repo type. Before any key press the test caches a
 * city list, reloads the AppViewModelStore from it, and polls until both configLiveData and
 * adContainMode hold values. The dialog's ad model is compared with exitDialogAdMode read from
 * adContainMode. The test then cancels the dialog, presses back again and exits.
 */
package com.jt.bestweather.cynorix.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.base.aop.click.BaseAspect;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.LatAndLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.prefs.keys.CacheStore;
import backend.BackendServer;
import backend.CoreHandlers;

/**
 * The first back press opens the exit dialog with the configured platform's ad; cancel closes it;
 * exit finishes the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdHelperTest {

    @Test
    public void backOpensExitDialogWithGdtAdCancelThenExit() throws Exception {
        // This is set before the backend starts, so the settings it serves offer gdt only.
        CoreHandlers.SETTINGS.put("adRepoTypes", Collections.singletonList("gdt"));
        BackendServer.start();
        LatAndLng city = new LatAndLng("30.59", "114.31", "武汉", "湖北省", "武汉", "420100", "", "", true);
        CacheStore.getInstance().putList("citylist", Collections.singletonList(city));
        // initData rereads the city list just written, so MainActivity starts with this city.
        MyApplication.getAppViewModelStore().initData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 500 rounds of 50 ms looper time plus 20 ms of real sleep, because the
        // backend replies arrive off the main thread.
        for (int i = 0; i < 500 && (MyApplication.getInstance().configLiveData.getValue() == null
                || MyApplication.getInstance().adContainMode.getValue() == null); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Five more seconds of looper time let delayed main-thread tasks that were scheduled after
        // the config arrived run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        AdSetModel exitAd = MyApplication.getInstance().adContainMode.getValue().exitDialogAdMode;

        // onKeyDown is called directly with a down event, not dispatched through the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        ExitAdHelper.ExitDialogFragment dialog = (ExitAdHelper.ExitDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("ExitPopupWindow");
        // The dialog's position is compared with the live config's, so the test follows whatever
        // position the backend serves.
        assertEquals(exitAd.adPosId, dialog.adSetModel.adPosId);
        assertEquals("gdt", dialog.adSetModel.adRepoType);
        assertEquals(View.VISIBLE, dialog.binding.layoutGdtAd.getRoot().getVisibility());

        dialog.binding.tvCancel.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitPopupWindow"));
        // Cancel only dismisses the dialog; the main screen keeps running.
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        ExitAdHelper.ExitDialogFragment again = (ExitAdHelper.ExitDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("ExitPopupWindow");
        // CommonClickAspect drops a click that comes within BaseAspect.sDefClickTime ms (wall clock) of the last one.
        Thread.sleep(BaseAspect.sDefClickTime + 50);
        // isFinishing is checked without idling, so the exit tap must finish the activity right
        // away.
        again.binding.tvExit.performClick();
        assertTrue(main.isFinishing());
    }
}
