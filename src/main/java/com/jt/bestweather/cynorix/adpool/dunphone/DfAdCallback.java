package com.jt.bestweather.cynorix.adpool.dunphone;

import com.lzy.okgo.callback.StringCallback;

/** Callback of the DF ad request (HttpUtils.getDfAdList); its subclasses read the body text. */
public abstract class DfAdCallback extends StringCallback {
}
