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
 * View references for layout_ad_float_bottom_app. The root is also nativeAdContainer.
 */
public final class LayoutAdFloatBottomAppBinding implements ViewBinding {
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

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  public LayoutAdFloatBottomAppBinding(@NonNull NativeAdContainer rootView, @NonNull LinearLayout adContent, @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ImageView ivClose, @NonNull TextView btnAction, @NonNull NativeAdContainer nativeAdContainer) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivClose = ivClose;
    this.btnAction = btnAction;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_float_bottom_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_content;
      LinearLayout adContent = rootView.findViewById(id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      return new LayoutAdFloatBottomAppBinding((NativeAdContainer) rootView, adContent, ivIcon, ivImage, tvTitle, tvDesc, ivClose, btnAction, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
