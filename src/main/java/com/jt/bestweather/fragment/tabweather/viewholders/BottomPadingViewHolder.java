/*
 * View holder for the bottom padding row of the tab-weather list. Its bindData only defers to the
 * base holder, so the row shows just what its layout binding declares.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottompaddingBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.annotation.NonNull;

public class BottomPadingViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherBottompaddingBinding> {

    public BottomPadingViewHolder(BaseFragment fragment, @NonNull LayoutItemTabweatherBottompaddingBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity item) {
        super.bindData(fragment, item);
    }
}
