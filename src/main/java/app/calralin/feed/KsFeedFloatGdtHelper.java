/*
 * Shows a self-rendered native ad, nativeAdData from BasePoolGDTRenderLoadHelper, as a floating
 * card at the bottom of the video fragment's root view. bindAd removes any earlier card and adds a
 * new CardView with ConstraintLayout parameters. It then inflates either the app-promotion layout
 * or the plain layout, depending on nativeAdData.isAppAd(), and binds the images, texts, click
 * views and close listener. closeAd destroys the ad data and detaches the card. isLifeAvailable
 * defers to the loader. Every method is traced with MethodCanaryInject enter and exit calls.
 */
package app.calralin.feed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.cynorix.base.BasePoolGDTRenderLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.FragmentTabVideoBinding;
import com.jt.bestweather.databinding.LayoutAdFloatBottomAppBinding;
import com.jt.bestweather.databinding.LayoutAdFloatBottomBinding;
import com.jt.bestweather.fragment.ksnews.KsNewsVideoFragment;
import com.jt.bestweather.utils.ResUtil;
import com.jt.calendar.R;

import com.jt.bestweather.cynorix.base.AdReadyListener;
import app.helpers.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手视频页底部悬浮的广点通自渲染广告
 */
public class KsFeedFloatGdtHelper extends BasePoolGDTRenderLoadHelper {

    /**
     * Its isShowing() result is the whole answer of isLifeAvailable.
     */
    public KsFloatAdLoader loader;
    /**
     * A new card is created on each bindAd; closeAd sets this to null when it detaches an attached
     * card.
     */
    public CardView adContainer;

    /**
     * The fragment's view binding; its root is the parent that cards are added to and removed
     * from.
     */
    public FragmentTabVideoBinding binding;

    public KsFeedFloatGdtHelper(KsFloatAdLoader loader,
                                AdSetModel adSetModel,
                                KsNewsVideoFragment fragment,
                                AdReadyListener adReadyListener) {
        // The base class gets the presenter's float-ad container, while bindAd draws into its own
        // new CardView under the fragment root, so the two are separate views.
        super(adSetModel, fragment.presenter.floatAdBinding.adContainer);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "<init>",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFloatAdLoader;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/fragment/ksnews/KsNewsVideoFragment;Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V",
                0, null);
        this.loader = loader;
        binding = fragment.viewBinding;
        // The ready listener is stored on the base-class field after super() has run.
        super.adReadyListener = adReadyListener;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "<init>",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFloatAdLoader;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/fragment/ksnews/KsNewsVideoFragment;Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V",
                0, null);
    }


    /**
     * 显示广告
     */
    @Override
    public void bindAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindAd",
                "()V", 0, null);
        // Removes a card left by an earlier bindAd so repeated binds do not stack cards in the
        // root; the parent check skips a card that is already detached.
        if (adContainer != null && adContainer.getParent() != null) {
            binding.getRoot().removeView(adContainer);
            adContainer = null;
        }
        adContainer = new CardView(binding.getRoot().getContext());
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Pins the card's bottom to the parent's bottom. With 15dp margins on the left, right and
        // bottom and none on top, the card floats 15dp above the bottom edge and spans the full
        // width minus 30dp.
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        int dp15 = ResUtil.getDimensionPixelSize(R.dimen.dimen_15dp);
        layoutParams.setMargins(dp15, 0, dp15, dp15);
        binding.getRoot().addView(adContainer, layoutParams);

        adContainer.setBackgroundResource(com.jt.bestweather.R.drawable.bg_radius_8_white);

        // In this class showAdRootContain does nothing beyond tracing; the call keeps the
        // base-class step order.
        showAdRootContain();

        // true 表示是app应用推广，false 表示是普通商品推广
        if (nativeAdData.isAppAd()) {
            bindAppType();
        } else {
            bindImgType();
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindAd",
                "()V", 0, null);
    }

    /**
     * 广告是否正在显示
     */
    @Override
    public boolean isLifeAvailable() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "isLifeAvailable", "()Z", 0, null);
        boolean available = loader.isShowing();
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "isLifeAvailable", "()Z", 0, null);
        return available;
    }

    @Override
    public void showAdRootContain() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "showAdRootContain", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "showAdRootContain", "()V", 0, null);
    }

    @Override
    public void hideAdRootContain() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "hideAdRootContain", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "hideAdRootContain", "()V", 0, null);
    }

    /**
     * Inflates the app-promotion layout straight into adContainer (attach set to true). The local
     * variable named binding hides the fragment binding field inside this method.
     */
    private void bindAppType() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindAppType",
                "()V", 0, null);
        LayoutAdFloatBottomAppBinding binding = LayoutAdFloatBottomAppBinding.
                inflate(LayoutInflater.from(adContainer.getContext()), adContainer, true);
        ImageLoader2.loadImage(binding.getRoot(), nativeAdData.getIconUrl(), binding.ivIcon);
        ImageLoader2.loadImage(binding.getRoot(), nativeAdData.getImgUrl(), binding.ivImage);
        binding.tvDesc.setText(nativeAdData.getDesc());
        binding.tvTitle.setText(nativeAdData.getTitle());

        List<View> clickViews = new ArrayList<>();
        clickViews.add(binding.adContent);
        // ivClose is left out of clickViews and gets the base-class closeClickListener instead.
        binding.ivClose.setOnClickListener(closeClickListener);
        // Registers nativeAdContainer as the ad view and adContent as its only click view.
        nativeAdData.bindAdToView(binding.getRoot().getContext(), binding.nativeAdContainer, null, clickViews);
        // Unlike bindImgType, this passes btnAction to AdEventListener and also hands it to
        // bindCloseView.
        nativeAdData.setNativeAdEventListener(new AdEventListener(binding.btnAction));
        bindCloseView(binding.btnAction, nativeAdData);
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindAppType",
                "()V", 0, null);
    }

    /**
     * Follows the same steps as bindAppType with the plain layout, except that AdEventListener
     * gets null and bindCloseView is not called.
     */
    private void bindImgType() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindImgType",
                "()V", 0, null);
        LayoutAdFloatBottomBinding adView01 = LayoutAdFloatBottomBinding.inflate(LayoutInflater.from(adContainer.getContext()), adContainer, true);
        ImageLoader2.loadImage(adView01.getRoot(), nativeAdData.getIconUrl(), adView01.ivIcon);
        ImageLoader2.loadImage(adView01.getRoot(), nativeAdData.getImgUrl(), adView01.ivImage);
        adView01.tvDesc.setText(nativeAdData.getDesc());
        adView01.tvTitle.setText(nativeAdData.getTitle());

        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView01.adContent);
        adView01.ivClose.setOnClickListener(closeClickListener);

        nativeAdData.bindAdToView(adView01.getRoot().getContext(), adView01.nativeAdContainer, null, clickViews);
        nativeAdData.setNativeAdEventListener(new AdEventListener(null));
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "bindImgType",
                "()V", 0, null);
    }

    /**
     * Does nothing but trace; the exposure and click hooks below are the same.
     */
    @Override
    public void onAdRequest() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "onAdRequest",
                "()V", 0, null);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "onAdRequest",
                "()V", 0, null);
    }

    @Override
    public void onAdExposure() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper",
                "onAdExposure", "()V", 0, null);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "onAdExposure",
                "()V", 0, null);
    }

    @Override
    public void onAdClick() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "onAdClick",
                "()V", 0, null);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "onAdClick",
                "()V", 0, null);
    }

    /**
     * 请求广告
     */
    @Override
    public void loadAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "loadAd",
                "()V", 0, null);
        // All request work is left to the base class; this override only adds tracing around it.
        super.loadAd();
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "loadAd",
                "()V", 0, null);
    }

    /**
     * Destroys and drops nativeAdData first, then detaches the card. Both null checks let it run
     * more than once, or before any ad was bound, without failing.
     */
    @Override
    public void closeAd() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "closeAd",
                "()V", 0, null);
        if (nativeAdData != null) {
            nativeAdData.destroy();
            nativeAdData = null;
        }
        if (adContainer != null && adContainer.getParent() != null) {
            binding.getRoot().removeView(adContainer);
            adContainer = null;
        }
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatGDTAd01Helper", "closeAd",
                "()V", 0, null);
    }
}
