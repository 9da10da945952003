/*
 * Requests one express interstitial ad from the ad SDK for the position in the ad settings, and
 * shows it in a full-screen, non-cancelable dialog fragment once the host activity is resumed. The
 * loader observes the activity's lifecycle: loadAd calls showAd, whose load callback either shows
 * the ad at once or keeps it in cachedAd until the next ON_RESUME. The dialog renders the ad,
 * places the rendered view in its container and reports impressions and clicks to the settings'
 * URLs. It closes on a click, a dislike, a render failure or the close view. The loader's
 * inherited dismiss() runs when the dialog is destroyed, on load errors and on bad input.
 */
package com.jt.bestweather.cynorix.chaping;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jt.bestweather.R;
import com.jt.bestweather.base.views.BaseDialogFragment;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.LayoutCpBinding;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jt.bestweather.utils.TTAdManagerHolder;
import app.ads.stats.UmengAnalytics;
import ad.popup.BaseCPLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CpCSJZopExpressLoader extends BaseCPLoader implements LifecycleEventObserver {
    public AdSetModel adSetModel;

    public BaseActivity activity;
    /**
     * Latest lifecycle event seen from the activity. Because addObserver replays events up to the
     * current state, this is already ON_RESUME right after construction if the activity is
     * resumed.
     */
    public Lifecycle.Event lastEvent;
    /**
     * showOnResume and cachedAd are set together by the load callback when the activity is not
     * resumed, and read back in onStateChanged.
     */
    public boolean showOnResume = false;
    public TTNativeExpressAd cachedAd;

    public CpCSJZopExpressLoader(BaseActivity activity, AdSetModel adSetModel) {
        this.activity = activity;
        this.adSetModel = adSetModel;
        activity.getLifecycle().addObserver(this);
    }

    public static class CpDialogFragment extends BaseDialogFragment {
        public TTNativeExpressAd ad;
        public Activity activity;
        public AdSetModel adSetModel;

        public LayoutCpBinding binding;

        /**
         * The framework uses this no-argument constructor when it recreates the fragment. The ad
         * is then null, so onActivityCreated dismisses the dialog at once.
         */
        @Deprecated
        public CpDialogFragment() {
        }

        public CpDialogFragment(Activity activity, TTNativeExpressAd ad, AdSetModel adSetModel) {
            this.ad = ad;
            this.activity = activity;
            this.adSetModel = adSetModel;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (ad == null) {
                dismissAllowingStateLoss();
                return;
            }
            // Listeners are bound before render() so the render success or failure reaches the
            // listener set here.
            bindAdListener(ad, binding.adContainer, activity);
            ad.render();
        }


        private void bindAdListener(TTNativeExpressAd ad, final FrameLayout container, Activity activity) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    UploadLogUtils.addLog("");
                    //上报广告点击
                    HttpUtils.reportGet(adSetModel.clkUrl);
                    //设置一个数量统计
                    UmengAnalytics.trackEvent("");
                    // A click closes the dialog after the click URL is reported.
                    CpDialogFragment.this.dismissAllowingStateLoss();
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // A failed render closes the dialog and records the SDK error code under
                    // key_L2 in an event named after the ad position id; for example, code 40 is
                    // stored as "ad_code_40".
                    CpDialogFragment.this.dismissAllowingStateLoss();
                    Map<String, String> m = new HashMap<>();
                    m.put("key_L2", "ad_code_" + code);
                    UmengAnalytics.trackEventWithMap("" + adSetModel.adPosId, m);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    try {
                        // Clears earlier content so only the rendered ad view fills the container,
                        // centered. The impression is reported here rather than in onAdShow, so it
                        // is sent only once the view is actually placed.
                        container.removeAllViews();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                , ViewGroup.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.CENTER;
                        container.addView(view, params);
                        container.setVisibility(View.VISIBLE);
                        //上报广告曝光
                        HttpUtils.reportGet(adSetModel.impUrl);
                        //设置一个数量统计
                        UmengAnalytics.trackEvent("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            //dislike设置
            bindDislike(ad, activity);
            // Only download-type ads get a download listener, and each of its callbacks does
            // nothing.
            if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                return;
            }
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {

                }
            });
        }

        /**
         * 设置广告的不喜欢
         */
        private void bindDislike(TTNativeExpressAd ad, Activity activity) {
            // Picking any dislike reason closes the dialog, while cancelling the dislike menu
            // leaves it open.
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    CpDialogFragment.this.dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Back presses and outside touches cannot close the dialog. It closes only through the
            // close view, a click, a dislike or a failed render.
            setCancelable(false);
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = LayoutCpBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            //close view
            binding.closeView.setOnClickListener(new DismissClickListener(this));
        }
    }


    @Override
    public void loadAd() {
        showAd(activity, adSetModel.adPosId);
    }


    public void showAd(BaseActivity activity, String codeId) {
        // With no activity or an empty position id, no request is made and the attempt ends
        // through dismiss().
        if (activity == null || TextUtils.isEmpty(codeId)) {
            dismiss();
            return;
        }
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);

        // Sizes are read in pixels and converted to dp; at density 3, a 960 px width gives 320 dp.
        // The image sizes start from whole pixel sizes, while the express view sizes start from
        // the float dimension.
        int iw = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_width));
        int ih = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_height));

        float ew = SizeUtils.px2dp(ResUtil.getDimension(R.dimen.cp_view_width));
        float eh = SizeUtils.px2dp(ResUtil.getDimension(R.dimen.cp_view_height));

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(iw, ih)
                .setExpressViewAcceptedSize(ew, eh)
                .setAdCount(1)
                .build();
        //请求广告
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors are logged and counted with the same "ad_code_" key as render
                // failures, then end the attempt through dismiss().
                LL.i("CpZopExpressLoader", "onError", code, message);
                Map<String, String> m = new HashMap<>();
                m.put("key_L2", "ad_code_" + code);
                UmengAnalytics.trackEventWithMap("" + adSetModel.adPosId, m);
                dismiss();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Ads that arrive after the activity is gone are dropped, as are empty results.
                // Only the first ad in the list is used.
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                TTNativeExpressAd tadNative = ads.get(0);
                if (tadNative == null) {
                    return;
                }
                // Example: if the ad arrives after ON_PAUSE, lastEvent is ON_PAUSE, so the ad is
                // cached and onStateChanged shows it on the next ON_RESUME.
                if (lastEvent == Lifecycle.Event.ON_RESUME) {
                    showCpPop(tadNative);
                } else {
                    showOnResume = true;
                    cachedAd = tadNative;
                }
            }
        });
        //设置一个数量统计
        UmengAnalytics.trackEvent("");
        //上报广告请求
        HttpUtils.reportGet(adSetModel.reqUrl);
    }

    public void showCpPop(TTNativeExpressAd ad) {
        if (ad == null) {
            dismiss();
            return;
        }
        CpDialogFragment dialog = new CpDialogFragment(activity, ad, adSetModel);
        // Destroying the dialog, for any reason, calls the loader's dismiss(), so the loader
        // learns that the popup has ended.
        dialog.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                }
            }
        });
        // The dialog is shown through the activity's fragment manager under the tag
        // "CpPopupWindow".
        dialog.show(activity.getSupportFragmentManager(), "CpPopupWindow");
    }


    @Override
    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lastEvent = event;
        // 页面不在前台时加载到的广告，回到前台后再展示
        if (event == Lifecycle.Event.ON_RESUME && showOnResume) {
            // The flag is cleared only when a cached ad is actually shown.
            if (cachedAd != null) {
                showCpPop(cachedAd);
                showOnResume = false;
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Stops observing on destroy so the activity's lifecycle no longer holds this loader.
            activity.getLifecycle().removeObserver(this);
        }
    }
}
