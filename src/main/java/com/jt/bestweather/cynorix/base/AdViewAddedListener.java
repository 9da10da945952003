package com.jt.bestweather.cynorix.base;

/**
 * Told when an ad's view has been placed on the page, so the ad can be shown in it.
 */
public interface AdViewAddedListener {
    void onAdViewAdded();
}
