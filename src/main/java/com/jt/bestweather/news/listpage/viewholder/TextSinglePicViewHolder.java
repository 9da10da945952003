/*
 * Binds an article row with one picture. RowBinder fills the text, the comment count stays hidden
 * and the right-hand image is loaded. A click opens the article through NewsListFragment and grays
 * the title. It does its own binding instead of subclassing TextNoPicViewHolder, because its view
 * ids differ.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemPicLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import app.base.common.utils.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Article row with one picture on the right. A click opens the article.
 */
public class TextSinglePicViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemPicLayoutBinding> implements View.OnClickListener {
    public OneNewsMode newsMode;

    public TextSinglePicViewHolder(NewsListFragment fragment, @NotNull NewsItemPicLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity multiItem) {
        super.bindData(fragment, multiItem);
        // The cast expects each item of this row type to be a OneNewsMode; a null item skips all
        // binding and the click listener.
        newsMode = (OneNewsMode) multiItem;
        if (newsMode == null) {
            return;
        }
        RowBinder.bindText(newsMode, mViewBinding.newsTitle, mViewBinding.newsTag, mViewBinding.newsFrom, mViewBinding.newsTime);
        mViewBinding.commentCount.setVisibility(View.GONE);
        // Takes the first of imageUrls, otherwise the single image. For example, imageUrls [a, b]
        // loads a, while null or empty imageUrls loads image.
        String url = newsMode.imageUrls != null && !newsMode.imageUrls.isEmpty() ? newsMode.imageUrls.get(0) : newsMode.image;
        ImageLoader.loadImage(fragment, url, mViewBinding.itemRightImage, R.color.B010);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ((NewsListFragment) fragment).onItemClick(newsMode);
        // Marking the item keeps the gray title on later binds, since RowBinder checks readFlag.
        newsMode.readFlag = 1;
        mViewBinding.newsTitle.setTextColor(view.getResources().getColor(R.color.color_969799));
    }
}
