/*
 * Binds the header's sign-in entry to iconThirdActivityBig in the header binding. Picture loading,
 * visibility and the click action all come from HeadActiveLoader; this class only names the view.
 */
package com.jt.bestweather.cynorix.tabweather.headactivity3;

import android.view.Gravity;
import android.widget.ImageView;

import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.cynorix.tabweather.HeadActiveLoader;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;

/**
 * Header sign-in icon (config twSignInBean).
 */
public class HeadActivitySignInAdLoader extends HeadActiveLoader {
    public LayoutItemTabweatherHeadBinding binding;

    public HeadActivitySignInAdLoader(TabWeatherFragment fragment, HeadeViewHolder holder, LayoutItemTabweatherHeadBinding binding, BwActiveBean adBean) {
        super(fragment, holder, adBean);
        this.binding = binding;
    }

    @Override
    public ImageView iconView() {
        // The view is part of the header layout, so it is never created here.
        return binding.iconThirdActivityBig;
    }
}
