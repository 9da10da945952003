/*
 * Gives list code plain public names for the BaseAdHelper steps: each public method forwards to
 * one inherited step, while the bindViewEvents, request, exposure and container show/hide hooks
 * are left empty for subclasses to fill.
 */
package com.jt.bestweather.cynorix.helper;

import com.jt.bestweather.cynorix.base.BaseAdHelper;

/**
 * Base of the news-list ad helpers: load, refresh and destroy one list ad.
 */
public abstract class BaseListLoadHelper extends BaseAdHelper {

    public void refresh() {
        refreshAd();
    }

    public void destroy() {
        onDestory();
    }

    public void prepareAd() {
        prepareLoad();
    }

    public void requestAd() {
        onLoadStart();
    }

    public void prepareRender() {
        beforeAddAdView();
    }

    public void bindViewEvents(android.view.View adView) {
    }

    @Override
    public void onAdRequest() {
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void hideAdRootContain() {
    }

    @Override
    public void showAdRootContain() {
    }
}
