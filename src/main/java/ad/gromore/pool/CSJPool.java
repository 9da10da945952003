/*
 * Keeps a pool of loaded express ads from the ByteDance ad SDK for each code id, so a request can
 * be served from memory before more are loaded. getAd takes the head of a pool, loads again when
 * the pool is missing or empty or its head has timed out, and asks the next entry to pre-render.
 * fetchAd does the loading, retries once on codes 601 to 612, and files results through
 * addAdToPool. proloadAd chains fetchAd calls one at a time through the finish callback. Every
 * request and result is tracked as an analytics event, and the pools map is state shared by all
 * these methods.
 */
package ad.gromore.pool;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;

import com.jt.bestweather.utils.TTAdManagerHolder;
import app.ads.stats.UmengAnalytics;

import bolts.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CSJPool {

    public String tag = CSJPool.class.getSimpleName();
    /**
     * The list stored here is the same object addAdToPool returns, so removing an ad from that
     * returned list changes the pool.
     */
    public Map<String, List<CsjAdMode>> pools = new HashMap<>(); // <codeId, loadedList>
    public Map<String, List<AdParamMode>> paramPools = new HashMap<>();

    public static CSJPool instance;

    public CSJPool() {
        init();
    }

    /**
     * Creates the shared pool on first use; the second null check inside the lock keeps two racing
     * callers from each making one.
     */
    public static CSJPool getInstance() {
        if (instance == null) {
            synchronized (CSJPool.class) {
                if (instance == null) {
                    instance = new CSJPool();
                }
            }
        }
        return instance;
    }

    /**
     * Empties both maps; the constructor calls it, so a new pool starts with no cached ads.
     */
    public void init() {
        pools.clear();
        paramPools.clear();
    }

    /**
     * Takes modes from the front, which changes the caller's list, so the list must not be empty.
     * The next load starts only after the previous one reports finish, so requests run one at a
     * time. If the first attempt fails with a code outside 601 to 612, finish is still reported
     * and the chain goes on.
     */
    public void proloadAd(List<AdParamMode> modes) {
        LL.i(tag, "proloadAd  start");
        final AdParamMode mode = modes.remove(0);
        fetchAd(mode, null, new FetchAdBack() {
            @Override
            public void onFetchFinish() {
                LL.i(tag, "proloadAd onFetchFinish "+ modes.size(), "id : " + mode.codeId);
                if (!modes.isEmpty()) {
                    proloadAd(modes);
                }
            }
        });
    }

    public interface GetAdBack {
        void onGetAdBack(CsjAdMode ad);
    }

    public interface FetchAdBack {
        void onFetchFinish();
    }

    /**
     * Serves one ad for param.codeId. With no pool, an empty pool or a timed out head, it loads
     * and hands the callback the first new ad, or null on failure; otherwise it hands over the
     * cached head.
     */
    public void getAd(AdParamMode param, final GetAdBack getCallback) {

        if (!pools.containsKey(param.codeId)) { // 无池，加载
            LL.i(tag, "getOneAd fetch more for first pool");
            fetchAd(param, getCallback, null);
            return;
        }

        List<CsjAdMode> list = pools.get(param.codeId);
        if (list.isEmpty()) { // 池空，加载
            LL.i(tag, "getOneAd fetch more for list empty");
            fetchAd(param, getCallback, null);
            return;
        }

        // Only the head is checked for timeout; entries behind it are judged when they reach the
        // front.
        CsjAdMode ad = list.get(0);

        if (ad.isTimeout()) { // 池超时，加载
            LL.i(tag, "getOneAd fetch more for timeout");
            // The whole list is dropped, not just the head, so a stale pool is rebuilt by the
            // load.
            list.clear();
            fetchAd(param, getCallback, null);
            return;
        }

        LL.i(tag, "getOneAd onGetAdBack:", param.codeId);
        // The callback runs before the ad leaves the pool.
        getCallback.onGetAdBack(ad);
        list.remove(ad);
        // Example: pool [A, B] returns A and leaves [B], which is then pre-rendered; pool [A]
        // returns A and leaves [], so a load with no callbacks refills it for the next call.
        if (list.size() < 1) { // 池深小于1，加载
            LL.i(tag, "getOneAd fetch more for size < 1");
            fetchAd(param, null, null);
        } else {
            onProRender(list);
        }
    }

    public boolean hasCacheAd(String id) {
        return pools.containsKey(id);
    }

    /**
     * Loads adCount express ads for mode. getCallback receives one ad or null, and fetchCallback
     * is told when the attempt ends so proloadAd can move on; either callback may be null.
     */
    private void fetchAd(final AdParamMode mode, final GetAdBack getCallback, final FetchAdBack fetchCallback) {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(ContextUtils.getContext());
        LL.i(tag, "loadAd");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mode.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mode.imageWidth, mode.imageHeight)
                .setExpressViewAcceptedSize(mode.expressWidth, mode.expressHeight)
                .setAdCount(mode.adCount)
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LL.e(tag, "onError 1 for"+ mode.codeId, code, message);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_code_" + code);
                UmengAnalytics.trackEventWithMap("Csj_" + mode.codeId, map);
                // Codes 601 to 612 get one more try with the same slot; any other code ends the
                // attempt at once with a null ad and a finish report.
                if (code >= 601 && code <= 612) {
                    ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            LL.e(tag, "onError 2 for"+ mode.codeId, code, message);
                            Map<String, String> map = new HashMap<>();
                            map.put("key_L2", "ad_req");
                            map.put("ad_res_NO", "ad_req" + code);
                            UmengAnalytics.trackEventWithMap("Csj_" + mode.codeId, map);
                            // When the retry also fails, both callbacks still fire, so callers are
                            // not left without a result.
                            if (getCallback != null) getCallback.onGetAdBack(null);
                            if (fetchCallback != null) fetchCallback.onFetchFinish();
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            LL.i(tag, "onNativeExpressAdLoad 2 ", ads == null ? 0 : ads.size(), "id : " + mode.codeId);
                            Map<String, String> map = new HashMap<>();
                            map.put("key_L2", "ad_req_OK");
                            UmengAnalytics.trackEventWithMap("Csj_" + mode.codeId, map);
                            // Finish is reported before the empty check, so a preload chain moves
                            // on even when no ads came back.
                            if (fetchCallback != null) fetchCallback.onFetchFinish();
                            if (ads == null || ads.size() == 0) {
                                LL.i(tag, "onNativeExpressAdLoad no ad");
                                if (getCallback != null) getCallback.onGetAdBack(null);
                                return;
                            }
                            List<CsjAdMode> list = addAdToPool(mode.codeId, ads);

                            if (getCallback != null) {
                                // addAdToPool appends to an existing list, so the head handed out
                                // may be an older cached ad rather than one from this load.
                                CsjAdMode ad = list.get(0);
                                getCallback.onGetAdBack(ad);
                                list.remove(ad);
                                onProRender(list);
                            }
                        }
                    });
                    return;
                }
                if (getCallback != null) getCallback.onGetAdBack(null);
                if (fetchCallback != null) fetchCallback.onFetchFinish();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LL.i(tag, "onNativeExpressAdLoad 1 ", ads == null ? 0 : ads.size(), "id : " + mode.codeId);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_req_OK");
                UmengAnalytics.trackEventWithMap("Csj_" + mode.codeId, map);

                if (fetchCallback != null) {
                    fetchCallback.onFetchFinish();
                }
                if (ads == null || ads.size() == 0) {
                    LL.i(tag, "onNativeExpressAdLoad no ad");
                    if (getCallback != null) getCallback.onGetAdBack(null);
                    return;
                }
                // With no getCallback, as in a preload or a refill, every loaded ad stays in the
                // pool and nothing is pre-rendered here.
                List<CsjAdMode> list = addAdToPool(mode.codeId, ads);

                if (getCallback != null) {
                    CsjAdMode ad = list.get(0);
                    getCallback.onGetAdBack(ad);
                    list.remove(ad);
                    onProRender(list);
                }
            }
        });
        // This request event is sent once per fetchAd call, right after the load starts; the retry
        // is not counted here.
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_req");
        UmengAnalytics.trackEventWithMap("Csj_" + mode.codeId, map);

        reportForTj(mode.reportUrl);
    }
    /**
     * Wraps each SDK ad with its code id and appends it to that code's list, creating the list on
     * first use; returns the live pooled list.
     */
    private List<CsjAdMode> addAdToPool(String id, List<TTNativeExpressAd> ads) {

        List<CsjAdMode> list;
        if (pools.containsKey(id)) {
            list = pools.get(id);
            for (TTNativeExpressAd ad : ads) {
                list.add(new CsjAdMode(ad, id));
            }
        } else {
            list = new ArrayList<>(3);
            for (TTNativeExpressAd ad : ads) {
                list.add(new CsjAdMode(ad, id));
            }
            pools.put(id, list);
        }
        return list;
    }

    /**
     * Pre-renders only the head, and only while its state is 0, on the UI thread through a bolts
     * Task; state 0 entries behind it wait until they reach the front.
     */
    private void onProRender(List<CsjAdMode> list) {
        if (list.size() <= 0) {
            return;
        }
        final CsjAdMode ad = list.get(0);
        if (ad != null && ad.state == 0) { // 加载 第一个
            Task.call(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    ad.proload();
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Sends a GET to the report URL when one is set; a null or empty URL sends nothing.
     */
    public void reportForTj(String reportStr) {
        if (!TextUtils.isEmpty(reportStr)) {
            HttpUtils.reportGet(reportStr);
        }
    }

}
