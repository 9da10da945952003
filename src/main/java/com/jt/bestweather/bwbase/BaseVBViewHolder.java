package com.jt.bestweather.bwbase;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jt.bestweather.utils.ApplicationUtils;

/**
 * List row holder over a view binding, created for a page (fragment). Adapters hand it the row data through
 * bindData and forward attach/detach/recycle.
 */
public class BaseVBViewHolder<F extends BaseFragment, D extends MultiItemEntity, VB extends ViewBinding> extends BaseViewHolder {
    public F fragment;
    public VB mViewBinding;

    public BaseVBViewHolder(F fragment, @NonNull VB viewBinding) {
        super(viewBinding.getRoot());
        this.fragment = fragment;
        this.mViewBinding = viewBinding;
    }

    public void bindData(F fragment, D data) {
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }

    /** The page this row belongs to is still there to show it. */
    public boolean isLifeAvailable() {
        return ApplicationUtils.isFragmentAvailable(fragment);
    }
}
