package com.jt.bestweather.h5.jsbridge.bean;

/**
 * A call from Java into the page: method name and its data.
 */
public class BaseBridgeRequestBean {
    public String method;
    public Object data;
}
