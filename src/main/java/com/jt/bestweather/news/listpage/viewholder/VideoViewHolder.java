package com.jt.bestweather.news.listpage.viewholder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemVideoLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import app.base.common.utils.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Video article row with its cover. A click opens the article.
 */
public class VideoViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemVideoLayoutBinding> implements View.OnClickListener {
    public OneNewsMode newsMode;

    public VideoViewHolder(NewsListFragment fragment, @NotNull NewsItemVideoLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity multiItem) {
        super.bindData(fragment, multiItem);
        newsMode = (OneNewsMode) multiItem;
        if (newsMode == null) {
            return;
        }
        RowBinder.bindText(newsMode, mViewBinding.titleText, mViewBinding.tagText, mViewBinding.fromText, mViewBinding.timeText);
        ImageLoader.loadImage(fragment, newsMode.image != null ? newsMode.image : (newsMode.imageUrls != null && !newsMode.imageUrls.isEmpty() ? newsMode.imageUrls.get(0) : null), mViewBinding.videoImage, R.color.B010);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ((NewsListFragment) fragment).onItemClick(newsMode);
        newsMode.readFlag = 1;
        mViewBinding.titleText.setTextColor(view.getResources().getColor(R.color.color_969799));
    }
}
