package com.torbedor.we.x2c.layouts;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.torbedor.we.x2c.IViewCreator;

/**
 * Builds layout_float_ad: a frame holding the float ad's container.
 */
@SuppressWarnings("ALL")
public class X2C127_Layout_Float_Ad implements IViewCreator {

    @Override
    public View createView(Context ctx) {
        FrameLayout rootView = new FrameLayout(ctx);
        rootView.setTag(R.id.x2c_rootview_width, -1);
        rootView.setTag(R.id.x2c_rootview_height, -2);
        FrameLayout adContainer = new FrameLayout(ctx);
        adContainer.setId(R.id.ad_container);
        adContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        rootView.addView(adContainer);
        return rootView;
    }
}
