/*
 * Binds news_item_refresh_tips_layout: bind fetches the tips text and the network-setting text by
 * id, then passes them with the root, cast to LinearLayout, to the constructor.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for news_item_refresh_tips_layout.
 */
public final class NewsItemRefreshTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView networkSettingView;

  /**
   * Public, so callers may also pass the three views directly; no check ties them to a single
   * tree.
   */
  public NewsItemRefreshTipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull TextView networkSettingView) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.networkSettingView = networkSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRefreshTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRefreshTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_item_refresh_tips_layout, parent, attachToParent));
  }

  @NonNull
  public static NewsItemRefreshTipsLayoutBinding bind(@NonNull View rootView) {
    // Both texts come from Bindings.required on the same root before the binding is built.
    TextView tvTips = Bindings.required(rootView, R.id.tv_tips);
    TextView networkSettingView = Bindings.required(rootView, R.id.network_setting_view);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new NewsItemRefreshTipsLayoutBinding((LinearLayout) rootView, tvTips, networkSettingView);
  }
}
