package com.jt.bestweather.fragment.weathertips.viewholder;

import android.view.ViewGroup;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;

import e.e.a.c.f1;

import e.h.a.c.a.y.b_2;

import q.d.a.d_2;

public class BottomViewHolder extends BaseVBViewHolder<BaseFragment, b_2, LayoutItemTabweatherBottomBinding> {
    public BottomViewHolder(BaseFragment baseFragment, @d_2 LayoutItemTabweatherBottomBinding itemView) {
        super(baseFragment, itemView);
    }

    @Override
    public void bindData(BaseFragment baseFragment, b_2 bottomEntry) {
        super.bindData(baseFragment, bottomEntry);
        // Drops any child views so this row shows nothing; only the height set below matters.
        mViewBinding.getRoot().removeAllViews();
        ViewGroup.LayoutParams layoutParams = mViewBinding.getRoot().getLayoutParams();
        // Height comes from f1.b(100.0F) on every bind, whatever the layout declared.
        layoutParams.height = f1.b(100.0F);
        mViewBinding.getRoot().setLayoutParams(layoutParams);
    }
}
