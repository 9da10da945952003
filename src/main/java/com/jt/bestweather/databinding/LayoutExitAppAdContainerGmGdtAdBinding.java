/*
 * Binds the views of an exit-dialog ad layout whose root is a TTNativeAdView. The views are a
 * background image, an app icon, the app name, an ad title and an action text. Only bind is
 * offered, so the caller must inflate the layout first. bind finds the five children by id and
 * casts the root.
 */
package com.jt.bestweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jt.bestweather.R;

/**
 * Typed view references for layout_exit_app_ad_container_gm_gdt_ad (GroMore self-render ad in the exit
 * dialog).
 */
public final class LayoutExitAppAdContainerGmGdtAdBinding implements ViewBinding {
  /**
   * Declared as TTNativeAdView, and getRoot returns that type too, so callers get the ad view
   * without a cast.
   */
  @NonNull
  public final TTNativeAdView rootView;

  @NonNull
  public final ImageView bgGmAd;

  @NonNull
  public final ImageView iconGmAdApp;

  @NonNull
  public final TextView textGmAppName;

  @NonNull
  public final TextView textGmAdTitle;

  @NonNull
  public final TextView textGmAdAction;

  /**
   * Public, so an instance can be assembled without going through bind.
   */
  public LayoutExitAppAdContainerGmGdtAdBinding(@NonNull TTNativeAdView rootView,
      @NonNull ImageView bgGmAd, @NonNull ImageView iconGmAdApp, @NonNull TextView textGmAppName,
      @NonNull TextView textGmAdTitle, @NonNull TextView textGmAdAction) {
    this.rootView = rootView;
    this.bgGmAd = bgGmAd;
    this.iconGmAdApp = iconGmAdApp;
    this.textGmAppName = textGmAppName;
    this.textGmAdTitle = textGmAdTitle;
    this.textGmAdAction = textGmAdAction;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitAppAdContainerGmGdtAdBinding bind(@NonNull View rootView) {
    ImageView bgGmAd = Bindings.required(rootView, R.id.bg_gm_ad);
    ImageView iconGmAdApp = Bindings.required(rootView, R.id.icon_gm_ad_app);
    TextView textGmAppName = Bindings.required(rootView, R.id.text_gm_app_name);
    TextView textGmAdTitle = Bindings.required(rootView, R.id.text_gm_ad_title);
    TextView textGmAdAction = Bindings.required(rootView, R.id.text_gm_ad_action);
    // Fails with ClassCastException if the inflated root is any other view type.
    return new LayoutExitAppAdContainerGmGdtAdBinding((TTNativeAdView) rootView, bgGmAd, iconGmAdApp,
        textGmAppName, textGmAdTitle, textGmAdAction);
  }
}
