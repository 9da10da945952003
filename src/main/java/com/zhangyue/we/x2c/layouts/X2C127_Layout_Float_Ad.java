/*
 * Builds the float ad layout in code: a root frame around an inner frame that holds the ad
 * container and a close icon pinned to the top-end corner, which starts hidden. The root carries
 * size tags that X2C turns into its layout params.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jt.bestweather.R;
import com.zhangyue.we.x2c.IViewCreator;

/**
 * Builds layout_float_ad: a frame holding the float ad's layout (its container and the hidden close icon).
 */
@SuppressWarnings("ALL")
public class X2C127_Layout_Float_Ad implements IViewCreator {

    @Override
    public View createView(Context ctx) {
        FrameLayout rootView = new FrameLayout(ctx);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, which X2C reads back as the
        // root's width and height.
        rootView.setTag(R.id.x2c_rootview_width, -1);
        rootView.setTag(R.id.x2c_rootview_height, -2);
        FrameLayout adLayout = new FrameLayout(ctx);
        adLayout.setId(R.id.ad_layout);
        adLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        rootView.addView(adLayout);
        FrameLayout adContainer = new FrameLayout(ctx);
        adContainer.setId(R.id.ad_container);
        adContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        adLayout.addView(adContainer);
        ImageView ivClose = new ImageView(ctx);
        ivClose.setId(R.id.iv_close);
        // 20dp converted to pixels with truncation, e.g. 60 px at density 3.0.
        int size = (int) (20 * ctx.getResources().getDisplayMetrics().density);
        ivClose.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        ivClose.setImageResource(R.drawable.cp_close);
        ivClose.setVisibility(View.GONE);
        adLayout.addView(ivClose);
        return rootView;
    }
}
