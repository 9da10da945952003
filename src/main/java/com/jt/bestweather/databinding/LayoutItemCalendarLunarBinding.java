/*
 * Gives typed access to the calendar lunar layout: five text views under a LinearLayout root,
 * covering solar date, lunar date, festival and the tv_yi and tv_ji texts. inflate creates the
 * view tree, and bind looks up the five children by id and casts the root. The private constructor
 * stores them in final fields.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.layout_item_calendar_lunar. */
public final class LayoutItemCalendarLunarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvJi;

  private LayoutItemCalendarLunarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSolarDate, @NonNull TextView tvLunarDate, @NonNull TextView tvFestival, @NonNull TextView tvYi, @NonNull TextView tvJi) {
    this.rootView = rootView;
    this.tvSolarDate = tvSolarDate;
    this.tvLunarDate = tvLunarDate;
    this.tvFestival = tvFestival;
    this.tvYi = tvYi;
    this.tvJi = tvJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCalendarLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCalendarLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_calendar_lunar, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemCalendarLunarBinding bind(@NonNull View rootView) {
    // Lookups are independent. Adding a field means adding one lookup here and one constructor
    // parameter in the matching position.
    TextView tvSolarDate = Bindings.required(rootView, R.id.tv_solar_date);
    TextView tvLunarDate = Bindings.required(rootView, R.id.tv_lunar_date);
    TextView tvFestival = Bindings.required(rootView, R.id.tv_festival);
    TextView tvYi = Bindings.required(rootView, R.id.tv_yi);
    TextView tvJi = Bindings.required(rootView, R.id.tv_ji);
    // Argument order must match the constructor's parameter order, since all five are TextView and
    // a swap would still compile.
    return new LayoutItemCalendarLunarBinding((LinearLayout) rootView, tvSolarDate, tvLunarDate, tvFestival, tvYi, tvJi);
  }
}
