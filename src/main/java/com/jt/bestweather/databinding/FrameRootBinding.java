package com.jt.bestweather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Base of the bindings whose layout is a FrameLayout with no views the code looks up. */
public abstract class FrameRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  FrameRootBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
