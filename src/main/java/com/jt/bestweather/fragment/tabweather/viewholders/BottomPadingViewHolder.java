package com.jt.bestweather.fragment.tabweather.viewholders;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottompaddingBinding;

import g.g.a.c.a.y.b_2;

import u.d.a.d_2;

/**
 * Row used only for bottom spacing. Binding adds nothing beyond the base class, so the layout
 * alone sets the space.
 */
public class BottomPadingViewHolder extends BaseVBViewHolder<BaseFragment, b_2, LayoutItemTabweatherBottompaddingBinding> {

    public BottomPadingViewHolder(BaseFragment fragment, @d_2 LayoutItemTabweatherBottompaddingBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bindData(BaseFragment fragment, b_2 item) {
        super.bindData(fragment, item);
    }
}
