/*
 * Binds the views of the h5_fragment_base_bridge_web_view layout to typed fields, so callers can
 * reach them without their own lookups. The inflate methods create the view tree and pass it to
 * bind. bind looks up each required view by id in a fixed order, wraps the float ad and loading
 * includes in their own bindings, and throws a NullPointerException naming the first id it cannot
 * find. Two optional views, the title container and divider, are looked up after construction and
 * may stay null.
 */
package com.jt.bestweather.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.base.databinding.LayoutFloatAdBinding;
import com.jt.bestweather.h5.R;
import com.jt.bestweather.h5.webview.ProgressBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class H5FragmentBaseBridgeWebViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included float ad layout, built by LayoutFloatAdBinding.bind from the
   * float_ad_in view rather than the raw view.
   */
  @NonNull
  public final LayoutFloatAdBinding floatAd;

  /**
   * The project's own ProgressBar type from the webview package, not android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout liveErrorPage;

  /**
   * Nested binding for the loading include, created from the loading_view view.
   */
  @NonNull
  public final H5DialogLoadingBinding loadingView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Not final and not passed to the constructor: bind sets this after construction and leaves it
   * null when title_container is absent, so callers must check it.
   */
  @Nullable
  public FrameLayout titleContainer;

  /**
   * Filled the same way as titleContainer and may likewise be null.
   */
  @Nullable
  public View titleDivider;

  /**
   * Takes every required view already resolved; it does no lookups or null checks of its own, and
   * bind performs those before calling it.
   */
  public H5FragmentBaseBridgeWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFloatAdBinding floatAd, @NonNull ProgressBar progressBar,
      @NonNull MaterialHeader header, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull FrameLayout liveErrorPage,
      @NonNull H5DialogLoadingBinding loadingView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText, @NonNull FrameLayout webViewContainer) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "<init>",
        "(Landroid/widget/LinearLayout;Lcom/jt/bestweather/base/databinding/LayoutFloatAdBinding;Lcom/jt/bestweather/h5/webview/ProgressBar;Lcom/scwang/smart/refresh/header/MaterialHeader;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/FrameLayout;Lcom/jt/bestweather/h5/databinding/H5DialogLoadingBinding;Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;Landroid/widget/FrameLayout;Landroid/widget/RelativeLayout;Landroid/widget/TextView;Landroid/widget/FrameLayout;)V",
        0, null);
    this.rootView = rootView;
    this.floatAd = floatAd;
    this.progressBar = progressBar;
    this.header = header;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.liveErrorPage = liveErrorPage;
    this.loadingView = loadingView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.webViewContainer = webViewContainer;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "<init>",
        "(Landroid/widget/LinearLayout;Lcom/jt/bestweather/base/databinding/LayoutFloatAdBinding;Lcom/jt/bestweather/h5/webview/ProgressBar;Lcom/scwang/smart/refresh/header/MaterialHeader;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/FrameLayout;Lcom/jt/bestweather/h5/databinding/H5DialogLoadingBinding;Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;Landroid/widget/FrameLayout;Landroid/widget/RelativeLayout;Landroid/widget/TextView;Landroid/widget/FrameLayout;)V",
        0, null);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "getRoot", "()Landroid/widget/LinearLayout;", 0, null);
    // Read into a local so the exit hook runs before the root is returned.
    LinearLayout root = rootView;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "getRoot", "()Landroid/widget/LinearLayout;", 0, null);
    return root;
  }

  @NonNull
  public static H5FragmentBaseBridgeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    // Passes no parent and no attachment, so the returned tree stands alone and the caller must
    // add it to a view hierarchy itself.
    H5FragmentBaseBridgeWebViewBinding binding = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    return binding;
  }

  @NonNull
  public static H5FragmentBaseBridgeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    // Always inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // is then done by hand, which keeps root as the inflated view rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.h5_fragment_base_bridge_web_view, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    H5FragmentBaseBridgeWebViewBinding binding = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    return binding;
  }

  @NonNull
  public static H5FragmentBaseBridgeWebViewBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "bind", "(Landroid/view/View;)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the successful return and lands on the exception code
    // below it, with id still holding the lookup that failed.
    missingId: {
      id = R.id.float_ad_in;
      // The order of lookups is fixed, and if several views are missing only the first in this
      // order is reported. For example, with tv_title absent every earlier view is found, id is
      // R.id.tv_title at the break, and the message names that id.
      View floatAd = rootView.findViewById(id);
      if (floatAd == null) {
        break missingId;
      }
      LayoutFloatAdBinding binding_floatAd = LayoutFloatAdBinding.bind(floatAd);

      id = R.id.h5_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.live_error_page;
      FrameLayout liveErrorPage = rootView.findViewById(id);
      if (liveErrorPage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      H5DialogLoadingBinding binding_loadingView = H5DialogLoadingBinding.bind(loadingView);

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all twelve required lookups have succeeded.
      H5FragmentBaseBridgeWebViewBinding binding = new H5FragmentBaseBridgeWebViewBinding((LinearLayout) rootView, binding_floatAd,
          progressBar, header, backButton, closeButton, liveErrorPage, binding_loadingView,
          smartRefreshLayout, titleBar, titleLayout, titleText, webViewContainer);
      // Optional views are fetched without the null check, so their absence never triggers the
      // exception.
      binding.titleContainer = rootView.findViewById(R.id.title_container);
      binding.titleDivider = rootView.findViewById(R.id.title_divider);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
          "bind", "(Landroid/view/View;)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
          0, null);
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding",
        "bind", "(Landroid/view/View;)Lcom/jt/bestweather/h5/databinding/H5FragmentBaseBridgeWebViewBinding;",
        0, null);
    // The exit hook runs before the throw, so the enter and exit calls stay paired on the failure
    // path too.
    throw exception;
  }
}
