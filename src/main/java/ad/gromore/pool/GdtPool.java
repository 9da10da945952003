/*
 * Keeps a per-code-id list of fetched native unified ads so callers can be handed a cached ad at
 * once, and requests more over the network when a list is missing, empty or stale. getOneAd is the
 * entry point: it either returns the head of the list for adParam.codeId or calls fetchAd.
 * fetchAd's listener stores loaded ads through addAdToPool and passes the first one to any waiting
 * callback. proloadAd runs fetches one after another, starting the next from the FetchAdBack of
 * the previous one. All state lives in the cachedAds map of the lazily created shared instance,
 * and the methods that change it are not synchronized.
 */
package ad.gromore.pool;

import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.jt.bestweather.R;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import app.ads.stats.UmengAnalytics;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdtPool {

    /**
     * Shared instance, created on the first getInstance call; it is public, so it can also be
     * assigned directly.
     */
    public static GdtPool instance;
    public String TAG = GdtPool.class.getSimpleName();
    //缓存池
    public Map<String, List<GDTAdMode>> cachedAds = new HashMap<>(); //每个策略缓存一定数量的对象
    public Map<String,List<AdParamMode>> paramPools = new HashMap<>(); //每个策略缓存一定数量的对象
    public GdtPool() {
        init();
    }

    /**
     * Wraps each loaded ad in a GDTAdMode and appends it to the list for key, creating and
     * registering the list on first use. It returns that same list object, so callers can take ads
     * from it directly; for example, two ads for a new key give a new stored list of size 2.
     */
    private List<GDTAdMode> addAdToPool(String key,List<NativeUnifiedADData> ads){
        List<GDTAdMode> adPool;
        if(cachedAds.containsKey(key)){
            adPool = cachedAds.get(key);
            for(NativeUnifiedADData ad : ads){
                adPool.add(new GDTAdMode(ad));
            }
        }else{ // 池不存在，就新建池并放到总池中
            adPool = new ArrayList<>(3);
            for(NativeUnifiedADData ad : ads){
                adPool.add(new GDTAdMode(ad));
            }
            cachedAds.put(key,adPool);
        }
        return  adPool;
    }
    /**
     * Starts one asynchronous load of adParam.adCount ads for adParam.codeId. Either callback may
     * be null: getBack receives one ad or null, and fetchBack is told the request ended whatever
     * the outcome. The request analytics event and the report URL fire right after loadData,
     * before any result arrives.
     */
    private void fetchAd(final AdParamMode adParam, final GetGDTAdBack getBack, final FetchAdBack fetchBack) {

        LL.i(TAG, "fetchAd - start");
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(
                ContextUtils.getContext(), adParam.codeId, new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                Map<String, String> amap = new HashMap<>();
                amap.put("key_L2","ad_res_OK");

                UmengAnalytics.trackEventWithMap("Gdt_"+adParam.codeId,amap);
                // fetchBack runs before the ads are stored and even when none came back, so
                // preload chaining moves on in every case.
                if (fetchBack != null) {
                    fetchBack.onFetchFinish();
                }
                if (ads == null || ads.size() == 0) { //回调失败
                    LL.i(TAG, "fetchAd - onADLoaded no ad");
                    if (getBack != null) {
                        getBack.onGetAdBack(null);
                    }

                } else {
                    // Ads are pooled first; a waiting caller then gets the list head, which is
                    // removed so it is not handed out twice. The head may be an older cached entry
                    // if the list was not empty. With no waiting caller, all loaded ads stay
                    // cached.
                    List<GDTAdMode> adPool = addAdToPool(adParam.codeId, ads);
                    if (getBack != null) {
                        GDTAdMode adMode = adPool.get(0);
                        getBack.onGetAdBack(adMode.nativeAd);
                        adPool.remove(adMode);
                    }
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                // On failure the callback gets null and two analytics events are sent: one with
                // the error code in key_L2, and one tagged ad_res_NO.
                LL.i(TAG, "fetchAd - onNoAD", GsonUtils.toJson(adError));
                Map<String, String> amap = new HashMap<>();
                amap.put("key_L2","ad_code_"+adError.getErrorCode());
                UmengAnalytics.trackEventWithMap("Gdt_"+adParam.codeId,amap);
                if (getBack != null) {
                    getBack.onGetAdBack(null);
                }
                if (fetchBack != null) {
                    fetchBack.onFetchFinish();
                }

                Map<String, String> ymap = new HashMap<>();
                ymap.put("key_L2","ad_res_NO");
                ymap.put("ad_res_NO","ad_res"+ adError.getErrorCode());
                UmengAnalytics.trackEventWithMap("Gdt_"+adParam.codeId,ymap);

            }
        });
        // loadData returns at once; results come back later through the listener above.
        mAdManager.loadData(adParam.adCount);

        Map<String, String> map = new HashMap<>();
        map.put("key_L2","ad_req");
        UmengAnalytics.trackEventWithMap("Gdt_"+adParam.codeId,map);
        reportForTj(adParam.reportUrl);
    }


    /**
     * Lazily creates the shared pool, using double-checked locking on the class.
     */
    public static GdtPool getInstance() {
        if (instance == null) {
            synchronized (GdtPool.class) {
                if (instance == null) {
                    instance = new GdtPool();
                }
            }
        }

        return instance;
    }



    /**
     * Reads the dimension in pixels and converts it to dp, the unit the size getters below return.
     */
    public int getDpForRes(@DimenRes int resId) {
        return SizeUtils.px2dp(ResUtil.getDimensionPixelSize(resId));
    }

    public int getExpressHeightSizeDp() {
        return getDpForRes(R.dimen.big_ad_height);
    }

    public int getExpressWidthSizeDp() {
        return getDpForRes(R.dimen.big_ad_width);
    }

    /**
     * Image sizes reuse the same big_ad dimensions as the express sizes.
     */
    public int getImageHeightSizeDp() {
        return getDpForRes(R.dimen.big_ad_height);
    }

    public int getImageWidthSizeDp() {
        return getDpForRes(R.dimen.big_ad_width);
    }


    /**
     * Serves one ad for adParam.codeId, either synchronously from the cache or later through
     * fetchAd. If there is no list, the list is empty or its head has timed out, it fetches with
     * the listener. Otherwise it hands out the head and removes it, and if that empties the list
     * it starts a refill with no callback so the next call finds ads.
     */
    public void getOneAd(final AdParamMode adParam, final GetGDTAdBack listener) {
        if (cachedAds.containsKey(adParam.codeId)) {
            List<GDTAdMode> adPool = cachedAds.get(adParam.codeId);
            if(adPool.isEmpty()){ //小于给定值时再次请求广告到缓存
                LL.i(TAG, "getOneAd fetch more for list empty");
                this.fetchAd(adParam, listener, null);  //请求更多的广告
                return;
            }
            GDTAdMode gdtAd = adPool.get(0);
            // Only the head is checked; a stale head clears the whole list before the new fetch.
            if (!gdtAd.isTimeout()) {
                LL.i(TAG, "getOneAd onGetAdBack:", adParam.codeId);
                listener.onGetAdBack(gdtAd.nativeAd);
                adPool.remove(gdtAd);
                // For example, a list of one ad is handed out, its size drops to 0, and a
                // background refill starts.
                if(adPool.size()<1){ //小于给定值时再次请求广告到缓存
                    LL.i(TAG, "getOneAd fetch more for size < 1");
                    this.fetchAd(adParam, null, null);  //请求更多的广告
                }
            } else { //缓存广告已超时，清空后重新请求
                LL.i(TAG, "getOneAd fetch more for timeout");
                adPool.clear();
                this.fetchAd(adParam, listener, null);  //请求更多的广告
            }
        } else {
            LL.i(TAG, "getOneAd fetch more for first pool");
            this.fetchAd(adParam, listener, null);  //请求更多的广告
        }
    }

    /**
     * True once a list exists for codeId, even if it is empty, because lists are removed only by
     * init.
     */
    public boolean hasCacheAd(String codeId) {
        return cachedAds.containsKey(codeId);
    }

    /**
     * Empties both maps; the constructor calls it, and calling it later drops every cached ad.
     */
    public void init() {
        cachedAds.clear();
        paramPools.clear();
    }


    /**
     * Takes params from the front, removing each one, so the caller's list must be non-empty and
     * modifiable and is emptied as it goes. The next fetch starts only when the previous one
     * finishes, for example three params give three fetches in sequence. With no getBack, every
     * loaded ad stays cached.
     */
    public void proloadAd(final List<AdParamMode> params) {
        LL.i(TAG, "proloadAd  start");
        AdParamMode param = params.remove(0);
        this.fetchAd(param, null, new FetchAdBack() {
            @Override
            public void onFetchFinish() {
                LL.i(TAG, "proloadAd onFetchFinish "+params.size());
                if (!params.isEmpty()) {
                    proloadAd(params);
                }
            }
        });
    }


    /**
     * Sends the GET only when url is neither null nor empty.
     */
    public void reportForTj(String url){
        if (!TextUtils.isEmpty(url)){
            HttpUtils.reportGet(url);
        }
    }

    /**
     * ad is null when the request failed or returned no ads.
     */
    public interface GetGDTAdBack {
        void onGetAdBack(NativeUnifiedADData ad);
    }

    public interface FetchAdBack {
        void onFetchFinish();
    }

}
