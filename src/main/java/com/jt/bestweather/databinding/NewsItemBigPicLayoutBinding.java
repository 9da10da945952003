/*
 * Binds news_item_big_pic_layout by reusing the text bindings of NewsItemNopicLayoutBinding and
 * adding the big picture. That layout therefore needs a LinearLayout root and the four news text
 * ids, as well as item_big_img.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jt.bestweather.R;
import com.jt.bestweather.base.views.RoundImageView;

/**
 * View references for news_item_big_pic_layout: the news row's texts and its big picture.
 */
public final class NewsItemBigPicLayoutBinding extends NewsItemNopicLayoutBinding {
  @NonNull
  public final RoundImageView bigImage;

  /**
   * super runs first, casting the root and fetching the four texts; only then is the picture
   * fetched by id.
   */
  private NewsItemBigPicLayoutBinding(@NonNull View rootView) {
    super(rootView);
    this.bigImage = Bindings.required(rootView, R.id.item_big_img);
  }

  @NonNull
  public static NewsItemBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // These static methods hide the parent's, so the returned type depends on the class named in
    // the call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_item_big_pic_layout, parent, attachToParent));
  }

  @NonNull
  public static NewsItemBigPicLayoutBinding bind(@NonNull View rootView) {
    return new NewsItemBigPicLayoutBinding(rootView);
  }
}
