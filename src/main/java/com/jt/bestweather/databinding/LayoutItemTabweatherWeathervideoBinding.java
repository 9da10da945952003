/*
 * Wraps the root of layout_item_tabweather_weathervideo in a binding with no child fields; the
 * inflate overloads end in bind, which passes the root to FrameRootBinding.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_weathervideo (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherWeathervideoBinding extends FrameRootBinding {
  /**
   * Private, so bind is the single entry point that builds an instance.
   */
  private LayoutItemTabweatherWeathervideoBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static LayoutItemTabweatherWeathervideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so attaching the root is the caller's
    // job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherWeathervideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather_weathervideo, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweatherWeathervideoBinding bind(@NonNull View rootView) {
    return new LayoutItemTabweatherWeathervideoBinding(rootView);
  }
}
