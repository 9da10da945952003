/*
 * View holder for the bottom row of the tab-weather list, built on its generated layout binding.
 * Binding first runs the base holder's logic. It then sets a white background on one view, but
 * only when the host fragment is the 15-day info page.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;
import com.jt.bestweather.fragment.Day15InfoFragment;
import com.jt.bestweather.utils.ResUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.annotation.NonNull;

public class BottomViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherBottomBinding> {
    public BottomViewHolder(BaseFragment fragment, @NonNull LayoutItemTabweatherBottomBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity item) {
        // The item is never read here. Only the type of the host fragment decides the styling.
        super.bindData(fragment, item);
        // Only inside Day15InfoFragment is view vBottom turned white. Other fragments keep the
        // background the layout sets.
        if (fragment instanceof Day15InfoFragment) {
            mViewBinding.vBottom.setBackgroundColor(ResUtil.getColor(R.color.white));
        }
    }


}
