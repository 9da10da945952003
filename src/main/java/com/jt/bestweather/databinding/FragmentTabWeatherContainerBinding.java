/*
 * Holds typed references to the views of the fragment_tab_weather_container layout, so callers
 * reach each child without their own findViewById calls. A caller either uses inflate, which
 * inflates the layout and hands the tree to bind, or calls bind directly on a tree inflated
 * elsewhere. bind looks up every required child by ID. It then builds an instance holding all of
 * them, or throws a NullPointerException naming the first ID it could not find. Every method
 * reports entry and exit to MethodCanaryInject, and in bind the throwing path does too, so each
 * entry call is matched by an exit call.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jt.bestweather.R;
import com.jt.bestweather.view.MarqueeTextView;

/**
 * All fields are final and set once by the constructor; the views themselves stay mutable and
 * belong to the inflated tree, not to this holder.
 */
public final class FragmentTabWeatherContainerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it and root below from the same passed
   * view, so both fields hold one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ViewStub removes itself from its parent when inflated, so after that this field still points
   * at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub activeScrollStub;

  @NonNull
  public final ImageView bgImg1;

  @NonNull
  public final ImageView bgImg2;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView iv58;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivFad;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final FrameLayout llCity;

  @NonNull
  public final LinearLayout llLoadind;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieViewIp;

  @NonNull
  public final LottieAnimationView lottieViewIpTips;

  @NonNull
  public final ViewStub newsTopStub;

  /**
   * Not looked up by ID: bind casts the passed view for this field, so filling it can never take
   * the missing-ID path.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MarqueeTextView tvAddress;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewSwitcher viewswitcher;

  public FragmentTabWeatherContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub activeScrollStub, @NonNull ImageView bgImg1, @NonNull ImageView bgImg2,
      @NonNull ConstraintLayout flTop, @NonNull ImageView imgAdd, @NonNull ImageView iv58,
      @NonNull ImageView ivAddress, @NonNull ImageView ivFad, @NonNull ImageView ivShare,
      @NonNull ImageView ivSuccess, @NonNull ConstraintLayout llAddress,
      @NonNull FrameLayout llCity, @NonNull LinearLayout llLoadind, @NonNull LinearLayout llTab,
      @NonNull LottieAnimationView lottieView, @NonNull LottieAnimationView lottieViewIp,
      @NonNull LottieAnimationView lottieViewIpTips, @NonNull ViewStub newsTopStub,
      @NonNull ConstraintLayout root, @NonNull SpinKitView spinKit,
      @NonNull MarqueeTextView tvAddress, @NonNull TextView tvRefresh,
      @NonNull ViewPager2 viewPager, @NonNull ViewSwitcher viewswitcher) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "<init>",
        "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/ViewStub;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/FrameLayout;Landroid/widget/LinearLayout;Landroid/widget/LinearLayout;Lcom/airbnb/lottie/LottieAnimationView;Lcom/airbnb/lottie/LottieAnimationView;Lcom/airbnb/lottie/LottieAnimationView;Landroid/view/ViewStub;Landroidx/constraintlayout/widget/ConstraintLayout;Lcom/github/ybq/android/spinkit/SpinKitView;Lcom/jt/bestweather/view/MarqueeTextView;Landroid/widget/TextView;Landroidx/viewpager2/widget/ViewPager2;Landroid/widget/ViewSwitcher;)V",
        0, null);
    this.rootView = rootView;
    this.activeScrollStub = activeScrollStub;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.flTop = flTop;
    this.imgAdd = imgAdd;
    this.iv58 = iv58;
    this.ivAddress = ivAddress;
    this.ivFad = ivFad;
    this.ivShare = ivShare;
    this.ivSuccess = ivSuccess;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llLoadind = llLoadind;
    this.llTab = llTab;
    this.lottieView = lottieView;
    this.lottieViewIp = lottieViewIp;
    this.lottieViewIpTips = lottieViewIpTips;
    this.newsTopStub = newsTopStub;
    this.root = root;
    this.spinKit = spinKit;
    this.tvAddress = tvAddress;
    this.tvRefresh = tvRefresh;
    this.viewPager = viewPager;
    this.viewswitcher = viewswitcher;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "<init>",
        "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/ViewStub;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/FrameLayout;Landroid/widget/LinearLayout;Landroid/widget/LinearLayout;Lcom/airbnb/lottie/LottieAnimationView;Lcom/airbnb/lottie/LottieAnimationView;Lcom/airbnb/lottie/LottieAnimationView;Landroid/view/ViewStub;Landroidx/constraintlayout/widget/ConstraintLayout;Lcom/github/ybq/android/spinkit/SpinKitView;Lcom/jt/bestweather/view/MarqueeTextView;Landroid/widget/TextView;Landroidx/viewpager2/widget/ViewPager2;Landroid/widget/ViewSwitcher;)V",
        0, null);
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout stored at construction; the value goes
   * through a local so the exit hook runs before the return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    ConstraintLayout layout = rootView;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    return  layout;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the top view gets no parent-built
   * layout params and is attached nowhere, so the caller has to add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTabWeatherContainerBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;", 0,
        null);
    FragmentTabWeatherContainerBinding binding = inflate(inflater,null,false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
        "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;", 0,
        null);
    return  binding;
  }

  @NonNull
  public static FragmentTabWeatherContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
          "inflate",
          "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;",
          0, null);
      // attachToRoot is always false, even when attaching. The parent is still passed so it builds
      // the top view's layout params, and the manual attach below makes sure the layout's own top
      // view is what gets bound, not the parent.
      View view = inflater.inflate(R.layout.fragment_tab_weather_container, parent, false);
      // A true attachToParent needs a non-null parent; with null, parent.addView throws a
      // NullPointerException before bind runs.
      if (attachToParent) {
        parent.addView(view);
      }
      // bind runs after the optional attach, so if a child is missing the view has already been
      // added to parent when the exception is thrown.
      FragmentTabWeatherContainerBinding binding = bind(view);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
          "inflate",
          "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;",
          0, null);
      return  binding;
  }

  /**
   * Expects a ConstraintLayout holding every listed child; findViewById searches the view and all
   * its descendants, so a nested child with a matching ID is accepted.
   */
  @NonNull
  public static FragmentTabWeatherContainerBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;", 0, null);
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so the code after this block runs
    // only when a child is missing. Example: if bg_img_1 is absent, active_scroll_stub is found,
    // id is R.id.bg_img_1 at the break, and the message names that ID; later IDs are never
    // checked.
    missingId: {
      id = R.id.active_scroll_stub;
      // A stub that has already been inflated is no longer in the tree, so a lookup by its ID
      // returns null unless another view carries the same ID.
      ViewStub activeScrollStub = rootView.findViewById(id);
      if (activeScrollStub == null) {
        break missingId;
      }

      id = R.id.bg_img_1;
      ImageView bgImg1 = rootView.findViewById(id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bg_img_2;
      ImageView bgImg2 = rootView.findViewById(id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      ConstraintLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_58;
      ImageView iv58 = rootView.findViewById(id);
      if (iv58 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_fad;
      ImageView ivFad = rootView.findViewById(id);
      if (ivFad == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ConstraintLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_city;
      FrameLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_loadind;
      LinearLayout llLoadind = rootView.findViewById(id);
      if (llLoadind == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottie_view_ip;
      LottieAnimationView lottieViewIp = rootView.findViewById(id);
      if (lottieViewIp == null) {
        break missingId;
      }

      id = R.id.lottie_view_ip_tips;
      LottieAnimationView lottieViewIpTips = rootView.findViewById(id);
      if (lottieViewIpTips == null) {
        break missingId;
      }

      id = R.id.news_top_stub;
      ViewStub newsTopStub = rootView.findViewById(id);
      if (newsTopStub == null) {
        break missingId;
      }

      // A passed view that is not a ConstraintLayout throws ClassCastException here, but only
      // after the lookups above have all succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MarqueeTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewswitcher;
      ViewSwitcher viewswitcher = rootView.findViewById(id);
      if (viewswitcher == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the first argument casts rootView again,
      // which is why rootView and root end up holding the same object.
      FragmentTabWeatherContainerBinding binding = new FragmentTabWeatherContainerBinding(
          (ConstraintLayout) rootView, activeScrollStub,
          bgImg1, bgImg2, flTop, imgAdd, iv58, ivAddress, ivFad, ivShare, ivSuccess, llAddress,
          llCity, llLoadind, llTab, lottieView, lottieViewIp, lottieViewIpTips, newsTopStub, root,
          spinKit, tvAddress, tvRefresh, viewPager, viewswitcher);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding",
          "bind",
          "(Landroid/view/View;)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;", 0, null);
      return binding;
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message shows which child was missing; it throws Resources.NotFoundException for
    // an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Reports exit before the throw, so a failed bind is bracketed by entry and exit calls just
    // like a successful one.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/FragmentTabWeatherContainerBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/FragmentTabWeatherContainerBinding;", 0, null);
    throw exception;
  }
}
