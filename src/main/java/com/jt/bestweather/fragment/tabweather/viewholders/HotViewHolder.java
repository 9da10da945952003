package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherHotBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;

/**
 * Hot-topic row (type 11): hidden until its loader (app.ads.hot.HotAdLoader) fills it and calls
 * showAd().
 */
public class HotViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherHotBinding> {
    public HotViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherHotBinding binding) {
        super(fragment, binding);
        mViewBinding.layoutHot.setVisibility(View.GONE);
    }

    public void showAd() {
        mViewBinding.layoutHot.setVisibility(View.VISIBLE);
    }
}
