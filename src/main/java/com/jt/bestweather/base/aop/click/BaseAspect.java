/*
 * Shared static click-debounce state: a 300 ms default interval and the last click time.
 */
package com.jt.bestweather.base.aop.click;

public class BaseAspect {
    public static long sDefClickTime = 300;
    public static long sLastClickTime = 0;
}
