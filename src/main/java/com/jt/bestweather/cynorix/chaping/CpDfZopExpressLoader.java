/*
 * Requests one express interstitial ad from the shared ad pool and shows it in a dialog fragment
 * once the owning activity is in the foreground. The loader observes the activity lifecycle and
 * records its last event. The fetch callback holds the loader weakly and stores the first returned
 * ad. It then shows the ad at once if the last event was ON_RESUME; otherwise it sets pendingShow
 * so the next ON_RESUME shows it. On an error or empty result, a fallback config picks another
 * loader, and every loader shares the same dismiss listener.
 */
package com.jt.bestweather.cynorix.chaping;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;

import ad.gromore.pool.AdParamMode;
import app.core.common.ad.pool.fetch.AdFetchCallback;
import app.core.common.ad.pool.fetch.AdPoolManager;
import app.core.common.ad.pool.fetch.AdRequestParams;
import ad.popup.BaseCPLoader;
import ad.popup.CpGDTPopExpressLoader;
import app.ads.stats.UmengAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class CpDfZopExpressLoader extends BaseCPLoader implements LifecycleEventObserver {

    public static final String KEY_PARAMS_MODEL = "params_model";

    public static final String KEY_PARAMS_AD = "params_ad";

    public AdSetModel adSetModel;

    public BaseActivity activity;

    public DfAdMode adMode;

    /**
     * Set when an ad arrives while the activity is not resumed, and cleared after the deferred
     * showDialog call in onStateChanged.
     */
    public boolean pendingShow = false;

    /**
     * Null until the first lifecycle callback, then the most recent activity event; onSuccess
     * reads it to decide between showing now and deferring.
     */
    public Lifecycle.Event lastLifecycleEvent;

    /**
     * 关闭时调用
     */
    public CPLoaderListener dismissListener = new CPLoaderListener() {
        @Override
        public void onDismiss() {
            dismiss();
        }
    };

    public CpDfZopExpressLoader(BaseActivity context, AdSetModel adSetModel) {
        this.activity = context;
        this.adSetModel = adSetModel;
        // The lifecycle registry replays events up to the current state when an observer is added,
        // so lastLifecycleEvent already holds the activity state before loadAd runs.
        this.activity.getLifecycle().addObserver(this);
    }

    /**
     * 有效的生命周期
     */
    private boolean isLifeAvailable() {
        return ApplicationUtils.isActivityAvailable(activity);
    }

    public void showDialog() {

        // Nothing to show until onSuccess stored an ad; a success with an empty list leaves adMode
        // null and this returns silently.
        if (adMode == null) {
            return;
        }
        CpDfDialogFragment fragment = new CpDfDialogFragment();
        Bundle bundle = new Bundle();
        // The config and the ad are wrapped with Parceler so the fragment can read both back from
        // its arguments under these two keys.
        bundle.putParcelable(KEY_PARAMS_MODEL, Parcels.wrap(adSetModel));
        bundle.putParcelable(KEY_PARAMS_AD, Parcels.wrap(adMode));
        fragment.setArguments(bundle);
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                // However the dialog fragment is closed, its destruction dismisses this loader.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                }
            }
        });
        fragment.show(activity.getSupportFragmentManager(), CpDfDialogFragment.class.getSimpleName());
    }

    /**
     * 拉取广告
     */
    @Override
    public void loadAd() {
        AdRequestParams adParams = new AdRequestParams(adSetModel.adPosId, 1280, 720, 1280, 720,
                AdParamMode.typeExpress, adSetModel.reqUrl, AdRequestParams.MODE_DEFAULT);
        // The callback keeps only a weak reference, so a pending fetch does not hold the loader or
        // its activity.
        AdPoolManager.getInstance().fetchAd(adParams, new DfAdFetchCallback(this));

        if (adSetModel != null) {
            // Reports the request URL and logs an "ad_req" event under "cp_dp"; onFinish logs the
            // matching "ad_res".
            HttpUtils.reportForTj(adSetModel.reqUrl);
            Map<String, Object> map = new HashMap<>();
            map.put("key_L2", "ad_req");
            UmengAnalytics.trackEventWithMap("cp_dp", map);
        }

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lastLifecycleEvent = event;
        // Shows the deferred ad on the first resume after it arrived, then clears the flag so
        // later resumes do not reopen it.
        if (event == Lifecycle.Event.ON_RESUME && pendingShow && adMode != null) {
            //如果之前想要显示dialog且现在已经转为前台界面，则显示dialog
            showDialog();
            pendingShow = false;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer on destroy drops the activity lifecycle's reference to this
            // loader.
            activity.getLifecycle().removeObserver(this);
        }

    }

    /**
     * 以WeakReference持有loader，避免activity的内存泄露
     */
    public static class DfAdFetchCallback implements AdFetchCallback {

        public WeakReference<CpDfZopExpressLoader> loaderRef;

        public DfAdFetchCallback(CpDfZopExpressLoader loader) {
            this.loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void onSuccess(List<DfAdMode> shanPingMode) {
            CpDfZopExpressLoader loader = loaderRef.get();
            // Drops the result if the loader was collected or its activity is no longer available.
            if (loader == null || !loader.isLifeAvailable()) return;
            if (shanPingMode != null && shanPingMode.size() >0){
                loader.adMode = shanPingMode.get(0);
            }
            // The check is for ON_RESUME exactly, so a last event of ON_START or ON_PAUSE defers
            // the dialog.
            if (loader.lastLifecycleEvent != Lifecycle.Event.ON_RESUME) {
                //如果拿到广告的时候没有处于前台，先存入标志位，等待之后 Activity的ON_RESUME 事件到来
                loader.pendingShow = true;
                return;
            }
            loader.showDialog();
        }

        @Override
        public void onError(int code) {
            CpDfZopExpressLoader loader = loaderRef.get();
            // Falls back only while a config exists and the activity is resumed; otherwise it
            // dismisses the loader, if the loader still exists.
            if (loader == null || loader.adSetModel == null || !loader.activity.isResumedState()) {
                if (loader != null) {
                    loader.dismiss();
                }
                return;
            }

            loadDpModel(loader);
        }

        @Override
        public void onEmpty() {
            //无广告返回时改用备用广告
            CpDfZopExpressLoader loader = loaderRef.get();
            // Same rule as onError: no config or no resumed activity means dismiss instead of
            // trying the fallback.
            if (loader == null || loader.adSetModel == null || !loader.activity.isResumedState()) {
                if (loader != null) {
                    loader.dismiss();
                }
                return;
            }

            loadDpModel(loader);
        }

        @Override
        public void onFinish() {
            CpDfZopExpressLoader loader = loaderRef.get();
            if (loader != null && loader.adSetModel != null) {
                HttpUtils.reportForTj(loader.adSetModel.rspUrl);
                Map<String, Object> map = new HashMap<>();
                map.put("key_L2", "ad_res");
                UmengAnalytics.trackEventWithMap("cp_dp", map);
            }
        }

        private void loadDpModel(CpDfZopExpressLoader loader) {
            // dpModel is the fallback config; without one the loader dismisses and nothing more is
            // requested.
            AdSetModel dpModel = loader.adSetModel.dpModel;
            if (dpModel == null) {
                loader.dismiss();
                return;
            }

            // For example, adRepoType "gdt" picks the GDT pop or Zop loader depending on the
            // primary config's isCpModelPopExpress. Any other type uses dpModel.cpModel instead: 1
            // and 2 pick the two CSJ pop loaders, and any other value picks the CSJ Zop loader.
            if (TextUtils.equals(dpModel.adRepoType, "gdt")) {
                if (loader.adSetModel.isCpModelPopExpress()) {
                    new CpGDTPopExpressLoader(loader.activity, loader.adSetModel.dpModel).requestAd(loader.dismissListener);
                } else {
                    new CpGDTZopExpressLoader(loader.activity, loader.adSetModel.dpModel).requestAd(loader.dismissListener);
                }
            } else {
                if (dpModel.cpModel == 1) {
                    new CpCSJPopExpressLoader(loader.activity, dpModel).requestAd(loader.dismissListener);
                } else if (dpModel.cpModel == 2) {
                    new CpCSJPopExpressNewLoader(loader.activity, dpModel).requestAd(loader.dismissListener);
                } else {
                    new CpCSJZopExpressLoader(loader.activity, dpModel).requestAd(loader.dismissListener);
                }
            }
        }


    }
}
