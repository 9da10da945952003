package com.jt.bestweather.cynorix.tabweather;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

import app.helpers.image.ImageLoader2;

/**
 * Shared part of the weather header's activity icons named by the config: loadAd() shows the entry's picture in
 * its icon view, and a tap runs onIconClick (by default the entry's own action).
 */
public abstract class HeadActiveLoader implements View.OnClickListener {
    public TabWeatherFragment fragment;
    public HeadeViewHolder holder;
    public BwActiveBean adBean;

    public HeadActiveLoader(TabWeatherFragment fragment, HeadeViewHolder holder, BwActiveBean adBean) {
        this.fragment = fragment;
        this.holder = holder;
        this.adBean = adBean;
    }

    /** The view that shows the entry's picture. */
    public abstract ImageView iconView();

    public void loadAd() {
        ImageView icon = iconView();
        if (icon == null || adBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(adBean.pic)) {
            ImageLoader2.load(icon, adBean.pic, icon);
        }
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onIconClick(v);
    }

    public void onIconClick(View v) {
        if (fragment != null && fragment.getActivity() != null) {
            adBean.onClick(fragment.getActivity());
        }
    }

    /** The icon with this tag in the header's bottom strip, added there (at gravity) the first time. */
    public static ImageView stripIcon(FrameLayout strip, String tag, int gravity) {
        ImageView icon = strip.findViewWithTag(tag);
        if (icon == null) {
            icon = new ImageView(strip.getContext());
            icon.setTag(tag);
            int size = (int) (48 * strip.getResources().getDisplayMetrics().density);
            strip.addView(icon, new FrameLayout.LayoutParams(size, size, gravity));
        }
        return icon;
    }
}
