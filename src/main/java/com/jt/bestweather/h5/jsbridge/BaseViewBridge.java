package com.jt.bestweather.h5.jsbridge;

import android.app.Activity;

/**
 * The page host as the bridge handlers see it.
 */
public abstract class BaseViewBridge {
    public abstract Activity getActivity();
}
