/*
 * Binds news_item_video_layout by reusing the four text bindings of NewsItemNopicLayoutBinding and
 * adding the video cover. The layout therefore needs a LinearLayout root and the text ids, as well
 * as item_video_img.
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
 * View references for news_item_video_layout: the news row's texts and its video cover.
 */
public final class NewsItemVideoLayoutBinding extends NewsItemNopicLayoutBinding {
  @NonNull
  public final RoundImageView videoImage;

  /**
   * super casts the root and binds the texts before the cover image is fetched by id.
   */
  private NewsItemVideoLayoutBinding(@NonNull View rootView) {
    super(rootView);
    this.videoImage = Bindings.required(rootView, R.id.item_video_img);
  }

  @NonNull
  public static NewsItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Hides the parent's static inflate, so it returns this subtype.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_item_video_layout, parent, attachToParent));
  }

  @NonNull
  public static NewsItemVideoLayoutBinding bind(@NonNull View rootView) {
    return new NewsItemVideoLayoutBinding(rootView);
  }
}
