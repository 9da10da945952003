/*
 * Gives typed, direct access to the seven text views of the layout_day15_item_windex layout, whose
 * root must be a LinearLayout. Both inflate overloads create the view tree and pass it to bind,
 * which finds every required view once and hands them to the constructor; bind also works on a
 * tree inflated elsewhere. Fields are set once and never reassigned.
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

public final class LayoutDay15ItemWindexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView qiyaView;

  @NonNull
  public final TextView shiduView;

  @NonNull
  public final TextView tiganView;

  @NonNull
  public final TextView visiableView;

  @NonNull
  public final TextView windView;

  @NonNull
  public final TextView windLevelView;

  @NonNull
  public final TextView ziwaixianView;

  public LayoutDay15ItemWindexBinding(@NonNull LinearLayout rootView, @NonNull TextView qiyaView,
      @NonNull TextView shiduView, @NonNull TextView tiganView, @NonNull TextView visiableView,
      @NonNull TextView windView, @NonNull TextView windLevelView,
      @NonNull TextView ziwaixianView) {
    this.rootView = rootView;
    this.qiyaView = qiyaView;
    this.shiduView = shiduView;
    this.tiganView = tiganView;
    this.visiableView = visiableView;
    this.windView = windView;
    this.windLevelView = windLevelView;
    this.ziwaixianView = ziwaixianView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemWindexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemWindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching is left to addView below,
    // so the binding always wraps the layout's own root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_day15_item_windex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDay15ItemWindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent.
      id = R.id.tv_qiya;
      TextView qiyaView = rootView.findViewById(id);
      if (qiyaView == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView shiduView = rootView.findViewById(id);
      if (shiduView == null) {
        break missingId;
      }

      id = R.id.tv_tigan;
      TextView tiganView = rootView.findViewById(id);
      if (tiganView == null) {
        break missingId;
      }

      id = R.id.tv_visiable;
      TextView visiableView = rootView.findViewById(id);
      if (visiableView == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView windView = rootView.findViewById(id);
      if (windView == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView windLevelView = rootView.findViewById(id);
      if (windLevelView == null) {
        break missingId;
      }

      id = R.id.tv_ziwaixian;
      TextView ziwaixianView = rootView.findViewById(id);
      if (ziwaixianView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutDay15ItemWindexBinding((LinearLayout) rootView, qiyaView, shiduView, tiganView,
          visiableView, windView, windLevelView, ziwaixianView);
    }
    // Example: with tv_qiya and tv_shidu present but tv_tigan absent, id holds R.id.tv_tigan at
    // the break, so the message ends with a name such as package:id/tv_tigan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
