/*
 * Keeps typed references to the views of the news-list ad layout so callers can reach them without
 * repeated lookups. Both inflate variants inflate R.layout.layout_ad_newslist and pass the root to
 * bind. bind finds each required child by ID and builds the holder, or throws with the name of the
 * first ID it could not find. The root view is cast and stored twice, once as rootView and once as
 * adContainer.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.jt.bestweather.view.AdContainerConstraintLayout;

public final class LayoutAdNewslistBinding implements ViewBinding {
  @NonNull
  public final AdContainerConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AdContainerConstraintLayout adContainer;

  public LayoutAdNewslistBinding(@NonNull AdContainerConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout flAd, @NonNull ImageView ivCover,
      @NonNull AdContainerConstraintLayout adContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.flAd = flAd;
    this.ivCover = ivCover;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public AdContainerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here means parent only supplies layout parameters, and attaching is
    // done explicitly below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ad_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdNewslistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // Checks run divider, fl_ad, iv_cover in that order, so if both divider and iv_cover are
    // absent, only divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so adContainer and rootView are the same object. A
      // root of any other type throws ClassCastException.
      AdContainerConstraintLayout adContainer = (AdContainerConstraintLayout) rootView;

      return new LayoutAdNewslistBinding((AdContainerConstraintLayout) rootView, divider, flAd,
          ivCover, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
