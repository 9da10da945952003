/*
 * Binds the calendar active-item layout: a FrameLayout root with one text view. Both inflate
 * overloads route into bind, which finds tv_active by id and then casts the root before calling
 * the private constructor.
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

/** View binding of R.layout.layout_item_calendar_active. */
public final class LayoutItemCalendarActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvActive;

  private LayoutItemCalendarActiveBinding(@NonNull FrameLayout rootView, @NonNull TextView tvActive) {
    this.rootView = rootView;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCalendarActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCalendarActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_calendar_active, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemCalendarActiveBinding bind(@NonNull View rootView) {
    // The only lookup, so bind needs no other ids in the layout.
    TextView tvActive = Bindings.required(rootView, R.id.tv_active);
    // Cast after the lookup; a non-FrameLayout root throws ClassCastException.
    return new LayoutItemCalendarActiveBinding((FrameLayout) rootView, tvActive);
  }
}
