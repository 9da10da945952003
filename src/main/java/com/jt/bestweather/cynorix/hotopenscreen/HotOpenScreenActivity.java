/*
 * Activity that shows a hot-screen ad over its own content frame and closes itself if the loader
 * has nothing to show. initView hands the window's android.R.id.content frame to
 * HotScreenAdLoader, onPause clears the shared HotScreenState.isShowing flag, and back presses are
 * swallowed.
 */
package com.jt.bestweather.cynorix.hotopenscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.OpenScreenLayoutBinding;
import com.jt.bestweather.utils.LL;

import com.gyf.immersionbar.ImmersionBar;
import core.app.weather.ad.hotscreen.HotScreenState;
import core.app.weather.ad.hotscreen.HotScreenAdLoader;

public class HotOpenScreenActivity extends BaseActivity {

    public OpenScreenLayoutBinding binding;
    public FrameLayout contentFrame;

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        binding = OpenScreenLayoutBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The window's root content frame is fetched here, after super.initView, and must be set
        // before initHotScreenAd uses it.
        contentFrame = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        initHotScreenAd();
    }

    private void initHotScreenAd() {

        HotScreenAdLoader hotScreenUtil = new HotScreenAdLoader(this, contentFrame);
        // Close the screen when no ad could be shown
        if (!hotScreenUtil.showAd()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, including leaving for another app, marks the hot screen as no longer showing
        // in this static flag.
        HotScreenState.isShowing = false;
        LL.i("HotOpenScreenActivity", "onPause");
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.background_light)
                .init();
    }

    @Override
    public void onBackPressedSupport() {
        // Back press is intentionally ignored
    }
}
