/*
 * load() finds ad_container inside float_ad_in in the fragment's view, clears it and adds one new
 * ad view, kept in adView. It does nothing until the fragment has both a view and a context, or
 * when the layout lacks either view.
 */
package com.jt.bestweather.cynorix.newsdetail.floatad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.newsdetail.PlaceholderAdView;

/**
 * The float ad at the bottom of a news page: shown in the page's float_ad_in container; a click on it
 * closes it.
 */
public class FloatAdLoader {
    public final Fragment fragment;
    public final AdSetModel adSetModel;
    public View adView;

    public FloatAdLoader(Fragment fragment, AdSetModel adSetModel) {
        this.fragment = fragment;
        this.adSetModel = adSetModel;
    }

    public void load() {
        View root = fragment.getView();
        if (root == null || fragment.getContext() == null) {
            return;
        }
        View floatAd = root.findViewById(R.id.float_ad_in);
        ViewGroup container = floatAd == null ? null : floatAd.findViewById(R.id.ad_container);
        if (container == null) {
            return;
        }
        // Clearing first means a repeated load() still leaves only one ad in the container.
        container.removeAllViews();
        int height = fragment.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
        FrameLayout view = PlaceholderAdView.create(fragment.getContext(), height, adSetModel.adQueryId);
        // The click removes only this view from the container; adView still refers to it
        // afterward.
        view.setOnClickListener(v -> container.removeView(v));
        container.addView(view);
        adView = view;
    }
}
