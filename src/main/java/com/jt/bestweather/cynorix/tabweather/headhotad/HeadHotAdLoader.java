/*
 * Puts the hot-topics entry as an icon centred at the bottom of the bottom-ad binding's root.
 * stripIcon creates it once under the tag head_hot and reuses it later; display and click handling
 * come from HeadActiveLoader.
 */
package com.jt.bestweather.cynorix.tabweather.headhotad;

import android.view.Gravity;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBottomadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

/**
 * Hot-topics icon in the header's bottom strip (config twActive3Bean).
 */
public class HeadHotAdLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBottomadBinding binding;

    public HeadHotAdLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBottomadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        // The binding's root is itself the strip, so no lookup by id is needed.
        return stripIcon(binding.getRoot(), "head_hot", Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }
}
