package com.jt.bestweather.view;

import android.graphics.PointF;

import java.util.Random;

/** Makes rain drops at random places of an area, with random length, speed, width and alpha. */
public class DripFactory {
    private static final Random random = new Random();

    public static Drip createDrip(int width, int height) {
        Drip d = new Drip();
        d.areaWidth = width;
        d.areaHeight = height;
        d.length = 20 + random.nextInt(30);
        d.speed = 8 + random.nextInt(12);
        d.width = 1 + random.nextInt(3);
        d.alpha = 80 + random.nextInt(150);
        float x = width > 0 ? random.nextInt(width) : 0;
        float y = height > 0 ? random.nextInt(height) : 0;
        d.bronPoint = new PointF(x, y);
        d.lengthPoint = new PointF(x, y + d.length);
        return d;
    }
}
