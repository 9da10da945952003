/*
 * Video article row that takes its text binding and clicks from TextNoPicViewHolder and adds the
 * cover in bindPicture.
 */
package com.jt.bestweather.news.listpage.viewholder;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.NewsItemVideoLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;

import app.base.common.utils.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Video article row with its cover. A click opens the article.
 */
public class VideoViewHolder extends TextNoPicViewHolder {

    public VideoViewHolder(NewsListFragment fragment, @NotNull NewsItemVideoLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    void bindPicture(BaseFragment fragment) {
        // Prefers image over imageUrls, the reverse of the single-picture row. A non-null image
        // wins even when it is empty, and with neither source null is passed.
        ImageLoader.loadImage(fragment, newsMode.image != null ? newsMode.image : (newsMode.imageUrls != null && !newsMode.imageUrls.isEmpty() ? newsMode.imageUrls.get(0) : null), ((NewsItemVideoLayoutBinding) mViewBinding).videoImage, R.color.B010);
    }
}
