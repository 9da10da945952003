/*
 * Shows coin 2's picture in jinbi2 of the header binding and replaces the default click. Instead
 * of running the entry's action, a tap calls HomeTimeUtils.setCoin01Time and then asks the holder
 * to open the BXM tab.
 */
package com.jt.bestweather.cynorix.tabweather.jinbi;

import android.view.View;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.jt.bestweather.presenter.MainPresenter;
import com.jt.bestweather.utils.HomeTimeUtils;

/**
 * Header coin 2 (config twJinBi02Bean, shown once a day): a tap collects the coins, which fly to the welfare tab.
 */
public class HeadActivityJinBi2AdLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBinding binding;

    public HeadActivityJinBi2AdLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        return binding.jinbi2;
    }

    @Override
    public void onIconClick(View v) {
        // adBean.onClick is never called for this icon; a tap only stores the time and switches
        // the tab.
        HomeTimeUtils.setCoin01Time();
        holder.toFuliTab(MainPresenter.BXM_TAB);
    }
}
