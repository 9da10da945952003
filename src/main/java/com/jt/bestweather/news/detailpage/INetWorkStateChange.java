package com.jt.bestweather.news.detailpage;

/**
 * Told by NetWorkStateReceiver when the network state changes.
 */
public interface INetWorkStateChange {
    void onNetChanged();
}
