package com.jt.bestweather.cynorix.newsdetail;

import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.base.AdViewAddedListener;
import com.jt.bestweather.news.detailpage.NewsDetailFragment;

/**
 * One inline ad slot of an article page: builds the ad view and hands it to the page (onAdExpose), which
 * places it where the page made room; once placed, the ad counts as shown.
 */
public class NewsDetailAdLoader implements AdViewAddedListener {
    public final NewsDetailFragment fragment;
    public final AdSetModel adSetModel;
    public FrameLayout adView;
    public boolean shown;

    public NewsDetailAdLoader(NewsDetailFragment fragment, AdSetModel adSetModel) {
        this.fragment = fragment;
        this.adSetModel = adSetModel;
    }

    public void load() {
        if (fragment.getContext() == null || fragment.webView == null) {
            return;
        }
        int height = fragment.getResources().getDimensionPixelSize(
                "neirong_02".equals(adSetModel.adQueryId) ? R.dimen.big_ad_height : R.dimen.bottom_ad_height);
        adView = PlaceholderAdView.create(fragment.getContext(), height, adSetModel.adQueryId);
        fragment.onAdExpose(adView, adSetModel.adQueryId, this);
    }

    @Override
    public void onAdViewAdded() {
        shown = true;
    }
}
