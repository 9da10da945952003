/*
 * Holds the layout_cp layout's FrameLayout root, the FrameLayout under ad_container and the close
 * ImageView. There is only the three-argument inflate, so callers pass the parent and the attach
 * flag themselves. inflate inflates through Bindings.inflate and hands the root to bind, which
 * looks up the two children.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

/**
 * Typed view references for layout_cp (the CSJ popup ad dialog).
 */
public final class LayoutCpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeView;

  /**
   * This constructor is public, so a caller that already holds the three views can build the
   * binding without bind.
   */
  public LayoutCpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_cp, parent, attachToParent));
  }

  @NonNull
  public static LayoutCpBinding bind(@NonNull View rootView) {
    FrameLayout adContainer = Bindings.required(rootView, R.id.ad_container);
    ImageView closeView = Bindings.required(rootView, R.id.close_view);
    return new LayoutCpBinding((FrameLayout) rootView, adContainer, closeView);
  }
}
