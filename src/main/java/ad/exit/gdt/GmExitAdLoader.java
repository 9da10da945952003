package ad.exit.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.exit.ExitAdHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutExitDialogBinding;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.CommonUtils;
import com.jt.bestweather.utils.LL;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import com.blankj.utilcode.util.ScreenUtils;
import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GmAdMode;
import ad.gromore.pool.GroMorePool;
import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GmExitAdLoader extends ExitAdLoader {

    public static final String TAG = "ExitAppGmLoader";
    public final int adWidthDp;
    public final int adHeightDp;
    public GmAdMode gmAd;

    public GmExitAdLoader(Context context, AdSetModel adSetModel, ExitAdHelper.ExitDialogFragment dialogFragment) {
        super(context, adSetModel, dialogFragment);
        // Screen width converted from pixels to dp, minus a 30 dp margin; e.g. 1080 px at density
        // 3 gives 360 - 30 = 330 dp. The height is fixed at 250 dp.
        adWidthDp = CommonUtil.px2dip(context, ScreenUtils.getScreenWidth()) - 30;
        adHeightDp = 250;
    }

    @Override
    public void loadAd() {
        HttpUtils.reportGet(adSetModel.reqUrl);
        AdParamMode adParam = new AdParamMode(adSetModel.adPosId, adWidthDp, adHeightDp, adWidthDp, adHeightDp,
                AdParamMode.typeNative, adSetModel.reqUrl);
        // An ad that arrives after the dialog has closed is destroyed at once instead of being
        // kept. The response URL is reported only once an ad has been bound.
        GroMorePool.getInstance().getOneAd(adParam, gmAdMode -> {
            if (gmAdMode == null) {
                dialogFragment.binding.exitImg.setVisibility(View.VISIBLE);
            }
            if (gmAdMode != null && dialogFragment.isShowing()) {
                gmAd = gmAdMode;
                bindAd();

                HttpUtils.reportGet(adSetModel.rspUrl);
            } else if (gmAdMode != null) {
                gmAdMode.nativeAd.destroy();
            }
        });
        // The load event is tracked as soon as the request is made, whether or not an ad comes
        // back.
        Map eventJson = new HashMap<String, String>();
        eventJson.put("key_L2", "ad_load");
        UmengAnalytics.trackEventWithMap("Gm_" + adSetModel.adPosId, eventJson);
    }

    public void bindAd() {
        // The cover is created first so that coverView already exists when an onAdShow callback
        // calls showCoverAndSetClickRange.
        showCover();
        LL.i(TAG, "bindAd ", adSetModel.adPosId);

        // Only platform ids 3 and 1 are handled. Any other id leaves the dialog without an ad
        // view.
        switch (gmAd.nativeAd.getAdNetworkPlatformId()) {
            case 3:
                bindGdtAd();
                break;

            case 1:
                if (gmAd.nativeAd.hasDislike()) {
                    // The dialog's own close icon is hidden when the ad has its own dislike
                    // control. The cast requires context to be an Activity.
                    dialogFragment.binding.iconClose.setVisibility(View.GONE);
                    gmAd.nativeAd.setDislikeCallback(((Activity) context), new TTDislikeCallback() {
                        @Override
                        public void onSelected(int position, String value) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onRefuse() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
                gmAd.renderAndShow(gmAdListener);
                break;
        }
    }

    private void bindGdtAd() {
        LayoutExitDialogBinding binding = dialogFragment.binding;
        TTNativeAdView logoADLayout = binding.layoutGmGdtAd.getRoot();
        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.layout_exit_app_ad_container_gm_gdt_ad)
                .titleId(R.id.text_gm_ad_title)
                .mainImageId(R.id.bg_gm_ad)
                .sourceId(R.id.text_gm_app_name)
                .iconImageId(R.id.icon_gm_ad_app)
                .build();
        // The listener is set before registerView so that the show and click callbacks for this
        // view are caught.
        gmAd.nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
            @Override
            public void onAdShow() {
                showCoverAndSetClickRange();
                reportImpression();
            }

            @Override
            public void onAdClick() {
                reportClick();
            }
        });

        List<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();
        clickViews.add(binding.layoutGmGdtAd.textGmAppName);
        clickViews.add(binding.layoutGmGdtAd.textGmAdTitle);
        clickViews.add(binding.layoutGmGdtAd.iconGmAdApp);
        clickViews.add(binding.layoutGmGdtAd.bgGmAd);
        clickViews.add(binding.layoutGmGdtAd.textGmAdAction);
        gmAd.nativeAd.registerView(logoADLayout, clickViews, creativeViews, viewBinder);

        binding.layoutGmGdtAd.textGmAdTitle.setText(gmAd.nativeAd.getTitle());
        binding.layoutGmGdtAd.textGmAppName.setText(gmAd.nativeAd.getSource());
        ImageLoader2.loadImage(binding.getRoot(), gmAd.nativeAd.getImageUrl(), binding.layoutGmGdtAd.bgGmAd);
        ImageLoader2.loadImage(binding.getRoot(), gmAd.nativeAd.getIconUrl(), binding.layoutGmGdtAd.iconGmAdApp);

        // The action label depends on the interaction type. An empty action text falls back to a
        // fixed label, and unknown types hide the button.
        switch (gmAd.nativeAd.getInteractionType()) {
            case 2:
            case 3:
                binding.layoutGmGdtAd.textGmAdAction.setVisibility(View.VISIBLE);
                binding.layoutGmGdtAd.textGmAdAction.setText(TextUtils.isEmpty(gmAd.nativeAd.getActionText()) ? "查看详情" :
                        gmAd.nativeAd.getActionText());
                break;

            case 4:
                binding.layoutGmGdtAd.textGmAdAction.setVisibility(View.VISIBLE);
                binding.layoutGmGdtAd.textGmAdAction.setText(
                        TextUtils.isEmpty(gmAd.nativeAd.getActionText()) ? "立即下载" :
                                gmAd.nativeAd.getActionText());
                break;
            case 5:
                binding.layoutGmGdtAd.textGmAdAction.setVisibility(View.VISIBLE);
                binding.layoutGmGdtAd.textGmAdAction.setText("立即拨打");
                break;

            default:
                binding.layoutGmGdtAd.textGmAdAction.setVisibility(View.GONE);
                break;
        }

        // The other layouts are made INVISIBLE rather than GONE, so the dialog keeps their space.
        binding.layoutGdtAd.getRoot().setVisibility(View.INVISIBLE);
        binding.layoutNoAd.setVisibility(View.INVISIBLE);
        binding.layoutGmGdtAd.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // no ad was loaded when the pool returned nothing
        if (gmAd != null) {
            gmAd.nativeAd.destroy();
        }
    }

    public GmAdMode.GMRenderListener gmAdListener = new GmAdMode.GMRenderListener() {
        @Override
        public void onRenderSuccess(float width, float height) {
            // Stops the binding from being touched after the dialog has been dismissed.
            if (!ApplicationUtils.isFragmentAvailable(dialogFragment)) {
                return;
            }

            View adView = gmAd.nativeAd.getExpressView();
            int w = ViewGroup.LayoutParams.MATCH_PARENT;
            int h = ViewGroup.LayoutParams.WRAP_CONTENT;
            // -1 and -2 equal MATCH_PARENT and WRAP_CONTENT, so those sizes are used as they are.
            // Any other size is scaled to the screen width minus 30 dp, keeping the aspect ratio;
            // e.g. a 990 px width and a 600x300 render give h = 990 * 300 / 600 = 495.
            if (!(width == -1 && height == -2)) {
                w = UIUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
                h = (int) (w * height / width);
            }

            // addView fails on a view that already has a parent, so an attached express view is
            // not moved.
            if (adView != null && adView.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                params.gravity = Gravity.CENTER;
                adView.setLayoutParams(params);
                dialogFragment.binding.flAd.removeAllViews();
                dialogFragment.binding.flAd.addView(adView);
            }

            dialogFragment.binding.layoutNoAd.setVisibility(View.INVISIBLE);
            dialogFragment.binding.flAd.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdShow() {
            showCoverAndSetClickRange();
            reportImpression();
        }

        @Override
        public void onAdClicked() {
            reportClick();
        }
    };

    /**
     * A click is both tracked as an event and reported to the click URL.
     */
    private void reportClick() {
        Map eventJson = new HashMap<String, String>();
        eventJson.put("key_L2", "ad_clk");
        UmengAnalytics.trackEventWithMap("Gm_" + adSetModel.adPosId, eventJson);

        HttpUtils.reportGet(adSetModel.clkUrl);
    }

    private void reportImpression() {
        Map eventJson = new HashMap<String, String>();
        eventJson.put("key_L2", "ad_imp");
        UmengAnalytics.trackEventWithMap("Gm_" + adSetModel.adPosId, eventJson);

        HttpUtils.reportGet(adSetModel.impUrl);
    }
}
