/*
 * Holds the root FrameLayout and the Lottie view of the loading dialog layout; bind looks the
 * animation view up once and wraps both.
 */
package com.jt.bestweather.h5.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.h5.R;

/**
 * View references for h5_dialog_loading (the loading animation over a web page).
 */
public final class H5DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public H5DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5DialogLoadingBinding bind(@NonNull View rootView) {
    // The lookup is by id inside rootView; a layout without animation_view fails just below.
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    if (animationView == null) {
      // The message names the missing id by its resource name, so the failing layout can be found.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.animation_view)));
    }
    // rootView must be a FrameLayout; any other root view type throws ClassCastException.
    return new H5DialogLoadingBinding((FrameLayout) rootView, animationView);
  }
}
