package app.helpers;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jt.bestweather.dialog.task.GuideViewTask;
import com.jt.bestweather.view.GuideView;

import app.prefs.keys.CacheStore;

/**
 * Front of the {@link GuideView} first-launch guide: the screens register the targets (0 = the weather
 * header's speech button, 1..3 = the tab bar); the guide starts when its dialog-queue turn has come and
 * target 0 exists, and ends its queue entry when it finishes.
 */
public class ViewGuideUtils {
    private static GuideViewTask turn;

    /** The guide has never been shown (GuideView stores show_guide = 1 when it shows). */
    public static boolean shouldShowGuide() {
        return CacheStore.getInstance().getInt("show_guide") != 1;
    }

    public static void init(Activity activity) {
        GuideView.getInstance().setActivity(activity);
    }

    public static void addTarget(int index, View view) {
        GuideView.getInstance().addView(index, view);
    }

    public static void showGuide(int index, View view) {
        GuideView.getInstance().addView(index, view);
        if (turn != null) {
            start();
        }
    }

    /** Called by the queue entry when the guide's turn comes. */
    public static void onGuideTurn(GuideViewTask task) {
        turn = task;
        GuideView guide = GuideView.getInstance();
        if (!shouldShowGuide() || guide.getShowState() != GuideView.STATE_UNSHOW) {
            turn = null;
            task.dismiss();
            return;
        }
        if (guide.views != null && guide.views[0] != null) {
            start();
        }
    }

    private static void start() {
        final GuideViewTask task = turn;
        turn = null;
        GuideView.getInstance().setCallNextMethodListener(task::dismiss);
        GuideView.getInstance().showGuideView();
    }

    public static void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    release();
                }
            }
        });
    }

    public static void release() {
        turn = null;
        GuideView.onDestroy();
    }
}
