package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_hot (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvHotTitle;

  private LayoutItemTabweatherHotBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutHot, @NonNull ImageView ivHot, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.layoutHot = layoutHot;
    this.ivHot = ivHot;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tabweather_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_hot;
      LinearLayout layoutHot = rootView.findViewById(id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      return new LayoutItemTabweatherHotBinding((FrameLayout) rootView, layoutHot, ivHot, tvHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
