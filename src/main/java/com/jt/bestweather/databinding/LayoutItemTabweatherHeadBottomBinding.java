/*
 * Binds the lower part of the weather tab header: today and tomorrow blocks, each with a
 * FrameLayout, time, temperature and description texts and an icon, plus an air-quality tip row.
 * Unlike the other bindings, inflate adds the layout into a caller-given parent and then binds
 * that parent. The binding's root is therefore the parent ViewGroup, not the layout's own top
 * element. bind looks up thirteen children by id and casts the root to ViewGroup.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_head_bottom (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherHeadBottomBinding implements ViewBinding {
  /**
   * Typed as ViewGroup, not a concrete layout class, because it holds whatever parent was passed
   * to inflate or bind.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final TextView todayTimeText;

  @NonNull
  public final TextView todayTempText;

  @NonNull
  public final TextView todaySkyconDesText;

  @NonNull
  public final ImageView todayIcon;

  @NonNull
  public final FrameLayout flTomorrow;

  @NonNull
  public final TextView tomorrowTimeText;

  @NonNull
  public final TextView tomorrowTempText;

  @NonNull
  public final TextView tomorrowSkyconDesText;

  @NonNull
  public final ImageView tomorrowIcon;

  @NonNull
  public final LinearLayout layoutAirTip;

  @NonNull
  public final TextView airDesText;

  @NonNull
  public final TextView airQualityText;

  private LayoutItemTabweatherHeadBottomBinding(@NonNull ViewGroup rootView, @NonNull FrameLayout flToday, @NonNull TextView todayTimeText, @NonNull TextView todayTempText, @NonNull TextView todaySkyconDesText, @NonNull ImageView todayIcon, @NonNull FrameLayout flTomorrow, @NonNull TextView tomorrowTimeText, @NonNull TextView tomorrowTempText, @NonNull TextView tomorrowSkyconDesText, @NonNull ImageView tomorrowIcon, @NonNull LinearLayout layoutAirTip, @NonNull TextView airDesText, @NonNull TextView airQualityText) {
    this.rootView = rootView;
    this.flToday = flToday;
    this.todayTimeText = todayTimeText;
    this.todayTempText = todayTempText;
    this.todaySkyconDesText = todaySkyconDesText;
    this.todayIcon = todayIcon;
    this.flTomorrow = flTomorrow;
    this.tomorrowTimeText = tomorrowTimeText;
    this.tomorrowTempText = tomorrowTempText;
    this.tomorrowSkyconDesText = tomorrowSkyconDesText;
    this.tomorrowIcon = tomorrowIcon;
    this.layoutAirTip = layoutAirTip;
    this.airDesText = airDesText;
    this.airQualityText = airQualityText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherHeadBottomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root, LayoutInflater.inflate adds the inflated views to parent and returns
    // parent, so the return value is not needed.
    inflater.inflate(R.layout.layout_item_tabweather_head_bottom, parent);
    // The lookup then runs over all of parent, so views already in parent with the same ids are
    // also within the search.
    return bind(parent);
  }

  @NonNull
  public static LayoutItemTabweatherHeadBottomBinding bind(@NonNull View rootView) {
    // The thirteen lookups are independent. Today and tomorrow use separate ids, for example
    // today_temp_text and tomorrow_temp_text, so each field gets its own view.
    FrameLayout flToday = Bindings.required(rootView, R.id.fl_today);

    TextView todayTimeText = Bindings.required(rootView, R.id.today_time_text);

    TextView todayTempText = Bindings.required(rootView, R.id.today_temp_text);

    TextView todaySkyconDesText = Bindings.required(rootView, R.id.today_skycon_des_text);

    ImageView todayIcon = Bindings.required(rootView, R.id.today_icon);

    FrameLayout flTomorrow = Bindings.required(rootView, R.id.fl_tomorrow);

    TextView tomorrowTimeText = Bindings.required(rootView, R.id.tomorrow_time_text);

    TextView tomorrowTempText = Bindings.required(rootView, R.id.tomorrow_temp_text);

    TextView tomorrowSkyconDesText = Bindings.required(rootView, R.id.tomorrow_skycon_des_text);

    ImageView tomorrowIcon = Bindings.required(rootView, R.id.tomorrow_icon);

    LinearLayout layoutAirTip = Bindings.required(rootView, R.id.layout_air_tip);

    TextView airDesText = Bindings.required(rootView, R.id.air_des_text);

    TextView airQualityText = Bindings.required(rootView, R.id.air_quality_text);

    // Casting to ViewGroup accepts any container root. The constructor argument order must follow
    // the field order, since many arguments share the TextView type and a swap would still
    // compile.
    return new LayoutItemTabweatherHeadBottomBinding((ViewGroup) rootView, flToday, todayTimeText, todayTempText, todaySkyconDesText, todayIcon, flTomorrow, tomorrowTimeText, tomorrowTempText, tomorrowSkyconDesText, tomorrowIcon, layoutAirTip, airDesText, airQualityText);
  }
}
