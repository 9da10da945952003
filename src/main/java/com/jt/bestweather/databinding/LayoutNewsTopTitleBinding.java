/*
 * Binds layout_news_top_title. bind fetches the city text, the newsTopTowBtn text, the icon and
 * the temperature text from the root by id. It then passes them, with the root cast to
 * LinearLayout, to the private constructor. All fields are final, so a binding refers to exactly
 * one inflated tree.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_news_top_title (written by hand like the generated ones).
 */
public final class LayoutNewsTopTitleBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, the type getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTopCity;

  /**
   * Declared as a TextView, so bind assigns the view with id news_top_tow_btn to that type.
   */
  @NonNull
  public final TextView newsTopTowBtn;

  @NonNull
  public final ImageView ivNewsTopIcon;

  @NonNull
  public final TextView tvNewsTopTemp;

  /**
   * Private; bind is the only caller, so every field is set from the same root.
   */
  private LayoutNewsTopTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewsTopCity, @NonNull TextView newsTopTowBtn, @NonNull ImageView ivNewsTopIcon, @NonNull TextView tvNewsTopTemp) {
    this.rootView = rootView;
    this.tvNewsTopCity = tvNewsTopCity;
    this.newsTopTowBtn = newsTopTowBtn;
    this.ivNewsTopIcon = ivNewsTopIcon;
    this.tvNewsTopTemp = tvNewsTopTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_news_top_title, parent, attachToParent));
  }

  @NonNull
  public static LayoutNewsTopTitleBinding bind(@NonNull View rootView) {
    // The four children are fetched one after another with Bindings.required, each by its own id.
    TextView tvNewsTopCity = Bindings.required(rootView, R.id.tv_news_top_city);

    TextView newsTopTowBtn = Bindings.required(rootView, R.id.news_top_tow_btn);

    ImageView ivNewsTopIcon = Bindings.required(rootView, R.id.iv_news_top_icon);

    TextView tvNewsTopTemp = Bindings.required(rootView, R.id.tv_news_top_temp);

    // Throws ClassCastException if the XML root is not a LinearLayout.
    return new LayoutNewsTopTitleBinding((LinearLayout) rootView, tvNewsTopCity, newsTopTowBtn, ivNewsTopIcon, tvNewsTopTemp);
  }
}
