/*
 * Contract for an ad loader: start loading an ad, then release it in onDestroy.
 */
package ads.openscreen;

public interface AdLoader {
    //开始加载广告
    void loadAd();

    void onDestroy();

}
