/*
 * Gives typed access to the views of one day-15 AQI item layout. inflate builds the view tree and
 * hands it to bind, which casts the root and looks up the two text views by id before building the
 * holder. The root is exposed twice, as rootView and as flAqi.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.layout_day15_item_aqi_0. */
public final class LayoutDay15ItemAqi0Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final FrameLayout flAqi;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvAqiDes;

  private LayoutDay15ItemAqi0Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAqi, @NonNull TextView tvAqi, @NonNull TextView tvAqiDes) {
    this.rootView = rootView;
    this.flAqi = flAqi;
    this.tvAqi = tvAqi;
    this.tvAqiDes = tvAqiDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemAqi0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemAqi0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_aqi_0, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemAqi0Binding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the children are searched.
    FrameLayout flAqi = (FrameLayout) rootView;
    // The two lookups are searched under rootView through Bindings.required and do not depend on
    // each other.
    TextView tvAqi = Bindings.required(rootView, R.id.tv_aqi);
    TextView tvAqiDes = Bindings.required(rootView, R.id.tv_aqi_des);
    return new LayoutDay15ItemAqi0Binding((FrameLayout) rootView, flAqi, tvAqi, tvAqiDes);
  }
}
