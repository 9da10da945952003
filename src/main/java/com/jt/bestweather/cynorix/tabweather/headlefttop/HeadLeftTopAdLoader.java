/*
 * Ties the top-left activity entry to iconSecondActivity in the header binding. Showing the
 * picture and the default click, which runs the entry's own action, come from HeadActiveLoader.
 */
package com.jt.bestweather.cynorix.tabweather.headlefttop;

import android.view.Gravity;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

/**
 * Header activity icon at the top left (config twActive2Bean).
 */
public class HeadLeftTopAdLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBinding binding;

    public HeadLeftTopAdLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        // This view belongs to the layout, so loading never creates one.
        return binding.iconSecondActivity;
    }
}
