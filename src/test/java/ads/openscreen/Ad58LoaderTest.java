/*
 * Checks the 58 picture ad against BackendServer: showAd sends a bid to /api/v2/rtb, the ImageView
 * becomes visible and one show request follows, and a click sends one click request and starts
 * BridgeWebViewActivity with the landing address built from the media and impression ids. The
 * requests finish asynchronously, so each step waits with waitFor before asserting.
 */
package ads.openscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jt.bestweather.h5.BridgeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The 58 picture ad: bid request, picture shown with show tracking, click tracking and the target page. */
@RunWith(RobolectricTestRunner.class)
public class Ad58LoaderTest {

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each round
     * so posted callbacks can run; it returns quietly on timeout, leaving the following assert to
     * fail, and idles once more at the end.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bidShowsThePictureAndAClickOpensTheTarget() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView iv = new ImageView(activity);
        activity.setContentView(iv);

        Ad58Loader.showAd(activity, iv, "media7", "imp3");
        waitFor(() -> iv.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, iv.getVisibility());
        // The impression id passed to showAd must appear in the body of the first bid request.
        assertTrue(BackendServer.requests("/api/v2/rtb").get(0).body.contains("imp3"));
        waitFor(() -> !BackendServer.requests("/ad58/show").isEmpty());
        assertEquals(1, BackendServer.requests("/ad58/show").size());

        iv.performClick();
        waitFor(() -> !BackendServer.requests("/ad58/click").isEmpty());
        assertEquals(1, BackendServer.requests("/ad58/click").size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BridgeWebViewActivity.class.getName(), next.getComponent().getClassName());
        // Both ids given to showAd, "media7" and "imp3", must reach the landing address in the
        // started activity's extras.
        assertTrue(String.valueOf(next.getExtras()).contains("/ad58/landing?media=media7&imp=imp3"));
    }
}
