/*
 * Requests one native ad for a slot from the shared GroMorePool, shows it inside the given
 * FrameLayout and reports load, response, impression and click events. loadAd or refreshAd sends
 * the request with a callback that holds this helper weakly; when the pool answers and the helper
 * is still active, the ad replaces gmAd and bindAd draws it. bindAd picks the drawing path by
 * network platform id: 3 fills a local layout and registers its views, while 1 renders an express
 * view that adListener adds on success. gmAd is the state shared by these paths, and closeAd and
 * onDestory destroy it and set it to null.
 */
package app.ads.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutGmAdBigImgBinding;
import com.jt.bestweather.utils.CommonUtils;
import com.jt.bestweather.utils.LL;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import com.blankj.utilcode.util.ScreenUtils;
import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GmAdMode;
import ad.gromore.pool.GroMorePool;
import com.jt.bestweather.cynorix.base.AdReadyListener;
import com.jt.bestweather.cynorix.base.BaseAdHelper;
import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePoolGMLoadHelper extends BaseAdHelper {

    @NonNull
    public FrameLayout container;
    @NonNull
    public AdSetModel adSet;
    public AdReadyListener readyListener;
    public GmAdMode gmAd;

    public AdParamMode adRequest;
    /**
     * Used as the close button's listener in the platform 3 layout; the ready listener gets the
     * container before closeAd empties it and resets its height.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (readyListener != null) {
                readyListener.onReady(container);
            }
            closeAd();
        }
    };
    public final int adWidthDp;
    public final int adHeight;

    public BasePoolGMLoadHelper(@NonNull AdSetModel adSet, @NonNull FrameLayout container) {
        this.adSet = adSet;
        this.container = container;
        // The screen width is turned into dp and the height keeps a 375:300 ratio, so a 360 dp
        // wide screen gives 360 * 300 / 375 = 288 dp.
        adWidthDp = CommonUtil.px2dip(container.getContext(), ScreenUtils.getScreenWidth());
        adHeight = (int) (adWidthDp * 300.0 / 375.0);
        // The same width and height pair is passed twice, and the request is built once here and
        // reused by every load and refresh.
        adRequest = new AdParamMode(this.adSet.adPosId,
                adWidthDp, adHeight,
                adWidthDp, adHeight,
                AdParamMode.typeNative, this.adSet.reqUrl);
    }

    @Override
    public void refreshAd() {
        reportUrl(adSet.reqUrl);
        GroMorePool.getInstance().getOneAd(adRequest, new GetAdBackListener(this));
        LL.i(this.logTag, "loadAd", this.adSet.adPosId);
        Map<String, String> event = new HashMap<>();
        event.put("key_L2", "ad_load");/** 广告加载 */
        UmengAnalytics.trackEventWithMap("Gm_" + this.adSet.adPosId, event);
    }

    @Override
    public void onDestory() {
        GroMorePool.getInstance().unregisterConfigCallback();
        if (gmAd != null) {
            gmAd.nativeAd.destroy();
            gmAd = null;
        }
    }

    /**
     * Passed only to renderAndShow on the platform 1 path; the platform 3 path reports show and
     * click through its own TTNativeAdListener.
     */
    public GmAdMode.GMRenderListener adListener = new GmAdMode.GMRenderListener() {
        @Override
        public void onRenderSuccess(float width, float height) {
            if (container != null) {

                int w = ViewGroup.LayoutParams.MATCH_PARENT;
                int h = ViewGroup.LayoutParams.WRAP_CONTENT;

                // A MATCH_PARENT by WRAP_CONTENT size from the SDK is used as is; any other size
                // is scaled to the screen width minus 1 dp, e.g. a reported 600 by 300 with w =
                // 1079 px gives h = 1079 * 300 / 600 = 539.
                if (!(width == ViewGroup.LayoutParams.MATCH_PARENT && height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                    w = UIUtils.getScreenWidth(container.getContext())
                            - CommonUtils.dp2px(container.getContext(), 1f);
                    h = (int) (w * height / width);
                }

                View contentView = gmAd.nativeAd.getExpressView();
                // The express view is added only if it has no parent, because adding a view that
                // already has a parent throws; onAdRendered still runs either way.
                if (contentView != null && contentView.getParent() == null) {
                    contentView.setBackgroundResource(R.color.white);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                    params.gravity = Gravity.CENTER;
                    container.addView(contentView, params);
                }
                onAdRendered();
            }
        }

        @Override
        public void onAdShow() {
            onAdExposure();
            // Remove stale views stacked above the current express view
            if (container.getChildCount() > 1) {
                int lenth = container.getChildCount();
                View currentS = gmAd.nativeAd.getExpressView();
                while (true) {
                    View view = container.getChildAt(--lenth);
                    if (view == currentS) {
                        break;
                    } else {
                        container.removeView(view);
                    }
                }
            }
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }
    };

    //广点通渲染
    private void bindGDTAd() {
        final LayoutGmAdBigImgBinding binding = LayoutGmAdBigImgBinding.inflate(LayoutInflater.from(container.getContext())
                , this.container, true);
        gmAd.nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
            @Override
            public void onAdClick() {
                BasePoolGMLoadHelper.this.onAdClick();
            }

            @Override
            public void onAdShow() {
                onAdExposure();
            }
        });
        TTViewBinder tTViewBinder = new TTViewBinder.Builder(R.layout.layout_gm_ad_big_img)
                .titleId(R.id.ad_title)
                .mainImageId(R.id.ad_img)
                .sourceId(R.id.text_app_name)
                .iconImageId(R.id.ad_icon)
                .decriptionTextId(R.id.ad_desc)
                .build();
        ImageLoader2.loadImage(binding.getRoot(), gmAd.nativeAd.getIconUrl(), binding.ivIcon);
        ImageLoader2.loadImage(binding.getRoot(), gmAd.nativeAd.getImageUrl(), binding.ivImage);
        binding.tvTitle.setText(this.gmAd.nativeAd.getTitle());
        binding.tvDesc.setText(gmAd.nativeAd.getDescription());
        binding.ivClose.setOnClickListener(clickListener);

        // Types 2 and 3 fall back to "查看详情" and type 4 to "立即下载" when the ad has no action text;
        // type 5 always shows "立即拨打"; any other type hides the action view.
        switch (gmAd.nativeAd.getInteractionType()) {
            case 2:
            case 3:
                binding.tvAction.setVisibility(View.VISIBLE);
                binding.tvAction.setText(TextUtils.isEmpty(this.gmAd.nativeAd.getActionText()) ? "查看详情" : this.gmAd.nativeAd.getActionText());
                break;
            case 4:
                binding.tvAction.setVisibility(View.VISIBLE);
                binding.tvAction.setText(TextUtils.isEmpty(this.gmAd.nativeAd.getActionText()) ? "立即下载" : this.gmAd.nativeAd.getActionText());
                break;
            case 5:
                binding.tvAction.setVisibility(View.VISIBLE);
                binding.tvAction.setText("立即拨打");
                break;
            default:
                binding.tvAction.setVisibility(View.GONE);
        }

        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        clickViews.add(binding.ivImage);
        clickViews.add(binding.tvTitle);
        clickViews.add(binding.tvDesc);
        clickViews.add(binding.tvAction);
        gmAd.nativeAd.registerView(binding.getRoot(), clickViews, creativeViews, tTViewBinder);
        onAdRendered();
    }

    @Override
    public void bindAd() {
        LL.i(this.logTag, "bindAd ", adSet.adPosId);
        this.container.removeAllViews();
        switch (gmAd.nativeAd.getAdNetworkPlatformId()){
            case 3://广点通广告
                bindGDTAd();
                break;
            case 1:
                // The dislike dialog needs an Activity, so the container's context is cast to one;
                // picking a reason closes the ad, and the other callbacks do nothing.
                if (gmAd.nativeAd.hasDislike()) {
                    //设置 dislike 弹窗
                    gmAd.nativeAd.setDislikeCallback(((Activity) container.getContext()), new TTDislikeCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value) {
                            closeAd();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onRefuse() {

                        }
                    });
                }
                gmAd.renderAndShow(adListener);
                break;
        }
    }

    /**
     * Static and holding the helper weakly, so a pending pool request does not keep the helper
     * reachable.
     */
    public static class GetAdBackListener implements GroMorePool.GetAdBack {

        public WeakReference<BasePoolGMLoadHelper> helperRef;

        public GetAdBackListener(BasePoolGMLoadHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onGetAdBack(GmAdMode adMode) {
            BasePoolGMLoadHelper helper = helperRef.get();
            // The answer is dropped if the helper has been collected or is not active; otherwise
            // rspUrl is reported even when no ad came back.
            if (helper == null || !helper.isActive()) return;

            helper.reportUrl(helper.adSet.rspUrl);
            if (adMode != null) {
                // The old ad is destroyed only when it is a different instance, so an ad delivered
                // again is not destroyed before it is bound a second time.
                if (helper.gmAd != null && helper.gmAd != adMode) {
                    helper.gmAd.nativeAd.destroy();
                }
                helper.gmAd = adMode;
                helper.bindAd();
            }
        }
    }

    @Override
    public void onAdClick() {
        /** 广告点击 */
        Map<String, String> event = new HashMap<>();
        event.put("key_L2", "ad_clk");
        UmengAnalytics.trackEventWithMap("Gm_" + adSet.adPosId, event);
        reportUrl(this.adSet.clkUrl);
    }

    @Override
    public void onAdExposure() {
        /** 广告展示 */
        Map<String, String> event = new HashMap<>();
        event.put("key_L2", "ad_imp");
        UmengAnalytics.trackEventWithMap("Gm_" + adSet.adPosId, event);
        reportUrl(adSet.impUrl);
    }

    @Override
    public void loadAd() {
        prepare();
        reportUrl(adSet.reqUrl);
        GroMorePool.getInstance().getOneAd(adRequest, new GetAdBackListener(this));
        LL.i(this.logTag, "loadAd", this.adSet.adPosId);
        Map<String, String> event = new HashMap<>();
        event.put("key_L2", "ad_load");/** 广告加载 */
        UmengAnalytics.trackEventWithMap("Gm_" + this.adSet.adPosId, event);
    }

    /**
     * Also called from the close button and the dislike choice; the height is set back to
     * WRAP_CONTENT so the now empty container can shrink, and this needs the container to already
     * have layout params.
     */
    public void closeAd() {
        if (this.gmAd != null) {
            this.gmAd.nativeAd.destroy();
            this.gmAd = null;
        }
        container.removeAllViews();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(layoutParams);
    }

    /**
     * The listener is only used in shown code by the close button, which passes it the container.
     */
    public void setAdReadyListener(AdReadyListener listener) {
        this.readyListener = listener;
    }
}
