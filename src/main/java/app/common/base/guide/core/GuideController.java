/*
 * Builds a full-screen FrameLayout tinted black with the builder's alpha, stacks each component's
 * view in a vertical LinearLayout, and adds the layer to the activity's android.R.id.content.
 * show() centres the box, or puts it just below the target view when a target is set and location
 * checking is on. dismiss() removes the layer and reports onDismiss. The layer field is the state
 * the two methods share: show() sets it and dismiss() clears it.
 */
package app.common.base.guide.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Shows one guide step as a dimmed layer over the activity's content with the step's components; with
 * auto-dismiss a tap on the layer closes the step. Closing calls the builder's listener.
 */
public class GuideController {
    private final GuideBuilder builder;
    private FrameLayout layer;
    /**
     * When false, the box stays centred even if a target view is set.
     */
    private boolean shouldCheckLocation = true;

    GuideController(GuideBuilder builder) {
        this.builder = builder;
    }

    public void setShouldCheckLocation(boolean check) {
        shouldCheckLocation = check;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        // Clickable, so touches stop at the layer and do not reach the content below, even when
        // auto-dismiss is off.
        layer.setClickable(true);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        for (Component c : builder.components) {
            box.addView(c.getView(LayoutInflater.from(activity)));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int[] loc = new int[2];
        if (builder.targetView != null && shouldCheckLocation) {
            builder.targetView.getLocationInWindow(loc);
            int[] base = new int[2];
            content.getLocationInWindow(base);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            // Both locations are window coordinates, so the difference is the target's offset
            // inside content. For example, a target at y=400 with content at y=80, height 60 and
            // padding 10 gives topMargin 400-80+60+10 = 390. The target must already be laid out,
            // or its height and location read 0.
            lp.topMargin = loc[1] - base[1] + builder.targetView.getHeight() + builder.targetPadding;
        }
        layer.addView(box, lp);
        layer.setOnClickListener(v -> {
            if (builder.autoDismiss) {
                dismiss();
            }
        });
        // Added last, so the layer is drawn above everything already in content.
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        View l = layer;
        // Cleared before the removal and the listener call, so a dismiss reached again from
        // onDismiss stops at the null check.
        layer = null;
        if (l.getParent() instanceof ViewGroup) {
            ((ViewGroup) l.getParent()).removeView(l);
        }
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
