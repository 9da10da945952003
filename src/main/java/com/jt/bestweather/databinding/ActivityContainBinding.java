/*
 * Binds activity_contain, whose root FrameLayout also serves as root_contain. bind casts the
 * single root view to FrameLayout and stores it in both fields, so no child lookup can fail. Both
 * inflate overloads inflate through Bindings.inflate and then call bind.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

/**
 * Binding of R.layout.activity_contain: a single FrameLayout (root_contain) that hosts a screen's fragment.
 */
public final class ActivityContainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContain;

  public ActivityContainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContain) {
    this.rootView = rootView;
    this.rootContain = rootContain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.activity_contain, parent, attachToParent));
  }

  @NonNull
  public static ActivityContainBinding bind(@NonNull View rootView) {
    // The root is used for both fields; a layout whose root is not a FrameLayout throws
    // ClassCastException here.
    return new ActivityContainBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
