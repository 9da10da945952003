/*
 * Adds nothing to BaseVBViewHolder: the row shows the empty layout and sets no click listener of
 * its own, whatever item is bound.
 */
package com.jt.bestweather.news.listpage.viewholder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemEmptyLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Row of an unknown kind: shows nothing.
 */
public class EmptyViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemEmptyLayoutBinding> {
    /**
     * The parameter type means only a NewsListFragment can create this row.
     */
    public EmptyViewHolder(NewsListFragment fragment, @NotNull NewsItemEmptyLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }
}
