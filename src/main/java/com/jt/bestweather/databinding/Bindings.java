package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The two steps every hand-written binding repeats: inflating its layout, and finding a view that must be there.
 */
final class Bindings {
  private Bindings() {
  }

  /** Inflates the layout, added to parent when attachToParent. */
  @NonNull
  static View inflate(@NonNull LayoutInflater inflater, int layout, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return root;
  }

  /** The view with this id under rootView; throws when the layout lacks it. */
  @NonNull
  static <T extends View> T required(@NonNull View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** The views with these ids under rootView, in the same order; throws when the layout lacks one. */
  @NonNull
  static View[] requiredAll(@NonNull View rootView, @NonNull int... ids) {
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = required(rootView, ids[i]);
    }
    return views;
  }
}
