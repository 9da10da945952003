// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not on Maven Central): a real WebView
// that calls a handler of the page with callHandler and hands the page's answer to the CallBackFunction.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls window.WebViewJavascriptBridge.callHandler(name, data) of the page if the page has it. */
    public void callHandler(String handlerName, String data, final CallBackFunction callBack) {
        String script = "(function(){var b=window.WebViewJavascriptBridge;"
                + "if(b&&b.callHandler){return String(b.callHandler(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "));}return null;})()";
        evaluateJavascript(script, value -> {
            if (callBack != null) {
                callBack.onCallBack(value);
            }
        });
    }
}
