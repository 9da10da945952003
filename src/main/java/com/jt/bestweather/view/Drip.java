package com.jt.bestweather.view;

import android.graphics.PointF;

/** One rain drop of RainWidget: a short slanted line that falls and starts again from the top. */
public class Drip {
    public PointF bronPoint;
    public PointF lengthPoint;
    public int alpha;
    public float width;
    public float speed;
    public float length;
    public int areaWidth;
    public int areaHeight;

    /** Moves the drop one step down (plus the given extra); past the bottom it starts again at the top. */
    public void rain(int extra) {
        float dy = speed + extra;
        bronPoint.y += dy;
        lengthPoint.y += dy;
        if (bronPoint.y > areaHeight) {
            bronPoint.y = -length;
            lengthPoint.y = 0;
        }
    }
}
