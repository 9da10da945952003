package com.jt.bestweather.h5.jsbridge.bean;

/**
 * Answer of a bridge handler to the page.
 */
public class BaseBridgeBean {
    public int code;
}
