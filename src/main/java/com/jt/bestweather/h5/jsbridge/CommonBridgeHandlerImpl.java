package com.jt.bestweather.h5.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The common bridge handlers. The app defines none besides the pages' own, so every call is left
 * unhandled.
 */
public class CommonBridgeHandlerImpl implements ICommonBridgeHandler {
    public final BaseViewBridge viewBridge;

    public CommonBridgeHandlerImpl(BaseViewBridge viewBridge) {
        this.viewBridge = viewBridge;
    }

    @Override
    public boolean onHandle(String handlerName, String data, CallBackFunction callBack) {
        return false;
    }
}
