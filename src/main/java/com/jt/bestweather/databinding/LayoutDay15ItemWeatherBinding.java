/*
 * Typed holder for one day-15 weather item: an icon, a temperature text, a weather text and a
 * description text under a LinearLayout root. The inflate overloads feed bind, which looks the
 * four children up by id. The private constructor stores them in final fields that never change
 * afterwards.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.layout_day15_item_weather. */
public final class LayoutDay15ItemWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Image view found by id iv_type; the only non-text child bound here.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvDes;

  private LayoutDay15ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType, @NonNull TextView tvTemperature, @NonNull TextView tvWeather, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false, so the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_weather, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemWeatherBinding bind(@NonNull View rootView) {
    ImageView ivType = Bindings.required(rootView, R.id.iv_type);
    TextView tvTemperature = Bindings.required(rootView, R.id.tv_temperature);
    TextView tvWeather = Bindings.required(rootView, R.id.tv_weather);
    TextView tvDes = Bindings.required(rootView, R.id.tv_des);
    // Casts the root last; a layout whose top element is not a LinearLayout throws
    // ClassCastException here.
    return new LayoutDay15ItemWeatherBinding((LinearLayout) rootView, ivType, tvTemperature, tvWeather, tvDes);
  }
}
