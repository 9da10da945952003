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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  private LayoutNewsTopTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull ImageView d, @NonNull TextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_news_top_title, parent, attachToParent));
  }

  @NonNull
  public static LayoutNewsTopTitleBinding bind(@NonNull View rootView) {
    TextView b = Bindings.required(rootView, R.id.tv_news_top_city);

    TextView c = Bindings.required(rootView, R.id.news_top_tow_btn);

    ImageView d = Bindings.required(rootView, R.id.iv_news_top_icon);

    TextView e = Bindings.required(rootView, R.id.tv_news_top_temp);

    return new LayoutNewsTopTitleBinding((LinearLayout) rootView, b, c, d, e);
  }

  /** Same as bind(View); the name the callers use. */
  @NonNull
  public static LayoutNewsTopTitleBinding a(@NonNull View rootView) {
    return bind(rootView);
  }

  /** Same as getRoot(); the name the callers use. */
  @NonNull
  public LinearLayout b() {
    return rootView;
  }
}
