package com.jt.bestweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Typed view references for layout_exit_app_ad_container_gdt_ad (GDT native ad in the exit dialog).
 */
public final class LayoutExitAppAdContainerGdtAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdContainer rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public LayoutExitAppAdContainerGdtAdBinding(@NonNull NativeAdContainer rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitAppAdContainerGdtAdBinding bind(@NonNull View rootView) {
    ImageView ivImage = rootView.findViewById(R.id.iv_image);
    ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    if (ivImage == null || ivIcon == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in layout_exit_app_ad_container_gdt_ad");
    }
    return new LayoutExitAppAdContainerGdtAdBinding((NativeAdContainer) rootView, ivImage, ivIcon, tvTitle);
  }
}
