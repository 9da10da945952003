/*
 * Wraps the inflated root of layout_item_tabweather_head_bottomad in a binding that exposes no
 * child views; both inflate overloads end in bind, which passes the root on to FrameRootBinding.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_head_bottomad (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherHeadBottomadBinding extends FrameRootBinding {
  /**
   * Private, so instances come only from bind.
   */
  private LayoutItemTabweatherHeadBottomadBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static LayoutItemTabweatherHeadBottomadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to its container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherHeadBottomadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather_head_bottomad, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweatherHeadBottomadBinding bind(@NonNull View rootView) {
    return new LayoutItemTabweatherHeadBottomadBinding(rootView);
  }
}
