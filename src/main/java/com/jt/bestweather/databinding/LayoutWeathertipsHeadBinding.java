/*
 * Holds the image, nested LinearLayout and four text views of the layout_weathertips_head layout,
 * which must have a RelativeLayout root. inflate creates the tree and hands it to bind; bind
 * resolves each of the six ids in turn, builds the binding when all are present and otherwise
 * throws with the first missing id's resource name. Fields are final and set only in the
 * constructor.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

public final class LayoutWeathertipsHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconWeatherInfoView;

  @NonNull
  public final LinearLayout layoutTipView;

  /**
   * Looked up as text_max_min; the field name reverses the id's word order.
   */
  @NonNull
  public final TextView maxMinText;

  @NonNull
  public final TextView tipInfoText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView weatherInfoText;

  public LayoutWeathertipsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconWeatherInfoView, @NonNull LinearLayout layoutTipView,
      @NonNull TextView maxMinText, @NonNull TextView tipInfoText,
      @NonNull TextView updateTimeText, @NonNull TextView weatherInfoText) {
    this.rootView = rootView;
    this.iconWeatherInfoView = iconWeatherInfoView;
    this.layoutTipView = layoutTipView;
    this.maxMinText = maxMinText;
    this.tipInfoText = tipInfoText;
    this.updateTimeText = updateTimeText;
    this.weatherInfoText = weatherInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeathertipsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeathertipsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_weathertips_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeathertipsHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views need not be direct
      // children of the RelativeLayout.
      id = R.id.icon_weather_info;
      ImageView iconWeatherInfoView = rootView.findViewById(id);
      if (iconWeatherInfoView == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTipView = rootView.findViewById(id);
      if (layoutTipView == null) {
        break missingId;
      }

      id = R.id.text_max_min;
      TextView maxMinText = rootView.findViewById(id);
      if (maxMinText == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipInfoText = rootView.findViewById(id);
      if (tipInfoText == null) {
        break missingId;
      }

      id = R.id.text_update_time;
      TextView updateTimeText = rootView.findViewById(id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.text_weather_info;
      TextView weatherInfoText = rootView.findViewById(id);
      if (weatherInfoText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException after all six lookups.
      return new LayoutWeathertipsHeadBinding((RelativeLayout) rootView, iconWeatherInfoView,
          layoutTipView, maxMinText, tipInfoText, updateTimeText, weatherInfoText);
    }
    // Example: if only text_update_time is absent, id holds R.id.text_update_time after four
    // successful lookups, and text_weather_info is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
