package com.jt.bestweather.h5.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A page's own bridge handlers: true when it handled the call, false to leave it to the common handler.
 */
public interface ICustomBridge {
    boolean onHandleCustom(String handlerName, String data, CallBackFunction callBack);
}
