/*
 * Binds the layout_weather_tip_ad layout, a LinearLayout root with a background image, a
 * FrameLayout and a LinearLayout named for csj and gdt, a NativeAdContainer from the ad library,
 * and three text views. inflate creates the tree and calls bind, which resolves all seven ids in
 * order and builds the object only when each is found; the first absent id ends the lookup with an
 * exception.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class LayoutWeatherTipAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgAdView;

  @NonNull
  public final FrameLayout csjAdLayout;

  @NonNull
  public final LinearLayout gdtAdLayout;

  /**
   * Its type comes from the imported ad library, so the XML must declare that class at
   * native_ad_container or bind fails with a ClassCastException.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView adDesText;

  @NonNull
  public final TextView adSeeText;

  public LayoutWeatherTipAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgAdView,
      @NonNull FrameLayout csjAdLayout, @NonNull LinearLayout gdtAdLayout,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView adTitleText,
      @NonNull TextView adDesText, @NonNull TextView adSeeText) {
    this.rootView = rootView;
    this.bgAdView = bgAdView;
    this.csjAdLayout = csjAdLayout;
    this.gdtAdLayout = gdtAdLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.adTitleText = adTitleText;
    this.adDesText = adDesText;
    this.adSeeText = adSeeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherTipAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherTipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_weather_tip_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherTipAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bg_ad;
      ImageView bgAdView = rootView.findViewById(id);
      if (bgAdView == null) {
        break missingId;
      }

      id = R.id.layout_csj_ad;
      // Declared as FrameLayout while the gdt container is a LinearLayout; changing either
      // container's tag in the XML needs the matching type change here.
      FrameLayout csjAdLayout = rootView.findViewById(id);
      if (csjAdLayout == null) {
        break missingId;
      }

      id = R.id.layout_gdt_ad;
      LinearLayout gdtAdLayout = rootView.findViewById(id);
      if (gdtAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView adTitleText = rootView.findViewById(id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView adDesText = rootView.findViewById(id);
      if (adDesText == null) {
        break missingId;
      }

      id = R.id.text_see;
      TextView adSeeText = rootView.findViewById(id);
      if (adSeeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutWeatherTipAdBinding((LinearLayout) rootView, bgAdView, csjAdLayout, gdtAdLayout,
          nativeAdContainer, adTitleText, adDesText, adSeeText);
    }
    // Example: if bg_ad is found but layout_csj_ad is not, id is R.id.layout_csj_ad, the other
    // five ids are never searched, and the thrown message names layout_csj_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
