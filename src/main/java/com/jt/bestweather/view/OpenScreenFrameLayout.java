package com.jt.bestweather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame the open-screen ad view is drawn into.
 */
public class OpenScreenFrameLayout extends FrameLayout {
    public OpenScreenFrameLayout(Context context) {
        super(context);
    }

    public OpenScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
