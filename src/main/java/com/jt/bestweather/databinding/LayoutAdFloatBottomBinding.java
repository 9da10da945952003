/*
 * Holds typed references to the float ad layout, whose root is a NativeAdContainer with a content
 * row, an icon, an image, a title, a description and a close button. Unlike most bindings here,
 * the constructor does the lookups itself, so bind only calls it. The constructor is
 * package-private, so LayoutAdFloatBottomAppBinding can extend this class and reuse these lookups
 * for its own layout.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * View references for layout_ad_float_bottom. The root is also nativeAdContainer.
 */
public class LayoutAdFloatBottomBinding implements ViewBinding {
  @NonNull
  public final NativeAdContainer rootView;

  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is not looked up: the constructor sets it to the root, so it and rootView are the
   * same object.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  /**
   * The cast comes first, so a root that is not a NativeAdContainer throws ClassCastException
   * before any lookup runs.
   */
  LayoutAdFloatBottomBinding(@NonNull View rootView) {
    this.rootView = (NativeAdContainer) rootView;
    this.adContent = Bindings.required(rootView, R.id.ad_content);
    this.ivIcon = Bindings.required(rootView, R.id.iv_icon);
    this.ivImage = Bindings.required(rootView, R.id.iv_image);
    this.tvTitle = Bindings.required(rootView, R.id.tv_title);
    this.tvDesc = Bindings.required(rootView, R.id.tv_desc);
    this.ivClose = Bindings.required(rootView, R.id.iv_close);
    this.nativeAdContainer = this.rootView;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFloatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFloatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_ad_float_bottom, parent, attachToParent));
  }

  @NonNull
  public static LayoutAdFloatBottomBinding bind(@NonNull View rootView) {
    return new LayoutAdFloatBottomBinding(rootView);
  }
}
