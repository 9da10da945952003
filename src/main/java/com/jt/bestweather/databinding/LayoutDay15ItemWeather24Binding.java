/*
 * Binds the day-15 24-hour weather item: a LinearLayout root holding two text views and a
 * ScrollFutureHoursWeatherView. inflate creates the tree and passes it to bind. bind finds the
 * three children by id and only then casts the root for the private constructor.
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
import com.jt.bestweather.view.ScrollFutureHoursWeatherView;

/** View binding of R.layout.layout_day15_item_weather24. */
public final class LayoutDay15ItemWeather24Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChu;

  @NonNull
  public final TextView tvLuo;

  /**
   * Typed as the custom ScrollFutureHoursWeatherView, not a plain View, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final ScrollFutureHoursWeatherView nextHoursView;

  private LayoutDay15ItemWeather24Binding(@NonNull LinearLayout rootView, @NonNull TextView tvChu, @NonNull TextView tvLuo, @NonNull ScrollFutureHoursWeatherView nextHoursView) {
    this.rootView = rootView;
    this.tvChu = tvChu;
    this.tvLuo = tvLuo;
    this.nextHoursView = nextHoursView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemWeather24Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemWeather24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_weather24, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemWeather24Binding bind(@NonNull View rootView) {
    TextView tvChu = Bindings.required(rootView, R.id.tv_chu);
    TextView tvLuo = Bindings.required(rootView, R.id.tv_luo);
    ScrollFutureHoursWeatherView nextHoursView = Bindings.required(rootView, R.id.next_hours_view);
    // The root cast comes after the lookups, so a wrong root type only fails once all three
    // children have been found.
    return new LayoutDay15ItemWeather24Binding((LinearLayout) rootView, tvChu, tvLuo, nextHoursView);
  }
}
