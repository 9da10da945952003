package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.ItemHomeListActivityBinding;

/**
 * Activity-entry row of the weather and calendar lists (types 19, 15, 6 by the caller's
 * channel): hidden until its loader (app.ads.homeactivity.HomeActivityAdLoader) fills it and calls
 * showAd().
 */
public class HomeActivityHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, ItemHomeListActivityBinding> {
    public int channelId;

    public HomeActivityHolder(BaseFragment fragment, @NonNull ItemHomeListActivityBinding binding, int channelId) {
        super(fragment, binding);
        this.channelId = channelId;
        mViewBinding.ivActivity.setVisibility(View.GONE);
    }

    public void showAd() {
        mViewBinding.ivActivity.setVisibility(View.VISIBLE);
    }
}
