package com.jt.bestweather.cynorix.base;

/**
 * Called once the ad's container is in place.
 */
public interface AdViewListener {
    void onAdViewAdded();
}
