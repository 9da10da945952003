// Shared part of the ad SDK stand-ins (CSJ, GroMore, GDT, Baidu) — not an outside class: the placeholder
// "Ad" view, main-thread delivery of callbacks, and the failure flag that only a test sets.
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StubAds {
    /** Set only by a test: every stand-in ad load then fails through the SDK's no-ad/timeout callback. */
    public static boolean failLoads;
    /** Set only by a test: failures are reported as a timeout where the SDK has one. */
    public static boolean timeoutLoads;
    /** How long a shown splash runs before it ends by itself (ms). */
    public static long splashShowMillis = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {}

    public static boolean fail() {
        return failLoads || timeoutLoads;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** A solid shape with the word "Ad". */
    public static TextView placeholder(Context context) {
        TextView tv = new TextView(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0x4a, 0x90, 0xd9));
        tv.setBackground(shape);
        tv.setText("Ad");
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setMinimumHeight(200);
        return tv;
    }

    /** A full-window placeholder ad with a "Close" button; onShow after it shows, onClick on the "Ad", onClose on close. */
    public static Dialog showDialog(Activity activity, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView ad = placeholder(activity);
        ad.setOnClickListener(v -> { if (onClick != null) onClick.run(); });
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        box.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> { if (onClose != null) onClose.run(); });
        dialog.show();
        if (onShow != null) post(onShow);
        return dialog;
    }
}
