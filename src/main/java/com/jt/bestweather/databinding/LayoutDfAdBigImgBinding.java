/*
 * Holds the views of a big-image ad layout. A FrameLayout root contains a LinearLayout content
 * area, a main image, an icon, a title, a description, a download tag text and a close image.
 * inflate builds the tree and bind collects the seven children by id. Unlike the item bindings the
 * constructor is public, so code can also assemble an instance from views it already has.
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

/**
 * Typed view references for layout_df_ad_big_img (an own-server image ad).
 */
public final class LayoutDfAdBigImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * LinearLayout found by id ad_content inside the root, a separate view from rootView.
   */
  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView downloadTag;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores references only; when called directly, nothing checks that the views belong to one
   * tree.
   */
  public LayoutDfAdBigImgBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContent,
      @NonNull ImageView ivImage, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvDesc, @NonNull TextView downloadTag, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.downloadTag = downloadTag;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so the caller always states parent and attachToParent.
   */
  @NonNull
  public static LayoutDfAdBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_df_ad_big_img, parent, attachToParent));
  }

  @NonNull
  public static LayoutDfAdBigImgBinding bind(@NonNull View rootView) {
    LinearLayout adContent = Bindings.required(rootView, R.id.ad_content);
    ImageView ivImage = Bindings.required(rootView, R.id.iv_image);
    ImageView ivIcon = Bindings.required(rootView, R.id.iv_icon);
    TextView tvTitle = Bindings.required(rootView, R.id.tv_title);
    TextView tvDesc = Bindings.required(rootView, R.id.tv_desc);
    TextView downloadTag = Bindings.required(rootView, R.id.download_tag);
    ImageView ivClose = Bindings.required(rootView, R.id.iv_close);
    // rootView is cast to FrameLayout after the seven lookups.
    return new LayoutDfAdBigImgBinding((FrameLayout) rootView, adContent, ivImage, ivIcon, tvTitle,
        tvDesc, downloadTag, ivClose);
  }
}
