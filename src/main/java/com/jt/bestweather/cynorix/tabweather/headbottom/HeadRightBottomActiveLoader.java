/*
 * Places the right-bottom activity entry in the header's rl_bottom_ad strip. The icon is created
 * on first use through stripIcon and found again by its tag after that.
 */
package com.jt.bestweather.cynorix.tabweather.headbottom;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jt.bestweather.R;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

/**
 * Header activity icon at the right of the bottom strip (config twRightBActiveBean).
 */
public class HeadRightBottomActiveLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBinding binding;

    public HeadRightBottomActiveLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        // If this header layout has no strip, no icon is returned and loadAd shows nothing.
        FrameLayout strip = binding.getRoot().findViewById(R.id.rl_bottom_ad);
        return strip == null ? null : stripIcon(strip, "right_bottom", Gravity.END | Gravity.BOTTOM);
    }
}
