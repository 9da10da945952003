package com.jt.bestweather.h5.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The bridge handlers every page has: true when the call was handled.
 */
public interface ICommonBridgeHandler {
    boolean onHandle(String handlerName, String data, CallBackFunction callBack);
}
