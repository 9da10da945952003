/*
 * Collects the two images and eight text views of the layout_notification_0 layout, rooted at a
 * ConstraintLayout, into one object with final fields. Either inflate overload produces the tree
 * and passes it to bind; bind looks up all ten ids in a fixed order, returns a binding only when
 * every one is found, and otherwise throws with the resource name of the first absent id.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

public final class LayoutNotification0Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ImageView weatherIconView;

  @NonNull
  public final TextView airText;

  @NonNull
  public final TextView minMaxTemperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView clickToSeeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView weatherText;

  public LayoutNotification0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIconView, @NonNull ImageView weatherIconView,
      @NonNull TextView airText, @NonNull TextView minMaxTemperatureText,
      @NonNull TextView timeText, @NonNull TextView appNameText, @NonNull TextView clickToSeeText,
      @NonNull TextView contentText, @NonNull TextView temperatureText,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.weatherIconView = weatherIconView;
    this.airText = airText;
    this.minMaxTemperatureText = minMaxTemperatureText;
    this.timeText = timeText;
    this.appNameText = appNameText;
    this.clickToSeeText = clickToSeeText;
    this.contentText = contentText;
    this.temperatureText = temperatureText;
    this.weatherText = weatherText;
  }

  /**
   * Returns the ConstraintLayout itself, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotification0Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotification0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while still returning the layout root; attaching, if asked, happens in the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotification0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups start with iv_app_icon and end with tv_weather; when several ids are absent, only
      // the first in this order is reported.
      id = R.id.iv_app_icon;
      ImageView appIconView = rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      // Each typed assignment casts the found view, so an id that exists but belongs to another
      // view type throws ClassCastException instead of taking the missing-id path.
      ImageView weatherIconView = rootView.findViewById(id);
      if (weatherIconView == null) {
        break missingId;
      }

      id = R.id.text_air;
      TextView airText = rootView.findViewById(id);
      if (airText == null) {
        break missingId;
      }

      id = R.id.text_min_max_temperature;
      TextView minMaxTemperatureText = rootView.findViewById(id);
      if (minMaxTemperatureText == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_click_to_see;
      TextView clickToSeeText = rootView.findViewById(id);
      if (clickToSeeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weatherText = rootView.findViewById(id);
      if (weatherText == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; the root cast requires the bound view to be a
      // ConstraintLayout.
      return new LayoutNotification0Binding((ConstraintLayout) rootView, appIconView, weatherIconView,
          airText, minMaxTemperatureText, timeText, appNameText, clickToSeeText, contentText,
          temperatureText, weatherText);
    }
    // Example: if the first four ids resolve and text_time does not, id is R.id.text_time and the
    // message names it, while the later five are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
