package app.ads.tabweather;

/**
 * Life of one ad entry in a list row: load it, bind it to the row again, refresh it, release it.
 */
public interface AdLifecycle {
    void loadAd();

    void bindAd();

    void refreshAd();

    void onDestory();
}
