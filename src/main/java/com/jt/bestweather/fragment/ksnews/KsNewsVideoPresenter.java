package com.jt.bestweather.fragment.ksnews;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.base.databinding.LayoutFloatAdBinding;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabVideoBinding;
import com.jt.bestweather.utils.LL;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.calralin.feed.KsFloatAdLoader;

/**
 * The Kuaishou video channel of the news feed: once the SDK is initialised, loads the SDK's content page
 * and shows its fragment in the page (on the main thread), with the float ad of the news position zixun03 at the
 * bottom; refreshNews loads the content page again.
 */
public class KsNewsVideoPresenter extends BaseLifecyclePresenter<FragmentTabVideoBinding> {
    /** Content position id of the video channel (a placeholder: no id is given). */
    public static final long KS_NEWS_POS_ID = 0L;

    public final KsNewsVideoFragment fragment;
    public LayoutFloatAdBinding floatAdBinding;
    public KsContentPage contentPage;
    public KsFloatAdLoader floatAdLoader;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public KsNewsVideoPresenter(KsNewsVideoFragment fragment) {
        super(fragment.getLifecycle(), fragment.viewBinding);
        this.fragment = fragment;
    }

    @Override
    public void onViewCreated() {
        floatAdBinding = LayoutFloatAdBinding.inflate(LayoutInflater.from(fragment.getContext()), mViewBinding.getRoot(), true);
    }

    @Override
    public void onLazyInit() {
    }

    public void onVisible() {
    }

    /** May be called from a background thread. */
    public void requestAd() {
        mainHandler.post(this::showContentPage);
        mainHandler.post(this::loadFloatAd);
    }

    private void loadFloatAd() {
        AdContainMode adContainMode = MyApplication.getInstance().adContainLiveData.getValue();
        if (floatAdLoader != null || adContainMode == null || !fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        floatAdLoader = new KsFloatAdLoader(fragment, adContainMode.zixun03AdMode);
        floatAdLoader.load();
    }

    public void refreshNews() {
        contentPage = null;
        showContentPage();
    }

    private void showContentPage() {
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            LL.i(KsNewsVideoFragment.TAG, "KsAdSDK not initialised");
            return;
        }
        contentPage = loadManager.loadContentPage(new KsScene.Builder(KS_NEWS_POS_ID).build());
        if (contentPage == null) {
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.video_container, contentPage.getFragment())
                .commitNowAllowingStateLoss();
    }
}
