package com.jt.bestweather.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Ad container with an optional click range over a reference view (the ad cover): while a range is set,
 * a touch that lands on the reference view outside the range (x, y, w, h in dp from the reference's
 * top-left) is swallowed; touches inside it, and everywhere else, go through as usual. A zero-sized range
 * clears it.
 */
public class AdContainerConstraintLayout extends ConstraintLayout {
    private final Rect range = new Rect();
    private View reference;

    public AdContainerConstraintLayout(Context context) {
        super(context);
    }

    public AdContainerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdContainerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickRange(int x, int y, int w, int h, View reference) {
        float d = getResources().getDisplayMetrics().density;
        range.set((int) (x * d), (int) (y * d), (int) ((x + w) * d), (int) ((y + h) * d));
        this.reference = w > 0 && h > 0 ? reference : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (reference != null && reference.getVisibility() == View.VISIBLE) {
            int[] here = new int[2];
            int[] ref = new int[2];
            getLocationOnScreen(here);
            reference.getLocationOnScreen(ref);
            int rx = (int) ev.getX() + here[0] - ref[0];
            int ry = (int) ev.getY() + here[1] - ref[1];
            boolean onReference = rx >= 0 && ry >= 0 && rx < reference.getWidth() && ry < reference.getHeight();
            if (onReference && !range.contains(rx, ry)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return reference != null || super.onTouchEvent(event);
    }
}
