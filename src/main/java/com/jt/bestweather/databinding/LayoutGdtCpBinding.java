/*
 * Typed references for a popup ad layout. A FrameLayout root holds a NativeAdContainer plus an
 * image, an icon, a title, a close button and a separate close area. inflate creates the tree with
 * the caller's parent settings. bind looks up the six children by id before casting the root.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Typed view references for layout_gdt_cp (the GDT native popup ad dialog).
 */
public final class LayoutGdtCpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Child container found by id ad_container. It is a separate view from rootView, which stays a
   * FrameLayout.
   */
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Kept as a plain View, so any view type in the layout can carry the close_area id.
   */
  @NonNull
  public final View closeArea;

  /**
   * Public constructor; going through bind is what ties all six views to one inflated root.
   */
  public LayoutGdtCpBinding(@NonNull FrameLayout rootView, @NonNull NativeAdContainer adContainer,
      @NonNull ImageView adImage, @NonNull ImageView adIcon, @NonNull TextView adTitle,
      @NonNull ImageView closeButton, @NonNull View closeArea) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.closeButton = closeButton;
    this.closeArea = closeArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdtCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_gdt_cp, parent, attachToParent));
  }

  @NonNull
  public static LayoutGdtCpBinding bind(@NonNull View rootView) {
    NativeAdContainer adContainer = Bindings.required(rootView, R.id.ad_container);
    ImageView adImage = Bindings.required(rootView, R.id.ad_image);
    ImageView adIcon = Bindings.required(rootView, R.id.ad_icon);
    TextView adTitle = Bindings.required(rootView, R.id.ad_title);
    ImageView closeButton = Bindings.required(rootView, R.id.close_button);
    View closeArea = Bindings.required(rootView, R.id.close_area);
    // The root cast is the last step, after all six lookups.
    return new LayoutGdtCpBinding((FrameLayout) rootView, adContainer, adImage, adIcon, adTitle,
        closeButton, closeArea);
  }
}
