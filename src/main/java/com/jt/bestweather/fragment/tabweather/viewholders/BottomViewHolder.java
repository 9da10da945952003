package com.jt.bestweather.fragment.tabweather.viewholders;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;
import com.jt.bestweather.fragment.Day15InfoFragment;
import com.jt.bestweather.utils.ResUtil;

import g.g.a.c.a.y.b_2;

import u.d.a.d_2;

public class BottomViewHolder extends BaseVBViewHolder<BaseFragment, b_2, LayoutItemTabweatherBottomBinding> {
    public BottomViewHolder(BaseFragment fragment, @d_2 LayoutItemTabweatherBottomBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bindData(BaseFragment fragment, b_2 item) {
        super.bindData(fragment, item);
        // Only inside Day15InfoFragment is view b turned white. Other fragments keep the
        // background the layout sets.
        if (fragment instanceof Day15InfoFragment) {
            mViewBinding.b.setBackgroundColor(ResUtil.getColor(R.color.white));
        }
    }


}
