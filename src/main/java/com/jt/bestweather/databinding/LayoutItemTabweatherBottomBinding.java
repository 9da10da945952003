/*
 * Binds the weather tab's bottom layout: a FrameLayout root with one child view, v_bottom. inflate
 * produces the tree and passes it to bind, which finds v_bottom by id and casts the root. The root
 * is kept private and returned by getRoot.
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
 * View binding of R.layout.layout_item_tabweather_bottom (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View, so the layout may use any view type for v_bottom.
   */
  @NonNull
  public final View vBottom;

  private LayoutItemTabweatherBottomBinding(@NonNull FrameLayout rootView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather_bottom, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweatherBottomBinding bind(@NonNull View rootView) {
    View vBottom = Bindings.required(rootView, R.id.v_bottom);

    // ClassCastException if the root is not a FrameLayout.
    return new LayoutItemTabweatherBottomBinding((FrameLayout) rootView, vBottom);
  }
}
