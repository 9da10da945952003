package com.jt.bestweather.share;

/**
 * Result of a share, per platform.
 */
public interface ShareListener {
    void onStart(String platform);

    void onError(String platform, Throwable throwable);

    void onResult(String platform);

    void onCancel(String platform);
}
