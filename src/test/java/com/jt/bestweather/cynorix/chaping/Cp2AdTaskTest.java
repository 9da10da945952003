/*
 * Checks the daily limit of the second popup. With cp2Count 1 in chapingAdMode2,
 * CPAdLoadHelper.isCp2Available is true before CP2AdTask runs and false once its CpPopupWindow has
 * shown. The Host activity is borrowed from ChapingAdTaskTest.
 */
package com.jt.bestweather.cynorix.chaping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.CP2AdTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.CPAdLoadHelper;

/** The 15-day tab popup shows at most the configured number of times a day. */
@RunWith(RobolectricTestRunner.class)
public class Cp2AdTaskTest {

    @Test
    public void popupCountedAgainstTheDailyLimit() {
        AdSetModel model = new AdSetModel();
        model.adRepoType = "gdt";
        model.adPosId = "cp2_gdt_01";
        // A limit of one show a day means a single popup uses up the whole quota.
        model.cp2Count = 1;
        AdContainMode mode = new AdContainMode();
        mode.chapingAdMode2 = model;
        MyApplication.getInstance().adContainLiveData.setValue(mode);
        assertTrue(CPAdLoadHelper.isCp2Available());

        ChapingAdTaskTest.Host host = Robolectric.buildActivity(ChapingAdTaskTest.Host.class).setup().get();
        DialogManager.getInstance(host.getLifecycle()).pushToQueue(new CP2AdTask(host));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("CpPopupWindow"));
        // The show counts against the limit as soon as the popup appears, without waiting for it
        // to close.
        assertFalse("the day's one show is used", CPAdLoadHelper.isCp2Available());
    }
}
