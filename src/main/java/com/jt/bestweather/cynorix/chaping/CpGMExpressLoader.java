/*
 * Builds one popup ad from start to finish. loadAd reports the request URL, sizes an express-ad
 * request in dp from two dimension resources and asks GroMorePool for one ad. The pool's callback
 * either ends the loader through dismiss() or keeps the ad in gmAd and renders it. A successful
 * render passes the express view to showCpPop, which wraps it in CpGmDialogFragment and ties the
 * loader's dismiss() to the dialog's ON_DESTROY, so the loader ends when the dialog does.
 * Impression and click callbacks each send one GET to the matching adSetModel URL, and onDestroy
 * frees the kept native ad.
 */
package com.jt.bestweather.cynorix.chaping;

import android.os.Bundle;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jt.bestweather.R;
import com.jt.bestweather.base.views.BaseDialogFragment;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.LayoutCpBinding;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ResUtil;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GmAdMode;
import ad.gromore.pool.GroMorePool;
import ad.popup.BaseCPLoader;

/**
 * Popup ad through GroMore: takes one express ad from GroMorePool, renders it and shows it in a full-screen
 * dialog with a close button; the loader ends when the dialog goes away or no ad comes.
 */
public class CpGMExpressLoader extends BaseCPLoader {
    /**
     * Host of the dialog; it is checked for being alive before each show.
     */
    public BaseActivity activity;
    public AdSetModel adSetModel;
    /**
     * Set only when an ad arrives for a live activity; stays null otherwise, which onDestroy
     * relies on.
     */
    public GmAdMode gmAd;

    public CpGMExpressLoader(BaseActivity activity, AdSetModel adSetModel) {
        this.activity = activity;
        this.adSetModel = adSetModel;
    }

    @Override
    public void loadAd() {
        // The request URL is reported before the pool is asked, so a request counts even when no
        // ad comes back.
        HttpUtils.reportGet(adSetModel.reqUrl);
        // The dimensions are read in px and converted to dp; the same width and height fill both
        // size pairs of the request.
        int w = SizeUtils.px2dp(ResUtil.getDimension(R.dimen.cp_view_width));
        int h = SizeUtils.px2dp(ResUtil.getDimension(R.dimen.cp_view_height));
        AdParamMode param = new AdParamMode(adSetModel.adPosId, w, h, w, h, AdParamMode.typeExpress, adSetModel.reqUrl);
        GroMorePool.getInstance().getOneAd(param, gmAdMode -> {
            // With no ad or a dead activity the loader ends at once; an ad that did arrive is
            // destroyed first, since it is neither shown nor kept in gmAd.
            if (gmAdMode == null || !ActivityUtils.isActivityAlive(activity)) {
                if (gmAdMode != null) gmAdMode.nativeAd.destroy();
                dismiss();
                return;
            }
            gmAd = gmAdMode;
            gmAdMode.renderAndShow(new GmAdMode.GMRenderListener() {
                @Override
                public void onRenderSuccess(float width, float height) {
                    // The popup appears only after rendering succeeds, using the view the native
                    // ad rendered into.
                    showCpPop(gmAdMode.nativeAd.getExpressView());
                }

                @Override
                public void onAdShow() {
                    HttpUtils.reportGet(adSetModel.impUrl);
                }

                @Override
                public void onAdClicked() {
                    HttpUtils.reportGet(adSetModel.clkUrl);
                }
            });
        });
    }

    public void showCpPop(View adView) {
        // A null express view or a finished activity ends the loader without opening a dialog.
        if (adView == null || !ActivityUtils.isActivityAlive(activity)) {
            dismiss();
            return;
        }
        CpGmDialogFragment dialog = new CpGmDialogFragment();
        dialog.adView = adView;
        // Whenever the dialog is destroyed, by its close button or otherwise, the loader's
        // dismiss() runs, so the loader's end follows the dialog.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "CpPopupWindow");
    }

    @Override
    public void onDestroy() {
        // gmAd is still null when no ad came, so there is then nothing to free.
        if (gmAd != null) {
            gmAd.nativeAd.destroy();
        }
    }

    public static class CpGmDialogFragment extends BaseDialogFragment {
        /**
         * Set by showCpPop before show(); it is not saved in the bundle, so a fragment recreated
         * by the system has null here and closes itself in onViewCreated.
         */
        public View adView;
        public LayoutCpBinding binding;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Back presses and outside taps do not close the dialog; the close view is the user's
            // way out.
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
            if (adView == null) {
                dismissAllowingStateLoss();
                return;
            }
            // A view can have only one parent, so it is detached from any earlier one first;
            // otherwise addView would throw.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            binding.adContainer.addView(adView, params);
            binding.adContainer.setVisibility(View.VISIBLE);
            // dismissAllowingStateLoss lets the close work even after the activity's state has
            // been saved.
            binding.closeView.setOnClickListener(v -> dismissAllowingStateLoss());
        }
    }
}
