/*
 * Binds an article row's text through RowBinder, then calls bindPicture. That hook does nothing
 * here; the picture subclasses override it to load their image. The bound item is kept in newsMode
 * so the click handler can pass it to NewsListFragment.onItemClick and mark it read. The listener
 * is set only after a bind with a non-null item, so a click always follows such a bind.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemNopicLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import org.jetbrains.annotations.NotNull;

/**
 * Article row without picture. A click opens the article. The picture rows (big picture, video) add their picture in
 * bindPicture.
 */
public class TextNoPicViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemNopicLayoutBinding> implements View.OnClickListener {
    public OneNewsMode newsMode;

    public TextNoPicViewHolder(NewsListFragment fragment, @NotNull NewsItemNopicLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity multiItem) {
        super.bindData(fragment, multiItem);
        // The cast expects each item of this row type to be a OneNewsMode; a null item skips text,
        // picture and listener.
        newsMode = (OneNewsMode) multiItem;
        if (newsMode == null) {
            return;
        }
        RowBinder.bindText(newsMode, mViewBinding.titleText, mViewBinding.tagText, mViewBinding.fromText, mViewBinding.timeText);
        bindPicture(fragment);
        itemView.setOnClickListener(this);
    }

    void bindPicture(BaseFragment fragment) {
    }

    @Override
    public void onClick(View view) {
        ((NewsListFragment) fragment).onItemClick(newsMode);
        // The item itself is marked, so the gray title stays when the row is bound again:
        // RowBinder reads readFlag.
        newsMode.readFlag = 1;
        mViewBinding.titleText.setTextColor(view.getResources().getColor(R.color.color_969799));
    }
}
