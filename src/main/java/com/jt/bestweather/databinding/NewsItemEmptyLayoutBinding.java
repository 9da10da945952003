/*
 * Wraps the root of news_item_empty_layout with no child fields; inflation goes through bind,
 * which passes the root to FrameRootBinding.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jt.bestweather.R;

/**
 * View references for news_item_empty_layout.
 */
public final class NewsItemEmptyLayoutBinding extends FrameRootBinding {
  /**
   * Private, so instances come only from bind.
   */
  private NewsItemEmptyLayoutBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static NewsItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; placing the root is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_item_empty_layout, parent, attachToParent));
  }

  @NonNull
  public static NewsItemEmptyLayoutBinding bind(@NonNull View rootView) {
    return new NewsItemEmptyLayoutBinding(rootView);
  }
}
