/*
 * Reuses the text binding and click handling of TextNoPicViewHolder and adds only the big picture,
 * which bindPicture loads after the text is set.
 */
package com.jt.bestweather.news.listpage.viewholder;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.NewsItemBigPicLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;

import app.base.common.utils.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Article row with one big picture. A click opens the article.
 */
public class TextBigPicViewHolder extends TextNoPicViewHolder {

    public TextBigPicViewHolder(NewsListFragment fragment, @NotNull NewsItemBigPicLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    void bindPicture(BaseFragment fragment) {
        // Loads newsMode.image, the field whose presence makes a news item without imageUrls
        // TYPE_BIG_PIC.
        ImageLoader.loadImage(fragment, newsMode.image, ((NewsItemBigPicLayoutBinding) mViewBinding).bigImage, R.color.B010);
    }
}
