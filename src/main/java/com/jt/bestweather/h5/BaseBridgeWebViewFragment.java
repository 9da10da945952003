/*
 * Hosts a web page with a script bridge inside a fragment, with pull-to-refresh, an optional title
 * bar, a loading animation and an error page that takes the place of the web view container.
 * Arguments from newInstance are read in onCreate, the views and the web view are built in
 * onCreateView, and the first load starts in onViewCreated. Page events come back through
 * customBridgePresenter, which drives the progress bar, the loading view and the error page.
 * Loads, reloads and refreshH5PageData share lastLoadTime, so a jsx_initPage call within 500 ms of
 * a load is skipped. Pause, resume and hide changes are sent to the page as
 * jsx_onVisibilityChanged, and the fragment listens for network changes from onCreate until
 * onDestroy.
 */
package com.jt.bestweather.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.jt.bestweather.download.ApkDownloader;
import com.jt.bestweather.h5.databinding.H5FragmentBaseBridgeWebViewBinding;
import com.jt.bestweather.h5.jsbridge.BaseJsBridgeClient;
import com.jt.bestweather.h5.jsbridge.BaseJsBridgePresenter;
import com.jt.bestweather.h5.jsbridge.BaseViewBridge;
import com.jt.bestweather.h5.jsbridge.CommonBridgeHandler;
import com.jt.bestweather.h5.jsbridge.CommonBridgeHandlerImpl;
import com.jt.bestweather.h5.jsbridge.FragmentViewBridge;
import com.jt.bestweather.h5.jsbridge.ICommonBridgeHandler;
import com.jt.bestweather.h5.jsbridge.ICustomBridge;
import com.jt.bestweather.h5.jsbridge.bean.BaseBridgeRequestBean;
import com.jt.bestweather.h5.utils.H5Utils;
import com.jt.bestweather.h5.utils.ToastUtils;
import com.jt.bestweather.h5.webview.BrowserBridgeWebView;
import com.jt.bestweather.h5.webview.ErrorPageView;
import com.jt.bestweather.h5.webview.WebSettingsHelper;
import com.jt.bestweather.h5.webview.WebViewBuilder;
import com.jt.bestweather.news.NetWorkStateReceiver;
import com.jt.bestweather.news.detailpage.INetWorkStateChange;
import com.jt.bestweather.utils.ContextUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.GsonUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

@SuppressLint("LongLogTag")
public class BaseBridgeWebViewFragment extends SupportFragment implements INetWorkStateChange {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    public String tag = getClass().getSimpleName();

    public H5FragmentBaseBridgeWebViewBinding binding;

    public static final String ARG_REMOTE_URL = "remote_url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_HAS_TITLEBAR = "has_titlebar";
    public String remoteUrl;
    public String title;
    public boolean hasTitlebar;
    public BrowserBridgeWebView webView;
    public ErrorPageView errorPageView;
    public BaseJsBridgeClient jsBridgeClient;
    public CommonBridgeHandler bridgeHandler;

    /**
     * Progress at or above this value stops pull refresh and hides the loading view: 80 or 95
     * does, 79 does not.
     */
    public static final int PROGRESS_COMPLETE = 80;
    /**
     * Minimum gap in milliseconds between a recorded load and the next jsx_initPage call.
     */
    public static final long REFRESH_INTERVAL_MS = 500;

    /**
     * Epoch milliseconds of the last load, reload or jsx_initPage call; 0 lets the next
     * refreshH5PageData go through.
     */
    public long lastLoadTime = 0;

    /**
     * An empty url is not stored, so initData reads "" for it and loadPage shows the error page
     * instead of loading.
     */
    public static BaseBridgeWebViewFragment newInstance(String remoteUrl, String title, boolean hasTitlebar) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(remoteUrl)) {
            bundle.putString(ARG_REMOTE_URL, remoteUrl);
        }
        bundle.putBoolean(ARG_HAS_TITLEBAR, hasTitlebar);
        // The title is stored only with a title bar: newInstance(url, "Weather", false) stores no
        // title, so initData reads "" and a title reported by the page may fill titleText.
        if (hasTitlebar && !TextUtils.isEmpty(title)) {
            bundle.putString(ARG_TITLE, title);
        }

        BaseBridgeWebViewFragment fragment = new BaseBridgeWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built with this fragment when the field is set; getViewBridge hands it to
     * CommonBridgeHandlerImpl.
     */
    public BaseViewBridge viewBridge = new FragmentViewBridge(this);

    // JS回调
    public BaseJsBridgePresenter customBridgePresenter = new BaseJsBridgePresenter() {

        /**
         * JS上报Title
         */
        @Override
        public void onReceiveTitle(String newTitle, String url) {
            Log.i(tag, "onReceiveTitle: title is " + newTitle + ", url is " + url);
            // Skips view updates once the fragment or its activity is no longer alive.
            if (hasFinish()) {
                return;
            }

            // 是否需要使用web的title，仅在当前title为空时才使用
            boolean useWebTitle = TextUtils.isEmpty(title);
            // Only used when no title came in the arguments; a reported title that normalizes to
            // the same string as the page url is ignored, and with an empty url any non-empty
            // title is shown.
            if (binding.titleText != null && useWebTitle && !TextUtils.isEmpty(newTitle)) {
                // 全是类似 ：  https://...   /  http://...  /  url  /  标题 相同地址的情况
                if (TextUtils.isEmpty(url) || !H5Utils.normalizeUrl(url).equals(H5Utils.normalizeUrl(newTitle))) {
                    binding.titleText.setText(newTitle);
                }
            }
        }

        /**
         * JS开始加载页面
         */
        @Override
        public void onPageStart() {
            Log.i(tag, "onPageStart");

            binding.progressBar.onPageStart(webView);

            showLoadingDialog();
        }

        /**
         * JS加载成功
         */
        @Override
        public void onPageFinished() {
            Log.i(tag, "onPageFinished");

            // A load whose client recorded an error still finishes here, but the error page stays
            // visible.
            if (jsBridgeClient != null && !jsBridgeClient.hasReceivedError()) {
                onHideErrorPage();
            }

            binding.progressBar.onPageFinished(webView);

            closeLoadingDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // With the default false every navigation stays in the current web view; when a
            // subclass returns true, main-frame navigations replace the web view with a fresh one
            // and load the url there, so the old back history is gone. Subframe requests always
            // fall through.
            if (isLoadUrlInNewTab() && request.isForMainFrame()) {
                Log.i(tag, "shouldOverrideUrlLoading");
                reInitWebView();
                webUrlLoad(request.getUrl().toString());
                return true;
            }
            return false;
        }


        @Override
        public void onProcessChange(int process) {
            Log.i(tag, "process is " + process);
            // Checked on every progress event, so these calls repeat while progress stays at or
            // above the threshold.
            if (process >= PROGRESS_COMPLETE) {
                stopPullRefresh();
                closeLoadingDialog();
            }
            binding.progressBar.onProgressChanged(webView);
        }

        @Override
        public void onShowErrorPage(int errorCode) {
            Log.i(tag, "onShowErrorPage : errorCode is " + errorCode);
            closeLoadingDialog();


            // An error view that is already attached is only flagged again; otherwise it is
            // created once with getContext(), reused later, given a retry callback, attached to
            // liveErrorPage, and the web view container is hidden.
            if (errorPageView != null && errorPageView.getParent() != null) {
                errorPageView.setErrorShowing(true);
            } else {
                if (errorPageView == null) {
                    errorPageView = new ErrorPageView(getContext());
                }
                errorPageView.setVisibility(View.VISIBLE);
                errorPageView.setErrorShowing(true);
                errorPageView.setCallback(new ErrorPageView.Callback() {
                    @Override
                    public void onRefresh() {
                        // Taps that H5Utils.isFastClick(400) reports are dropped, so quick repeat
                        // taps do not start several loads.
                        if (H5Utils.isFastClick(400)) {
                            return;
                        }
                        // loadPage checks the url and network again; if either is missing it calls
                        // onShowErrorPage(-1) and the error page stays.
                        loadPage();
                    }

                });

                if (binding.liveErrorPage != null) {
                    binding.liveErrorPage.addView(errorPageView);
                    binding.liveErrorPage.setVisibility(View.VISIBLE);
                    if (binding.webViewContainer != null) {
                        binding.webViewContainer.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onHideErrorPage() {
            Log.i(tag, "onHideErrorPage");
            if (binding.liveErrorPage != null) {
                // The error view is detached here, so the next onShowErrorPage goes through the
                // attach path and sets its callback again.
                if (errorPageView != null && errorPageView.getParent() != null) {
                    errorPageView.setErrorShowing(false);
                    errorPageView.setVisibility(View.GONE);
                    binding.liveErrorPage.removeView(errorPageView);
                }
                binding.liveErrorPage.setVisibility(View.GONE);
                if (binding.webViewContainer != null) {
                    binding.webViewContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public Activity getActivity() {
            // Delegates to the fragment, so the result is null once the fragment is detached.
            return BaseBridgeWebViewFragment.this.getActivity();
        }
    };


    /**
     * 重载WebView
     */
    public void reInitWebView() {
        // The old web view is destroyed and taken out of its parent before initWebView builds and
        // attaches the new one.
        if (webView != null) {
            webView.destroy();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        }
        // This creates a new jsBridgeClient, but the cached bridgeHandler from
        // onCreateBridgeHandler is reused.
        initWebView();
    }


    public void webUrlLoad(String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
        // Stamping the load time makes refreshH5PageData within 500 ms of this load a no-op.
        lastLoadTime = System.currentTimeMillis();
    }


    private void webUrlReLoad() {
        if (webView == null) {
            return;
        }
        webView.reload();
        lastLoadTime = System.currentTimeMillis();
    }


    /**
     * Hook for subclasses; see shouldOverrideUrlLoading for what true changes.
     */
    public boolean isLoadUrlInNewTab() {
        return false;
    }

    /**
     * One listener serves both the back and the close button; it tells them apart by view id.
     */
    public View.OnClickListener titleBarClickListener = new TitleBarClickListener(this);

    private void stopPullRefresh() {
        // Finishes only a refresh that is running, so calling it while idle does nothing.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    public void loadPage() {
        // Code -1 covers both a missing url and no connection.
        if (TextUtils.isEmpty(remoteUrl) || !NetworkUtils.isConnected()) {
            customBridgePresenter.onShowErrorPage(-1);
            return;
        }

        webUrlLoad(remoteUrl);
    }


    public void onPageLoad() {
        // Before the web view exists nothing is loaded and no error page is shown.
        if (webView == null) {
            return;
        }
        loadPage();
    }

    public void onPageReLoad() {

        // 当前是错误页
        if (binding.liveErrorPage.isShown()) {
            if (TextUtils.isEmpty(remoteUrl) || !NetworkUtils.isConnected()) {
                return;
            }

            webUrlLoad(remoteUrl);
            customBridgePresenter.onHideErrorPage();
        } else {
            // 直接 reload
            webUrlReLoad();
        }
    }

    /** The network came back: an error page loads the page again. */
    @Override
    public void onNetChanged() {
        // The observer is registered in onCreate, before onCreateView sets binding, so binding may
        // still be null here.
        if (binding != null && binding.liveErrorPage.isShown()) {
            onPageReLoad();
        }
    }

    /**
     * On the error page with url and network it loads remoteUrl and leaves the refresh indicator
     * for onProcessChange to stop; otherwise it asks the page to refresh when connected and ends
     * the refresh at once.
     */
    public void onPageRefresh() {
        // 当前是错误页
        if (binding.liveErrorPage.isShown()) {
            if (!TextUtils.isEmpty(remoteUrl) && NetworkUtils.isConnected()) {
                webUrlLoad(remoteUrl);
            } else {
                stopPullRefresh();
            }
        } else {
            // 刷新 H5数据
            if (NetworkUtils.isConnected()) {
                refreshH5PageData();
            }
            stopPullRefresh();
        }
    }

    public void initData() {
        Bundle arguments = getArguments();
        // Missing keys give "" and false; with no arguments at all the fields keep null and false,
        // and a null remoteUrl still counts as empty in loadPage.
        if (arguments != null) {
            remoteUrl = arguments.getString(ARG_REMOTE_URL, "");
            title = arguments.getString(ARG_TITLE, "");
            hasTitlebar = arguments.getBoolean(ARG_HAS_TITLEBAR, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, since initTitleBar reads hasTitlebar and title.
        initData();
        // Paired with the removal at the start of onDestroy.
        NetWorkStateReceiver.addNetChangeObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = H5FragmentBaseBridgeWebViewBinding.inflate(inflater, container, false);
        // initViews runs before onFragmentInit, so a subclass hook already finds the web view,
        // refresh layout and title bar set up.
        initViews();
        onFragmentInit();
        return binding.getRoot();
    }

    public int getWebContainerLayout() {
        return R.layout.h5_fragment_base_bridge_web_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An exception from the first load is printed, and onFragmentViewCreated still runs.
        try {
            onPageLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onFragmentViewCreated();
    }

    public void onFragmentInit() {
    }

    public void onFragmentViewCreated() {
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.B010)
                .init();
    }

    public void initViews() {
        initWebView();
        initRefreshLayout();
        initTitleBar();
    }

    /**
     * Any earlier parent of the new web view is removed first, since a view can have only one
     * parent; web settings are then applied again on top of those from initWebview.
     */
    public void initWebView() {
        webView = onCreateWebview();
        initWebview();

        if (null != webView && webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        binding.webViewContainer.addView(webView);
        WebSettingsHelper.getInstance().applySettings(webView.getSettings(), H5Manager.INSTANCE.getWebConfig());
    }

    /**
     * Hook for subclasses; the default view is built from ContextUtils.getContext() rather than
     * the fragment's context.
     */
    public BrowserBridgeWebView onCreateWebview() {
        return new WebViewBuilder(ContextUtils.getContext())
                .build();
    }


    private void initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
        binding.smartRefreshLayout.setEnabled(true);
        binding.smartRefreshLayout.setEnableOverScrollBounce(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Zeroing the stamp means that when onPageReLoad records no new load, such as on
                // the error page without network, the next refreshH5PageData goes through. The
                // indicator is ended right after, whatever the load does.
                lastLoadTime = 0;
                onPageReLoad();
                stopPullRefresh();
            }
        });
    }

    private void initTitleBar() {
        // Visibility follows hasTitlebar, but the back and close listeners are set either way.
        if (!hasTitlebar) {
            if (binding.titleLayout != null) {
                binding.titleLayout.setVisibility(View.GONE);
            }
        } else {
            if (binding.titleLayout != null) {
                binding.titleLayout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(title) && binding.titleText != null) {
                binding.titleText.setText(title);
            }
        }

        binding.backButton.setOnClickListener(titleBarClickListener);
        binding.closeButton.setOnClickListener(titleBarClickListener);
    }


    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断Activity是否已结束
     */
    private boolean hasFinish() {
        // True when either the fragment or its activity is not alive as judged by H5Utils.
        return !(H5Utils.isFragmentAlive(this) && H5Utils.isActivityAlive(getActivity()));
    }


    private void showLoadingDialog() {
        // Without an activity the loading view is not shown at all.
        if (getActivity() == null) {
            return;
        }
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        binding.loadingView.animationView.setImageAssetsFolder("images_jaizai");
        binding.loadingView.animationView.setAnimation("jiazai.json");
        binding.loadingView.animationView.playAnimation();
    }


    /**
     * The animation is paused, not reset, and only when it is running; the view is hidden in every
     * case.
     */
    public void closeLoadingDialog() {
        binding.loadingView.getRoot().setVisibility(View.GONE);
        if (binding.loadingView.animationView.isAnimating()) {
            binding.loadingView.animationView.pauseAnimation();
        }
    }


    /**
     * 设置标题Bar背景色
     *
     * @param colorRes 颜色值
     */
    public void setTitleBarColor(@ColorRes int colorRes) {
        binding.titleBar.setBackgroundResource(colorRes);
    }

    /**
     * 设置标题Bar背景色
     *
     * @param color 颜色值
     */
    public void setTitleBarColor(String color) {
        // Color.parseColor throws for strings it cannot parse; the exception is printed and the
        // background is left unchanged, while "#FF0000" sets red.
        if (!TextUtils.isEmpty(color)) {
            try {
                int colorInt = Color.parseColor(color);
                binding.titleBar.setBackgroundColor(colorInt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Used by onKeyUp and the title back button; false means the web view has no history, so the
     * caller may close the page.
     */
    public boolean doback() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    public boolean canGoBack() {
        // Always false here, whatever the web view's history.
        return false;
    }

    public ICustomBridge getCustomBridge() {
        // Hook; null means no custom bridge is added to the handler.
        return null;
    }

    public BaseJsBridgePresenter getCustomBridgePrestener() {
        // Hook; null means jsBridgeClient keeps only the default presenter.
        return null;
    }

    public BaseViewBridge getViewBridge() {
        return viewBridge;
    }

    public CommonBridgeHandler onCreateBridgeHandler() {
        // Created once and cached, so a rebuilt web view gets the same handler, and the custom
        // bridge is added only on that first creation.
        if (bridgeHandler == null) {
            bridgeHandler = new CommonBridgeHandler(onCreateBridgeHandlerImpl());
            ICustomBridge customBridge = getCustomBridge();
            if (customBridge != null) {
                bridgeHandler.addCustomBridge(customBridge);
            }
        }
        return bridgeHandler;
    }

    public ICommonBridgeHandler onCreateBridgeHandlerImpl() {
        return new CommonBridgeHandlerImpl(getViewBridge());
    }

    private void initWebview() {
        if (webView == null) {
            return;
        }

        // Settings are applied, then the cached handler is registered with the page under the name
        // jsCallJavaAllInOne.
        WebSettingsHelper.getInstance().applySettings(webView.getSettings(), H5Manager.INSTANCE.getWebConfig());

        // 添加JS调用Java接口
        webView.addBridgeInterface("jsCallJavaAllInOne", onCreateBridgeHandler());

        // A new client is made on every call and bound to the current web view; a custom presenter
        // from the subclass is set after the default one.
        jsBridgeClient = new BaseJsBridgeClient(this, customBridgePresenter);
        jsBridgeClient.bindWebView(webView);

        BaseJsBridgePresenter bridgePresenter = getCustomBridgePrestener();
        if (bridgePresenter != null) {
            jsBridgeClient.setCustomPresenter(bridgePresenter);
        }

        // 设置 webview 触摸
        webView.setPageSlideTouchListener(new BrowserBridgeWebView.PageSlideTouchListener() {
            @Override
            public void onWebPageTouchStart(boolean isLeftSlide, MotionEvent event) {

                // On touch start the parents are allowed to intercept touch events again; on
                // cancel they are asked not to.
                if (webView != null && webView.getParent() != null) {
                    webView.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onWebPageTouchMove(MotionEvent event) {

            }

            @Override
            public void onWebPageTouchCancel() {
                if (webView != null && webView.getParent() != null) {
                    webView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onWebPageTouchOver(MotionEvent event) {

            }
        });

        // 设置 webview 的下载事件
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // Downloads with an empty url are ignored.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // 执行下载动作
                ApkDownloader.getInstance().download(url, userAgent);
                // 这里需要将 当前webview返回到之前的webview
                if (webView != null) {
                    // After the download starts, the web view steps back from the page that
                    // started it.
                    webView.goBack();
                }
                // 提示用户下载
                ToastUtils.showToast(getActivity(), "开始下载！");
            }
        });
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled, and it is consumed only when the web view had history to
        // go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (doback()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumed only when the web view has history; otherwise false leaves back handling to the
        // fragment library.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onDestroy() {
        // Unregistered first so no network callback arrives during teardown; exceptions there are
        // printed and super.onDestroy still runs.
        NetWorkStateReceiver.removeNetChangeObserver(this);
        try {
            onDestroyWebView();
            onFragmentDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Maps hidden to its inverse, so hiding sends visibility 0 and showing sends 1 plus a page
        // refresh.
        onFragmentVisible(!hidden);
    }

    public void onFragmentPause() {
        // Sends 0 only if some part of the web view is on screen.
        if (isShowedWebview()) {
            notifyH5VisibilityChanged(0);
        }
    }

    public void onFragmentResume() {
        // Resume uses the fragment's isVisible rather than isShowedWebview, and also asks the page
        // to refresh, subject to the 500 ms gap.
        if (isVisible()) {
            notifyH5VisibilityChanged(1);
            refreshH5PageData();
        }
    }

    public void onDestroyWebView() {
        if (webView != null) {
            webView.removeAllViews();
            webView.freeMemory();
            webView.clearCache(true);
            webView.destroy();
            // Clearing the field makes later callJsMethod, webUrlLoad and reload calls return
            // early.
            webView = null;
        }
    }

    public void onFragmentDestroy() {

    }

    public void onFragmentVisible(boolean visible) {
        if (isShowedWebview()) {
            if (visible) {
                notifyH5VisibilityChanged(1);
                refreshH5PageData();
            } else {
                notifyH5VisibilityChanged(0);
            }
        }
    }

    public boolean isShowedWebview() {
        // getGlobalVisibleRect is false when no part of the view is on screen.
        return webView != null && webView.getGlobalVisibleRect(new Rect());
    }

    public void notifyH5VisibilityChanged(int visibility) {
        // 1 means visible and 0 hidden; the page gets {"visibility": value} as the data.
        Log.i(tag, "Notify H5 exposure, page : " + (visibility == 1 ? "可见" : "不可见"));
        JsonObject params = new JsonObject();
        params.addProperty("visibility", visibility);
        callJsMethod("jsx_onVisibilityChanged", params);
    }


    public void refreshH5PageData() {
        // With lastLoadTime at 1000, a call at 1400 is 400 ms later and is skipped; a call at 1600
        // sends jsx_initPage and stamps 1600.
        if (System.currentTimeMillis() - lastLoadTime > REFRESH_INTERVAL_MS) { // 限制刷新频率
            callJsMethod("jsx_initPage", null);
            lastLoadTime = System.currentTimeMillis();
        }
    }

    /**
     * The method name is both the handler name and a field of the JSON request, next to the data;
     * the page's reply is only logged.
     */
    public void callJsMethod(String method, Object data) {
        if (webView == null) {
            return;
        }

        BaseBridgeRequestBean requestBean = new BaseBridgeRequestBean();
        requestBean.method = method;
        requestBean.data = data;

        String dataStr = GsonUtils.toJson(requestBean);
        Log.i(tag, "callJsMethod, method: " + method + ", data: " + dataStr);
        webView.callHandler(method, dataStr, new CallBackFunction() {
            @Override
            public void onCallBack(String s) {
                Log.i(tag, "callHandler: " + s);
            }
        });
    }
}
