// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not on Maven Central):
// the callback through which a bridge handler answers the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
