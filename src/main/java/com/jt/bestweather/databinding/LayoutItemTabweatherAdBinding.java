/*
 * Binds the layout_item_tabweather_ad layout. The inflate overloads inflate it, optionally add it
 * to a parent, and pass the root to bind, which looks up the fl_ad, iv_cover and view_line
 * children and builds the object. The AdContainerConstraintLayout root is stored twice, as root
 * and as rootAd, and both point at the same view. A missing child makes bind throw a
 * NullPointerException naming that id, so no field is left null. Each method reports entry and
 * exit to MethodCanaryInject with its class path, name and descriptor.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.view.AdContainerConstraintLayout;

public final class LayoutItemTabweatherAdBinding implements ViewBinding {
  @NonNull
  public final AdContainerConstraintLayout root;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same instance as root, since bind sets both from the one rootView; a change made through
   * either field affects the same view.
   */
  @NonNull
  public final AdContainerConstraintLayout rootAd;

  @NonNull
  public final View viewLine;

  /**
   * Stores the arguments without checks; bind passes rootView for both root and rootAd.
   */
  public LayoutItemTabweatherAdBinding(@NonNull AdContainerConstraintLayout root,
      @NonNull FrameLayout flAd, @NonNull ImageView ivCover,
      @NonNull AdContainerConstraintLayout rootAd, @NonNull View viewLine) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "<init>", "(Lcom/jt/bestweather/view/AdContainerConstraintLayout;Landroid/widget/FrameLayout;Landroid/widget/ImageView;Lcom/jt/bestweather/view/AdContainerConstraintLayout;Landroid/view/View;)V", 0, null);
    this.root = root;
    this.flAd = flAd;
    this.ivCover = ivCover;
    this.rootAd = rootAd;
    this.viewLine = viewLine;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "<init>", "(Lcom/jt/bestweather/view/AdContainerConstraintLayout;Landroid/widget/FrameLayout;Landroid/widget/ImageView;Lcom/jt/bestweather/view/AdContainerConstraintLayout;Landroid/view/View;)V", 0, null);
  }

  /**
   * Narrows the ViewBinding return type to the app's ad container layout so callers need no cast.
   */
  @Override
  @NonNull
  public AdContainerConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "getRoot", "()Lcom/jt/bestweather/view/AdContainerConstraintLayout;", 0, null);
    AdContainerConstraintLayout result = root;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "getRoot", "()Lcom/jt/bestweather/view/AdContainerConstraintLayout;", 0, null);
    return result;
  }

  /**
   * Builds a detached binding with a null parent, leaving the caller to attach the root.
   */
  @NonNull
  public static LayoutItemTabweatherAdBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    LayoutItemTabweatherAdBinding result = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    return result;
  }

  /**
   * Calls the inflater with attachToRoot false and adds the root by hand when asked, so bind
   * always receives the layout's own root. attachToParent true requires a non-null parent, because
   * parent.addView is called without a check.
   */
  @NonNull
  public static LayoutItemTabweatherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    View root = inflater.inflate(R.layout.layout_item_tabweather_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutItemTabweatherAdBinding result = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    return result;
  }

  @NonNull
  public static LayoutItemTabweatherAdBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Lookups go fl_ad, iv_cover, view_line, so when several are missing the message names the
    // first in that order. For example, with both iv_cover and view_line absent, it names
    // iv_cover.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the root by cast, not by findViewById, so it can never take the missing-view
      // path. A root of another type throws a ClassCastException here, before view_line is
      // checked.
      AdContainerConstraintLayout rootAd = (AdContainerConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      LayoutItemTabweatherAdBinding result = new LayoutItemTabweatherAdBinding((AdContainerConstraintLayout) rootView, flAd, ivCover, rootAd, viewLine);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
      return result;
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException throwable = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit report is sent before the throw, keeping it paired with the entry report when
    // binding fails.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutItemTabweatherAdBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutItemTabweatherAdBinding;", 0, null);
    throw throwable;
  }
}
