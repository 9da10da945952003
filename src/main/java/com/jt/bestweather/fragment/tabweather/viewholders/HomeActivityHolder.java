package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.databinding.ItemHomeListActivityBinding;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;

import app.ads.homeactivity.HomeActivityAdLoader;

/**
 * Activity-entry row of the weather and calendar lists (types 19, 15, 6 by the caller's
 * channel): hidden until its loader (app.ads.homeactivity.HomeActivityAdLoader) fills it and calls
 * showAd().
 */
public class HomeActivityHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, ItemHomeListActivityBinding> {
    public int channelId;
    public HomeActivityAdLoader adLoader;

    public HomeActivityHolder(BaseFragment fragment, @NonNull ItemHomeListActivityBinding binding, int channelId) {
        super(fragment, binding);
        this.channelId = channelId;
        mViewBinding.ivActivity.setVisibility(View.GONE);
    }

    /**
     * The row's entry goes to a new loader, which shows its picture: a calendar entry holds it in data, a weather
     * entry in activeBean.
     */
    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity data) {
        onViewRecycled();
        mViewBinding.ivActivity.setVisibility(View.GONE);
        BwActiveBean bean = data instanceof CalendarListEntry ? (BwActiveBean) ((CalendarListEntry) data).data
                : ((WeatherListEntry) data).activeBean;
        if (bean != null) {
            adLoader = new HomeActivityAdLoader(fragment, this, mViewBinding, bean, channelId);
            adLoader.loadAd();
        }
    }

    @Override
    public void onViewRecycled() {
        if (adLoader != null) {
            adLoader.onDestory();
            adLoader = null;
        }
    }

    public void showAd() {
        mViewBinding.ivActivity.setVisibility(View.VISIBLE);
    }
}
