/*
 * Binds the bottom item of the weather tips list. On each bind it removes every child of the root
 * view group and gives it a fixed height, which leaves an empty area of constant size.
 */
package com.jt.bestweather.fragment.weathertips.viewholder;

import android.view.ViewGroup;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.annotation.NonNull;

public class BottomViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherBottomBinding> {
    public BottomViewHolder(BaseFragment baseFragment, @NonNull LayoutItemTabweatherBottomBinding itemView) {
        super(baseFragment, itemView);
    }

    @Override
    public void bindData(BaseFragment baseFragment, MultiItemEntity bottomEntry) {
        super.bindData(baseFragment, bottomEntry);
        // Children are cleared before the resize, so any views inflated from the layout are gone
        // after the first bind.
        mViewBinding.getRoot().removeAllViews();
        ViewGroup.LayoutParams layoutParams = mViewBinding.getRoot().getLayoutParams();
        // Height comes from SizeUtils.dp2px(100.0F) on every bind, whatever the layout declared.
        layoutParams.height = SizeUtils.dp2px(100.0F);
        // The params are set back so the view lays out again with the new height.
        mViewBinding.getRoot().setLayoutParams(layoutParams);
    }
}
