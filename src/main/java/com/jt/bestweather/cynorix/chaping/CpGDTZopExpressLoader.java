/*
 * Loads one native interstitial ad through the GDT SDK for a host activity and shows it in a
 * full-screen dialog fragment. The loader observes the activity lifecycle and keeps the latest
 * event. If an ad arrives while that event is not ON_RESUME, the loader only sets pendingShow, and
 * the next ON_RESUME builds and shows the dialog. The request, exposure and click are each
 * reported to a URL from the AdSetModel and logged as an analytics event. When the dialog is
 * destroyed, the loader's dismiss() and onDestroy() run, and onDestroy() releases the ad data.
 */
package com.jt.bestweather.cynorix.chaping;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jt.bestweather.R;
import com.jt.bestweather.base.views.BaseDialogFragment;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.LayoutGdtCpBinding;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.Tools;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ad.popup.BaseCPLoader;
import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CpGDTZopExpressLoader extends BaseCPLoader implements NativeADUnifiedListener, LifecycleEventObserver {
    public static final int AD_COUNT = 1;

    public BaseActivity activity;
    public AdSetModel adSetModel;
    public NativeUnifiedAD nativeAd;

    // Set when the ad arrives while the activity is not resumed; the dialog is shown on the next resume.
    public boolean pendingShow = false;
    /**
     * Latest lifecycle event of the host activity, null until the first dispatch; onADLoaded
     * compares it with ON_RESUME to choose between showing now and deferring.
     */
    public Lifecycle.Event lifecycleEvent;
    /**
     * The single loaded ad, kept so a deferred show and onDestroy() can reach it.
     */
    public NativeUnifiedADData adData;

    public CpGDTZopExpressLoader(BaseActivity activity , AdSetModel adSetModel) {
        this.activity = activity;
        this.adSetModel = adSetModel;
        // Adding an observer replays lifecycle events up to the activity's current state, so
        // lifecycleEvent is already ON_RESUME if the activity is resumed when the loader is
        // constructed.
        activity.getLifecycle().addObserver(this);

    }
    private void initGdtAd() {
        // Builds the ad with the context from ContextUtils rather than the activity, and this
        // loader receives the result callbacks.
        nativeAd = new NativeUnifiedAD(ContextUtils.getContext(), adSetModel.adPosId, this);
        // Requests one ad; the result arrives in onADLoaded or onNoAD.
        nativeAd.loadData(1);
    }

    @Override
    public void loadAd() {
        initGdtAd();
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list, or a null first entry, returns here: nothing is reported or shown
        // and dismiss() is not called.
        if(list == null || list.isEmpty()) return;
        adData = list.get(0);
        if(adData == null) return;
        UmengAnalytics.trackEvent("Gdt_cpadv_chaping_req");
        // The request beacon and event fire as soon as an ad exists, before the resume check, so
        // they are sent whether the dialog shows now or later.
        HttpUtils.reportGet(adSetModel.reqUrl);
        // Example: the ad arrives after ON_PAUSE, so pendingShow becomes true and the dialog
        // appears on the next ON_RESUME.
        if(lifecycleEvent != Lifecycle.Event.ON_RESUME) {
            pendingShow = true;
            return;
        }
        CpGdtDialogFragment fragment = new CpGdtDialogFragment(activity, adData, adSetModel);
        // The loader's dismiss() and onDestroy() run when the dialog is destroyed, whether closed
        // by the user or torn down with the activity.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                if(event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    onDestroy();
                }
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "CpPopupWindow");
    }

    @Override
    public void onDestroy() {
        // adData is null if no ad was loaded; otherwise the SDK ad object is destroyed.
        if(adData != null) {
            adData.destroy();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // No ad was returned, so nothing is shown and only the base class dismiss() runs.
        dismiss();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stored before the checks below so that a later onADLoaded sees the current state.
        lifecycleEvent = event;
        if(event == Lifecycle.Event.ON_RESUME && pendingShow) {
            pendingShow = false;
            // Uses the same construction and destroy hook as the immediate path, and adData is
            // non-null here because pendingShow is only set after that null check.
            CpGdtDialogFragment fragment = new CpGdtDialogFragment(activity, adData, adSetModel);
            fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        onDestroy();
                    }
                }
            });
            fragment.show(activity.getSupportFragmentManager(), "CpPopupWindow");
        }
        if(event == Lifecycle.Event.ON_DESTROY) {
            // Stops observing the destroyed activity, so an ad still pending is never shown.
            activity.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Full-screen dialog that shows the ad's image, icon and title and hands its container to the
     * SDK for click and exposure tracking.
     */
    public static class CpGdtDialogFragment extends BaseDialogFragment {
        public LayoutGdtCpBinding binding;
        public AdSetModel adSetModel;
        public NativeUnifiedADData adData;

        public Activity activity;

        /**
         * Used when the framework recreates the fragment; every field is then null, so
         * onActivityCreated dismisses it.
         */
        public CpGdtDialogFragment() {
        }

        public CpGdtDialogFragment(Activity activity, NativeUnifiedADData adData, AdSetModel adSetModel) {
            this.adData = adData;
            this.activity = activity;
            this.adSetModel = adSetModel;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Not cancelable, so the back key and outside touches do not close it; only the close
            // button and close area do.
            setCancelable(false);
            setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            binding = LayoutGdtCpBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.closeButton.setOnClickListener(
                    new DismissClickListener(this)
            );
            binding.closeArea.setOnClickListener(
                    new DismissClickListenerSecond(this)
            );
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // A recreated instance has no ad data and closes itself, using the state-loss variant
            // so it does not fail if state was already saved.
            if(adData == null) {
                this.dismissAllowingStateLoss();
                return;
            }
            showAd();
        }

        public void showAd() {
            // The image and icon load only when their URLs are non-empty, but the title is always
            // set.
            if (Tools.notEmpty(adData.getImgUrl())) {
                ImageLoader2.loadImage(getContext(), adData.getImgUrl(),
                        binding.adImage);
            }
            if (Tools.notEmpty(adData.getIconUrl())) {
                ImageLoader2.loadImage(getContext(), adData.getIconUrl(),
                        binding.adIcon);
            }
            binding.adTitle.setText(adData.getTitle());
            binding.adContainer.setVisibility(View.VISIBLE);
            List<View> clickableViews = new ArrayList<>();
            // Only the main image is registered as clickable with the SDK; the title and icon are
            // not.
            clickableViews.add(binding.adImage);
            adData.bindAdToView(getContext(), binding.adContainer, null, clickableViews);
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    // Exposure and click each send a GET to the matching model URL and log an
                    // analytics event.
                    HttpUtils.reportGet(adSetModel.impUrl);
                    UmengAnalytics.trackEvent("Gdt_cpadv_chaping_exp");
                }

                @Override
                public void onADClicked() {
                    HttpUtils.reportGet(adSetModel.clkUrl);
                    UmengAnalytics.trackEvent("Gdt_cpadv_chaping_click");
                }

                @Override
                public void onADError(AdError adError) {

                }

                @Override
                public void onADStatusChanged() {

                }
            });
        }
    }
}
