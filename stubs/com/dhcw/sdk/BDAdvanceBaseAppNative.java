// Stand-in for the BXM ad SDK (com.dhcw.sdk, vendor AAR, not on Maven Central): a native ad item
// whose view is a plain placeholder (a solid shape with the word "Ad"); a click on it reports
// onClick(2, landing url) to the listener.
package com.dhcw.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BDAdvanceBaseAppNative {
    protected final Activity activity;
    protected final String posId;
    protected BDAdvanceTabAdItem.TabAdListener adListener;
    protected TextView view;
    public boolean rendered;
    public boolean destroyed;

    public BDAdvanceBaseAppNative(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(BDAdvanceTabAdItem.TabAdListener listener) {
        this.adListener = listener;
    }

    public View getView() {
        if (view == null) {
            view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0xF5, 0x8A, 0x1F));
            view.setBackground(shape);
            view.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onClick(2, "https://ad.example/bxm/" + posId);
                }
            });
        }
        return view;
    }

    public void render() {
        rendered = true;
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
