/*
 * Shows the red-package entry as an icon at the bottom-start of the bottom-ad binding's root.
 * stripIcon creates it on first use under the tag red_package, and later calls find it by that
 * tag.
 */
package com.jt.bestweather.cynorix.tabweather.redpackage;

import android.view.Gravity;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBottomadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

/**
 * Red-package icon in the header's bottom strip (config twHDActive2Bean).
 */
public class RedPackageLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBottomadBinding binding;

    public RedPackageLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBottomadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        // The tag differs from head_hot's, so when both icons use the same strip each one finds
        // its own icon.
        return stripIcon(binding.getRoot(), "red_package", Gravity.START | Gravity.BOTTOM);
    }
}
