package com.jt.bestweather.cynorix.newsdetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The view an ad of the news pages is shown in: a solid shape with the word "Ad" (the ad SDKs are stand-ins).
 */
public final class PlaceholderAdView {
    private PlaceholderAdView() {
    }

    public static FrameLayout create(Context context, int heightPx, String tag) {
        FrameLayout frame = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0xF5, 0x8A, 0x1F));
        ad.setBackground(shape);
        frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        frame.setTag(tag);
        return frame;
    }
}
