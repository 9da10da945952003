/*
 * Keeps typed references to the city edit bar's views: a city container and three text views. The
 * inflate methods create R.layout.layout_city_edit_bar and delegate to bind. bind resolves every
 * child by ID, in a fixed order, before the holder is constructed. If a lookup comes back empty,
 * no holder is made and a NullPointerException names the resource ID that was missing.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

public final class LayoutCityEditBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final TextView textEditCity;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView tvAdd;

  public LayoutCityEditBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCity, @NonNull TextView textEditCity,
      @NonNull TextView textSure, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layoutCity = layoutCity;
    this.textEditCity = textEditCity;
    this.textSure = textSure;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach returns a detached root, without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. Attaching happens only through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_city_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityEditBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById jumps past the return to the error path below. Because id is
    // reassigned before every lookup, it always names the view that failed. For example, if
    // text_sure is absent, layout_city and text_edit_city pass and text_sure is reported.
    missingId: {
      id = R.id.layout_city;
      LinearLayout layoutCity = (LinearLayout) rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.text_edit_city;
      TextView textEditCity = (TextView) rootView.findViewById(id);
      if (textEditCity == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = (TextView) rootView.findViewById(id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so it must be a RelativeLayout or a
      // ClassCastException is thrown.
      return new LayoutCityEditBarBinding((RelativeLayout) rootView, layoutCity, textEditCity,
          textSure, tvAdd);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
