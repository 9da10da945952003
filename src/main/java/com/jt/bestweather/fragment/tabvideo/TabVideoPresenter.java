package com.jt.bestweather.fragment.tabvideo;

import android.os.Handler;
import android.os.Looper;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabVideoBinding;
import com.jt.bestweather.fragment.TabVideoFragment;
import com.jt.bestweather.utils.LL;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.stats.UmengAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The video tab: once the Kuaishou SDK is initialised, loads its content page and shows the page's fragment
 * in the tab (on the main thread). Entering a video is counted.
 */
public class TabVideoPresenter extends BaseLifecyclePresenter<FragmentTabVideoBinding> {
    /** Content position id of the video tab (a placeholder: no id is given). */
    public static final long KS_TAB_POS_ID = 0L;

    public final TabVideoFragment fragment;
    public KsContentPage contentPage;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TabVideoPresenter(TabVideoFragment fragment) {
        super(fragment.getLifecycle(), fragment.fragmentTabVideoBinding);
        this.fragment = fragment;
    }

    public void initPostData() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onLazyInit() {
    }

    public void onVisible() {
    }

    /** May be called from a background thread. */
    public void requestAd() {
        mainHandler.post(this::showContentPage);
    }

    private void showContentPage() {
        if (contentPage != null || !fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            LL.i(TabVideoFragment.TAG, "KsAdSDK not initialised");
            return;
        }
        contentPage = loadManager.loadContentPage(new KsScene.Builder(KS_TAB_POS_ID).build());
        if (contentPage == null) {
            return;
        }
        contentPage.setPageListener(item -> {
            Map<String, Object> map = new HashMap<>(1);
            map.put("key_L2", "tab4_ksvideo_enter");
            UmengAnalytics.trackEventWithMap("tab4_ksvideo", map);
        });
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.video_container, contentPage.getFragment())
                .commitNowAllowingStateLoss();
    }
}
