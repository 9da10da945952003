/*
 * Holds typed references to the root and the three child views of layout_float_ad. inflate builds
 * the layout and delegates to bind. bind looks up each required child by id and throws as soon as
 * one is absent, naming that id. The root must be a FrameLayout, because bind casts it.
 */
package com.jt.bestweather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for layout_float_ad.
 */
public final class LayoutFloatAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  public LayoutFloatAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout, @NonNull FrameLayout adContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so the view handed to
    // bind is the layout's own root rather than the parent. A true flag then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_float_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so break missingId leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutFloatAdBinding((FrameLayout) rootView, adLayout, adContainer, ivClose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
