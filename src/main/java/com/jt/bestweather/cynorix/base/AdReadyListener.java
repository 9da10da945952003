package com.jt.bestweather.cynorix.base;

import android.view.ViewGroup;

/**
 * Told when a pooled ad is ready to go into its container (the listener places the container and then calls
 * AdViewListener.onAdViewAdded), when it was removed, and when the host closes it.
 */
public interface AdReadyListener {
    void onAdReady(ViewGroup container, AdViewListener listener);

    void onAdRemoved(ViewGroup container);

    void onReady(ViewGroup container);
}
