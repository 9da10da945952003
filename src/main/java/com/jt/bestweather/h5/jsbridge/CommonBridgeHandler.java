package com.jt.bestweather.h5.jsbridge;

import android.webkit.JavascriptInterface;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jt.bestweather.h5.jsbridge.bean.BaseBridgeBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The object the page reaches as window.jsCallJavaAllInOne: a call goes to the page's custom bridges
 * first, then to the common handler; the answer is returned to the page (code 404 when nobody handled it).
 */
public class CommonBridgeHandler {
    public final ICommonBridgeHandler commonHandler;
    public final List<ICustomBridge> customBridges = new ArrayList<>();

    public CommonBridgeHandler(ICommonBridgeHandler commonHandler) {
        this.commonHandler = commonHandler;
    }

    public void addCustomBridge(ICustomBridge bridge) {
        customBridges.add(bridge);
    }

    public boolean handle(String handlerName, String data, CallBackFunction callBack) {
        for (ICustomBridge bridge : customBridges) {
            if (bridge.onHandleCustom(handlerName, data, callBack)) {
                return true;
            }
        }
        return commonHandler != null && commonHandler.onHandle(handlerName, data, callBack);
    }

    /** Called by the page: jsCallJavaAllInOne.callJava(handlerName, data) returns the handler's answer. */
    @JavascriptInterface
    public String callJava(String handlerName, String data) {
        final String[] answer = new String[1];
        boolean handled = handle(handlerName, data, value -> answer[0] = value);
        if (!handled) {
            BaseBridgeBean bean = new BaseBridgeBean();
            bean.code = 404;
            return new Gson().toJson(bean);
        }
        return answer[0];
    }
}
