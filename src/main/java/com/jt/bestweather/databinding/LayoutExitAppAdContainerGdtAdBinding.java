/*
 * Binds three views of an exit-dialog ad layout whose root is a NativeAdContainer. There is no
 * inflate method, so code that already inflated the layout calls bind. bind finds the image, icon
 * and title by id and casts the root.
 */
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

  /**
   * Public, so a holder can also be built from views obtained elsewhere.
   */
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

  /**
   * The root must be a NativeAdContainer, or the cast in the last step throws ClassCastException.
   */
  @NonNull
  public static LayoutExitAppAdContainerGdtAdBinding bind(@NonNull View rootView) {
    ImageView ivImage = Bindings.required(rootView, R.id.iv_image);
    ImageView ivIcon = Bindings.required(rootView, R.id.iv_icon);
    TextView tvTitle = Bindings.required(rootView, R.id.tv_title);
    return new LayoutExitAppAdContainerGdtAdBinding((NativeAdContainer) rootView, ivImage, ivIcon, tvTitle);
  }
}
