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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemWeather24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_day15_item_weather24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDay15ItemWeather24Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chu;
      TextView tvChu = rootView.findViewById(id);
      if (tvChu == null) {
        break missingId;
      }
      id = R.id.tv_luo;
      TextView tvLuo = rootView.findViewById(id);
      if (tvLuo == null) {
        break missingId;
      }
      id = R.id.next_hours_view;
      ScrollFutureHoursWeatherView nextHoursView = rootView.findViewById(id);
      if (nextHoursView == null) {
        break missingId;
      }
      return new LayoutDay15ItemWeather24Binding((LinearLayout) rootView, tvChu, tvLuo, nextHoursView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
