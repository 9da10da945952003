/*
 * Exercises ChapingAdTask, the start popup task, through the DialogManager queue tied to an
 * activity's lifecycle. Each test puts an AdContainMode with a GDT chapingAdMode into
 * MyApplication's adContainLiveData before queuing the task, so the popup uses that platform and
 * position. The popup appears as a fragment tagged CpPopupWindow. Host, a bare BaseActivity, is
 * reused by the other popup tests in this package. The static ChapingAdTask.isChapingShow flag is
 * checked when the popup shows and again after it closes.
 */
package com.jt.bestweather.cynorix.chaping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.ChapingAdTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start popup task loads the configured platform's popup; its close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class ChapingAdTaskTest {

    /**
     * A minimal BaseActivity whose only content is an empty FrameLayout, so popups show over
     * nothing else.
     */
    public static class Host extends BaseActivity {
        @Override
        public View initViewBinding(@NonNull LayoutInflater inflater) {
            return new FrameLayout(this);
        }
    }

    @Test
    public void gdtPopupShowsAndCloseEndsTheTask() {
        AdSetModel model = new AdSetModel();
        model.adRepoType = "gdt";
        model.adPosId = "cp_gdt_01";
        AdContainMode mode = new AdContainMode();
        mode.chapingAdMode = model;
        // setValue can be used directly because the test body runs on Robolectric's main thread.
        MyApplication.getInstance().adContainLiveData.setValue(mode);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ChapingAdTask task = new ChapingAdTask(host);
        DialogManager.getInstance(host.getLifecycle()).pushToQueue(task);
        // The flag is already set by the push, before the looper runs; the popup fragment only
        // appears after idling.
        assertTrue(ChapingAdTask.isChapingShow);
        shadowOf(Looper.getMainLooper()).idle();

        CpGDTZopExpressLoader.CpGdtDialogFragment popup = (CpGDTZopExpressLoader.CpGdtDialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("CpPopupWindow");
        // A visible adContainer means the loader placed the express ad inside the popup.
        assertEquals(View.VISIBLE, popup.binding.adContainer.getVisibility());
        assertEquals("cp_gdt_01", popup.adSetModel.adPosId);

        popup.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close button is tapped and the looper idles, the fragment is gone, the task
        // reports ended, and the static flag is cleared.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("CpPopupWindow"));
        assertTrue(task.isEnded());
        assertFalse(ChapingAdTask.isChapingShow);
    }

    /** The GDT popup restored after the activity is recreated closes itself instead of crashing. */
    @Test
    public void gdtPopupSurvivesActivityRecreate() {
        AdSetModel model = new AdSetModel();
        model.adRepoType = "gdt";
        model.adPosId = "cp_gdt_02";
        AdContainMode mode = new AdContainMode();
        mode.chapingAdMode = model;
        MyApplication.getInstance().adContainLiveData.setValue(mode);

        // The controller is kept, not just the activity, so that the activity can be recreated
        // below.
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        DialogManager.getInstance(c.get().getLifecycle()).pushToQueue(new ChapingAdTask(c.get()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("CpPopupWindow"));

        // recreate destroys the activity and builds a new one whose fragment manager restores the
        // saved fragments; c.get() now returns the new instance.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored popup is expected to dismiss itself, so no CpPopupWindow is left once the
        // looper has idled.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("CpPopupWindow"));
    }
}
