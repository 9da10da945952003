/*
 * Shows a news article in a bridge-enabled WebView and places native ad views inside the page.
 * newInstance packs the news model into the fragment arguments, and initData unwraps it to set
 * remoteUrl and reads optional ad-injection script from the app config. While the page loads,
 * onProcessChange injects that script. When the page signals readyCompleted over the bridge,
 * detailAd requests the first inline ad. Each exposed ad asks the page to insert a placeholder and
 * then overlays the native view at the offset the page returns; the first exposure also preloads
 * the second ad. For video news, the inline ads are skipped and a floating ad is loaded when the
 * page title arrives.
 */
package com.jt.bestweather.news.detailpage;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.base.AdViewAddedListener;
import com.jt.bestweather.cynorix.newsdetail.NewsDetailAdLoader;
import com.jt.bestweather.cynorix.newsdetail.floatad.FloatAdLoader;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.h5.BaseBridgeWebViewFragment;
import com.jt.bestweather.h5.jsbridge.BaseJsBridgePresenter;
import com.jt.bestweather.h5.jsbridge.ICustomBridge;
import com.jt.bestweather.h5.jsbridge.bean.BaseBridgeBean;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;

import bolts.Task;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.concurrent.Callable;

import org.parceler.Parcels;

public class NewsDetailFragment extends BaseBridgeWebViewFragment {
    /**
     * Argument key under which newInstance stores the Parceler-wrapped news model and initData
     * reads it back.
     */
    public static final String NEWS_MODEL_KEY = "newsmodel";
    /**
     * Unwrapped in initData; its isVideoNews result decides between the inline ads (detailAd) and
     * the floating ad (onReceiveTitle).
     */
    public OneNewsMode news;
    /**
     * Pixel height of the first inline ad slot, set in initViews and sent to the page in dp by
     * addAdView1; bigAdHeight plays the same role for addAdView2.
     */
    public int bottomAdHeight;
    public int bigAdHeight;
    public NewsDetailAdLoader adLoader1, adLoader2;
    public FloatAdLoader floatAdLoader;
    /**
     * Script injected on page progress; it stays empty when the config has no newsDetailAdJs, and
     * onProcessChange then injects nothing.
     */
    public String adJs = "";

    /**
     * The title is stored only when hasTitlebar is true and the title is non-empty, so
     * newInstance(news, "Weather", false) leaves initData reading the default "".
     */
    public static NewsDetailFragment newInstance(OneNewsMode news, String title, boolean hasTitlebar) {
        Bundle bundle = new Bundle();
        if (news != null)
            bundle.putParcelable(NEWS_MODEL_KEY, Parcels.wrap(news));
        bundle.putBoolean("has_titlebar", hasTitlebar);
        if (hasTitlebar && !TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentViewCreated() {
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();
    }

    /**
     * Builds a new FloatAdLoader on every call, so each call starts a separate load; it does
     * nothing if the app has no ad config or no zixun03 entry.
     */
    public void loadFoatAd() {
        AdContainMode containMode = MyApplication.getInstance().adContainModeData.getValue();
        AdSetModel zixun03AdMode = containMode != null ? containMode.zixun03AdMode : null;
        if (zixun03AdMode != null) {
            floatAdLoader = new FloatAdLoader(this, zixun03AdMode);
            floatAdLoader.load();
        }
    }

    /**
     * Tags the ad model with query id "neirong_01" before loading, so the loader's later
     * onAdExpose and onHideAd calls are routed to the upper slot.
     */
    private void detailAd() {
        LL.i("NewsDetailFragment", "detailAd - start");
        AdContainMode containMode = MyApplication.getInstance().adContainModeData.getValue();
        if (!news.isVideoNews() && containMode != null && containMode.newsDetail1AdMode != null) {
            LL.i("NewsDetailFragment", "detailAd - adLoader1 - load");
            AdSetModel newsDetail1AdMode = containMode.newsDetail1AdMode;
            newsDetail1AdMode.adQueryId = "neirong_01";
            adLoader1 = new NewsDetailAdLoader(this, newsDetail1AdMode);
            adLoader1.load();
        }
    }

    /**
     * Chains the two inline ads: exposing "neirong_01" places it and only then starts loading
     * "neirong_02", so the second ad is never requested before the first is shown; unknown ids are
     * ignored.
     */
    public void onAdExpose(ViewGroup adView, String adQueryId, AdViewAddedListener listener) {
        if (TextUtils.equals(adQueryId, "neirong_01")) {
            addAdView1(adView, listener);
            // 再预加载下一个广告
            AdContainMode containMode = MyApplication.getInstance().adContainModeData.getValue();
            AdSetModel newsDetail2AdMode = containMode != null ? containMode.newsDetail2AdMode : null;
            if (newsDetail2AdMode != null) {
                newsDetail2AdMode.adQueryId = "neirong_02";
                adLoader2 = new NewsDetailAdLoader(this, newsDetail2AdMode);
                adLoader2.load();
            }
        } else if (TextUtils.equals(adQueryId, "neirong_02")) {
            addAdView2(adView, listener);
        }
    }

    /**
     * Asks the page to collapse the matching placeholder (HideAd for the first slot, HideAdTail
     * for the second) and detaches the native view from the WebView.
     */
    public void onHideAd(ViewGroup adView, String adQueryId) {
        if (TextUtils.equals(adQueryId, "neirong_01")) {
            webView.evaluateJavascript("javaScript: window.HideAd()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            webView.removeView(adView);
        } else if (TextUtils.equals(adQueryId, "neirong_02")) {
            webView.evaluateJavascript("javaScript: window.HideAdTail()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            webView.removeView(adView);
        }
    }

    // 添加第一个广告
    private void addAdView1(final ViewGroup adView, final AdViewAddedListener listener) {
        // The slot height is sent in dp, e.g. with bigAdHeight or bottomAdHeight at 300 px on a
        // density-3 screen the payload is {"height":100}.
        String paramStr = String.format("{\"height\":%d}", SizeUtils.px2dp(bottomAdHeight));
        LL.i("NewsDetailFragment", "addAdView1 - callHandler ", "AddNode", paramStr);
        webView.evaluateJavascript(String.format("javaScript: window.AddNode(%s)", paramStr), new ValueCallback() {
            @Override
            public void onReceiveValue(Object o) {
                LL.i("NewsDetailFragment", "addAdView1 - onReceiveValue ：", o);
                // evaluateJavascript delivers the script's result as a JSON string, so an empty
                // result or the literal "null" means the page returned nothing and no view is
                // added.
                if (TextUtils.isEmpty((String) o) || TextUtils.equals((String) o, "null"))
                    return;
                // The page's "height" is treated as the placeholder's vertical position in dp; a
                // negative value means no slot, otherwise it is converted back to px for
                // translationY.
                int height = JsonUtils.getInt((String) o, "height");
                if (height < 0) return;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The listener fires only after the view is attached and positioned, so the loader
                // does not render into a detached view.
                webView.addView(adView, lp);
                adView.setTranslationY(SizeUtils.dp2px(height));
                // 到位添加完毕后才能，开始加载广告
                listener.onAdViewAdded();
            }
        });
    }

    // 添加第二个广告
    private void addAdView2(final ViewGroup adView, final AdViewAddedListener listener) {
        // Same flow as addAdView1 but calls AddNodeTail with the larger slot height, so the page
        // inserts the placeholder for the second ad.
        String paramStr = String.format("{\"height\":%d}", SizeUtils.px2dp(bigAdHeight));
        LL.i("NewsDetailFragment", "addAdView2 - callHandler ", "AddNode", paramStr);
        webView.evaluateJavascript(String.format("javaScript: window.AddNodeTail(%s)", paramStr), new ValueCallback() {
            @Override
            public void onReceiveValue(Object o) {
                LL.i("NewsDetailFragment", "addAdView2 - onReceiveValue ：", o);
                if (TextUtils.isEmpty((String) o) || TextUtils.equals((String) o, "null"))
                    return;
                int height = JsonUtils.getInt((String) o, "height");
                if (height < 0) return;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.addView(adView, lp);
                adView.setTranslationY(SizeUtils.dp2px(height));
                // 到位添加完毕后才能，开始加载广告
                listener.onAdViewAdded();
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The page URL comes from the news model, so arguments without the model leave
            // remoteUrl unset.
            news = Parcels.unwrap(bundle.getParcelable(NEWS_MODEL_KEY));
            remoteUrl = news.url;
            title = bundle.getString("title", "");
            hasTitlebar = bundle.getBoolean("has_titlebar", false);
        }
        MyApplication application = MyApplication.getInstance();
        ConfigResponse config = application.configLiveData.getValue();
        // The injection script is taken only when the config is loaded and the script is
        // non-empty; otherwise adJs keeps its empty default.
        if (config != null && !TextUtils.isEmpty(config.newsDetailAdJs)) {
            adJs = config.newsDetailAdJs;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // 去除加载进度条！！！！
        binding.progressBar.setVisibility(View.INVISIBLE);
        setTitleBarColor(R.color.color_0094ff);
        binding.closeButton.setImageResource(R.drawable.h5_close_w_bg);
        binding.backButton.setImageResource(R.drawable.h5_back_w_bg);
        // Heights are read in pixels here and passed through SizeUtils.px2dp before going into the AddNode
        // and AddNodeTail payloads.
        bottomAdHeight = ResUtil.getDimensionPixelOffset(R.dimen.bottom_ad_height);
        bigAdHeight = ResUtil.getDimensionPixelOffset(R.dimen.big_ad_height);
    }

    @Override
    public boolean isLoadUrlInNewTab() {
        return true;
    }

    @Override
    public ICustomBridge getCustomBridge() {
        return customBridge;
    }

    /**
     * Handles only the readyCompleted handler name and returns true for it; any other name returns
     * false and is left unhandled here.
     */
    public ICustomBridge customBridge = new ICustomBridge() {
        @Override
        public boolean onHandleCustom(String callHandlerName, String bridgeData, CallBackFunction callBack) {
            LL.i("NewsDetailFragment", "onHandleCustom - ", callHandlerName, bridgeData);
            if (TextUtils.equals(callHandlerName, "readyCompleted")) {
                // detailAd is queued on the UI-thread executor, and the bridge reply below is sent
                // at once without waiting for the ad load.
                Task.call(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        detailAd();
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
                BaseBridgeBean bean = new BaseBridgeBean();
                // Replies to the page with a JSON bean carrying code 200 when the page supplied a
                // callback.
                bean.code = 200;
                if (callBack != null)
                    callBack.onCallBack(GsonUtils.toJson(bean));
                return true;
            }
            return false;
        }
    };

    /**
     * Page-lifecycle hooks for the WebView; only the title, progress and activity hooks do work,
     * and shouldOverrideUrlLoading returning false lets every URL load in place.
     */
    public BaseJsBridgePresenter customBridgePresenter2 = new BaseJsBridgePresenter() {
        @Override
        public void onReceiveTitle(String title, String url) {
            LL.i("NewsDetailFragment", "onReceiveTitle - ", title, url);
            // Each title received for a video page calls loadFoatAd again, creating another loader
            // every time.
            if (news.isVideoNews()) { // 视频页面
                loadFoatAd();
            }
        }

        @Override
        public void onPageStart() {

        }

        @Override
        public void onPageFinished() {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @Override
        public void onProcessChange(final int newProgress) {
            LL.d("NewsDetailFragment", "onProcessChange - ", newProgress);
            // The script is evaluated on every progress change, so it can run many times during
            // one page load.
            if (TextUtils.isEmpty(adJs)) { // 无可用的资源位配置，不需要注入资源位信息，直接返回
                return;
            }
            if (null != webView) {
                String url = "javaScript:" + adJs;
                webView.evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //do nothing.

                    }
                });
            }
        }

        @Override
        public void onShowErrorPage(int errorCode) {

        }

        @Override
        public void onHideErrorPage() {

        }

        @Override
        public Activity getActivity() {
            // Returns the hosting fragment's activity, not an activity of the presenter itself.
            return NewsDetailFragment.this.getActivity();
        }
    };

    @Override
    public BaseJsBridgePresenter getCustomBridgePrestener() {
        return customBridgePresenter2;
    }
}
