/*
 * Keeps a per-slot cache of GroMore native ads keyed by code id, loading more through the
 * mediation SDK when a slot's cache is missing, empty or expired. Requests go from fetchAd to
 * loadGroMoreAd, which waits for the SDK config if it hasn't loaded, retries once on three
 * specific error codes, appends results to the shared pool map and hands the head of the list to a
 * GetAdBack. getOneAd serves cached ads first and refills a slot in the background once its last
 * ad is taken, while proloadAd chains fetches one slot at a time. Requests, responses and errors
 * are also sent as analytics events named "Gm_" plus the code id.
 */
package ad.gromore.pool;

import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;

import app.ads.gromore.AdVideoOptions;
import app.ads.stats.UmengAnalytics;

import bolts.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class GroMorePool {

    public String tag = GroMorePool.class.getSimpleName();

    /**
     * Cached ads per code id; the lists are live and shared, so removing from a list read here or
     * returned by addAdToPool changes the cache.
     */
    public Map<String, List<GmAdMode>> pool = new HashMap<>();
    /**
     * Cleared together with pool by init.
     */
    public Map<String, List<AdParamMode>> adModes = new HashMap<>();
    public TTSettingConfigCallback configCallback;

    public static GroMorePool instance;

    public GroMorePool() {
        init();
    }

    /**
     * Creates the shared instance lazily on first call, checking again inside the class lock so
     * two threads that both saw null don't each construct one.
     */
    public static GroMorePool getInstance() {
        if (instance == null){
            synchronized (GroMorePool.class){
                if (instance == null){
                    instance = new GroMorePool();
                }
            }
        }
        return instance;
    }

    /**
     * Empties both maps; it runs from the constructor, and calling it later drops every cached ad.
     */
    public void init() {
        pool.clear();
        adModes.clear();
    }

    /**
     * 预拉取广告，主动拉取
     * @param modes 主动拉取的广告
     */
    public void proloadAd(List<AdParamMode> modes) {
        // Consumes modes from the front: each slot is fetched only after the previous one's
        // response (success, no ad or failure) fires the callback, so three entries give three
        // sequential fetches and leave the list empty. modes must be non-empty and mutable, since
        // remove(0) runs before any check.
        LL.i(tag, "proloadAd  start");

        fetchAd(modes.remove(0) , null, new ProloadAdBack() {
            @Override
            public void onProloadAdBack() {
                LL.i(tag, "proloadAd onGetAdBack ", "modes : " + modes.size());
                if (!modes.isEmpty()) {
                    proloadAd(modes);
                }
            }
        });
    }

    public void getOneAd(AdParamMode mode , GetAdBack getAdBack) {
        //未预拉取广告，获取一条广告，主动拉取
        if (!pool.containsKey(mode.codeId)){
            LL.i(tag, "getOneAd fetch more for first pool");
            fetchAd(mode, getAdBack, null);
            return;
        }

        List<GmAdMode> list = pool.get(mode.codeId);
        if (list.isEmpty()) {
            LL.i(tag, "getOneAd fetch more for list empty");
            fetchAd(mode, getAdBack, null);
            return;
        }

        //从缓存池中取广告
        GmAdMode gmAdMode = list.get(0);

        //缓存广告过期，重新拉取
        if (gmAdMode.isTimeout()) {
            LL.i(tag, "getOneAd fetch more for timeout");
            list.clear();
            fetchAd(mode, getAdBack, null);
            return;
        }

        LL.i(tag, "getOneAd onGetAdBack:", mode.codeId);

        // The caller is served before the ad leaves the cache; if that empties the slot, a fetch
        // with no callbacks refills it, otherwise the next ad is pre-rendered.
        getAdBack.onGetAdBack(gmAdMode);
        list.remove(gmAdMode);
        if (list.size() < 1) {
            LL.i(tag, "getOneAd fetch more for size < 1");
            fetchAd(mode, null, null);
            return;
        }

        onProRender(list);
    }

    /**
     * True once a list exists for the id, even if it is now empty or its ads have expired.
     */
    public boolean hasCacheAd(String codeId) {
        return pool.containsKey(codeId);
    }

    public void unregisterConfigCallback() {
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    private void fetchAd(AdParamMode mode , GetAdBack getAdBack, ProloadAdBack proloadBack) {
        // Only the latest callback is kept, so unregisterConfigCallback removes just the one from
        // the most recent fetch; each callback removes itself once the config has loaded.
        configCallback = new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                TTMediationAdSdk.unregisterConfigCallback(this);
                loadGroMoreAd(mode, getAdBack, proloadBack);
            }
        };

        // If the SDK config is already loaded the request starts at once; otherwise configCallback
        // starts it when the config arrives.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadGroMoreAd(mode, getAdBack, proloadBack);
        } else {
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    private void loadGroMoreAd(final AdParamMode mode , final GetAdBack getAdBack, final ProloadAdBack proloadBack) {
        // Builds one request sized by the mode's image size and ad count; the same slot and ad
        // object are reused for the retry below.
        final TTUnifiedNativeAd unifiedAd = new TTUnifiedNativeAd(ContextUtils.getContext(), mode.codeId);

        TTVideoOption option = AdVideoOptions.getVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setAdStyleType(1)
                .setImageAdSize(mode.imageWidth, mode.imageHeight)
                .setAdCount(mode.adCount)
                .build();

        unifiedAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> adList) {
                LL.i(tag,  "onNativeExpressAdLoad 1 ", adList==null ? 0 :adList.size(), "id : "+mode.codeId);
                reportRes(mode);
                // The preload chain advances before the result is checked, so an empty response
                // still moves on to the next slot.
                if (proloadBack != null) proloadBack.onProloadAdBack();

                if (adList == null || adList.size() == 0) {
                    LL.i(tag, "onNativeExpressAdLoad no ad");
                    if (getAdBack != null) getAdBack.onGetAdBack(null);
                    return;
                }

                // New ads are appended to the slot's live list and its head is handed out; when
                // the list was empty that head is the first ad of this response, and the rest stay
                // cached with the next one pre-rendered.
                List<GmAdMode> lists = addAdToPool(mode.codeId, adList);
                if (getAdBack != null) {
                    GmAdMode gmAdMode = lists.get(0);
                    getAdBack.onGetAdBack(gmAdMode);
                    lists.remove(gmAdMode);
                    onProRender(lists);
                }
            }

            @Override
            public void onAdLoadedFial(final AdError adError) {
                LL.e(tag, "onError 1 for" + mode.codeId, adError.code, adError.message);
                int code = adError.code;
                // Any code other than these three is final: it is reported and both callbacks get
                // their result at once.
                if (code != 10003 && code != 20001 && code != 20002) {
                    reportErr(mode, code);
                    if (getAdBack != null) getAdBack.onGetAdBack(null);
                    if (proloadBack != null) proloadBack.onProloadAdBack();
                    return;
                }

                // these error codes get one retry with the same slot
                unifiedAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<TTNativeAd> adList) {
                        LL.i(tag, "onNativeExpressAdLoad 2 ", adList == null ? 0 : adList.size(), "id : " + mode.codeId);
                        reportRes(mode);
                        if (proloadBack != null) proloadBack.onProloadAdBack();

                        if (adList == null || adList.size() == 0) {
                            LL.i(tag, "onNativeExpressAdLoad no ad");
                            if (getAdBack != null) getAdBack.onGetAdBack(null);
                            return;
                        }

                        List<GmAdMode> lists = addAdToPool(mode.codeId, adList);
                        if (getAdBack != null) {
                            GmAdMode gmAdMode = lists.get(0);
                            getAdBack.onGetAdBack(gmAdMode);
                            lists.remove(gmAdMode);
                            onProRender(lists);
                        }
                    }

                    @Override
                    public void onAdLoadedFial(final AdError retryError) {
                        // A failed retry is reported whatever its code and is not retried again.
                        LL.e(tag, "onError 2 for" + mode.codeId, retryError.code, retryError.message);
                        reportErr(mode, retryError.code);
                        if (getAdBack != null) getAdBack.onGetAdBack(null);
                        if (proloadBack != null) proloadBack.onProloadAdBack();
                    }
                });
            }
        });

        // The request event and the reportUrl hit are sent right after loadAd is called, without
        // waiting for its response.
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_req");
        UmengAnalytics.trackEventWithMap("Gm_" + mode.codeId, map);
        reportForTj(mode.reportUrl);
    }

    /**
     * 第一条广告直接渲染，保证速度
     * @param lists 除第一条广告后的所有广告
     */
    private void onProRender(final List<GmAdMode> lists) {
        // Only the first remaining ad is pre-rendered, and only when its state is 0 and its
        // network platform id is 1; proload then runs on the bolts background executor so the
        // calling thread doesn't wait for it.
        if (lists.size() <= 0) {
            return;
        }

        final GmAdMode mode = lists.get(0);

        if (mode == null || mode.state != 0 || mode.nativeAd.getAdNetworkPlatformId() != 1) {
            return;
        }

        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mode.proload();
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Returns the live list stored in pool, creating it with capacity 3 on first use, so callers
     * that remove from it change the cache; ads are wrapped in GmAdMode in response order.
     */
    private List<GmAdMode> addAdToPool(String id, List<TTNativeAd> adList) {
        List<GmAdMode> list;

        if (pool.containsKey(id)) {
            list = pool.get(id);
            for (TTNativeAd ad:
            adList) {
                list.add(new GmAdMode(ad, id));
            }
        } else {
            list = new ArrayList<>(3);
            for (TTNativeAd ad:
                    adList) {
                list.add(new GmAdMode(ad, id));
            }
            pool.put(id, list);
        }

        return list;
    }

    /**
     * 广告统计上报
     */
    public void reportForTj(String url) {
        // Null or empty urls are skipped; otherwise a GET is sent to the url.
        if (!TextUtils.isEmpty(url))
            HttpUtils.reportGet(url);
    }

    private void reportErr(AdParamMode mode, int msg) {
        // Records the failure with key_L2 set to "ad_code_" plus the error code, so code 5 gives
        // ad_code_5.
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_code_" + msg);
        UmengAnalytics.trackEventWithMap("Gm_" + mode.codeId, map);
    }

    private void reportRes(AdParamMode mode) {
        // Logged on every successful response, including ones that carry no ads.
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_res");
        UmengAnalytics.trackEventWithMap("Gm_" + mode.codeId, map);
    }

    /**
     * Receives null when a load returns no ads or fails.
     */
    public interface GetAdBack {
        void onGetAdBack(GmAdMode gmAdMode);
    }

    /**
     * Fired once per fetch when its response arrives; proloadAd uses it to start the next slot.
     */
    public interface ProloadAdBack {
        void onProloadAdBack();
    }

}
