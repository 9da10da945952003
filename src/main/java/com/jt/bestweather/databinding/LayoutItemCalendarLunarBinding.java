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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCalendarLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_calendar_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCalendarLunarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_solar_date;
      TextView tvSolarDate = rootView.findViewById(id);
      if (tvSolarDate == null) {
        break missingId;
      }
      id = R.id.tv_lunar_date;
      TextView tvLunarDate = rootView.findViewById(id);
      if (tvLunarDate == null) {
        break missingId;
      }
      id = R.id.tv_festival;
      TextView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }
      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(id);
      if (tvYi == null) {
        break missingId;
      }
      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }
      return new LayoutItemCalendarLunarBinding((LinearLayout) rootView, tvSolarDate, tvLunarDate, tvFestival, tvYi, tvJi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
