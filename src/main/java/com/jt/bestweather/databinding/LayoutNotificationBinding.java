/*
 * Wraps the notification layout: it takes a RelativeLayout root, finds seven child views by id and
 * keeps them with the root in final fields. Both inflate overloads finish in bind. bind either
 * returns a binding with every view found or throws a NullPointerException naming the first
 * missing id, so no instance holds a null view. Every method reports its entry and exit to
 * MethodCanaryInject, with the exit call placed just before each return or throw.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;

public final class LayoutNotificationBinding implements ViewBinding {
  /**
   * When the instance comes from bind, this is the same object as layoutNormalView, since the root
   * itself is passed for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView airText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivweather;

  @NonNull
  public final RelativeLayout layoutNormalView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView minMaxText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView tvweather;

  /**
   * The parameters are not in the order the fields are declared, so positional callers must follow
   * this list: root, image, normal-view layout, then the six text views starting with airText.
   */
  public LayoutNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivweather,
      @NonNull RelativeLayout layoutNormalView, @NonNull TextView airText,
      @NonNull TextView minMaxText, @NonNull TextView contentText,
      @NonNull TextView locationText, @NonNull TextView temperatureText,
      @NonNull TextView tvweather) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/LayoutNotificationBinding", "<init>", "(Landroid/widget/RelativeLayout;Landroid/widget/ImageView;Landroid/widget/RelativeLayout;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;)V", 0, null);this.rootView = rootView;
    this.ivweather = ivweather;
    this.layoutNormalView = layoutNormalView;
    this.airText = airText;
    this.minMaxText = minMaxText;
    this.contentText = contentText;
    this.locationText = locationText;
    this.temperatureText = temperatureText;
    this.tvweather = tvweather;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/LayoutNotificationBinding", "<init>", "(Landroid/widget/RelativeLayout;Landroid/widget/ImageView;Landroid/widget/RelativeLayout;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;)V", 0, null);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // The exit call comes after the field is read and before the return, so the enter and exit
    // pair brackets the whole method.
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/LayoutNotificationBinding", "getRoot", "()Landroid/widget/RelativeLayout;", 0, null);RelativeLayout root = this.rootView;MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/LayoutNotificationBinding", "getRoot", "()Landroid/widget/RelativeLayout;", 0, null); return root;
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Looks up each child of rootView in a fixed order and builds a binding only once all are
    // found; nothing is cached, so each call searches the tree again.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null);
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. If
    // several views are missing, only the first in this order (iv_weather, then text_air, and so
    // on) is reported.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivweather = rootView.findViewById(id);
      if (ivweather == null) {
        break missingId;
      }

      // The root itself serves as the normal-view layout; no child is looked up for it. The cast
      // throws ClassCastException if the passed view is not a RelativeLayout, and it runs only
      // after iv_weather has been found.
      RelativeLayout layoutNormalView = (RelativeLayout) rootView;

      id = R.id.text_air;
      TextView airText = rootView.findViewById(id);
      if (airText == null) {
        break missingId;
      }

      id = R.id.text_min_max_temperature;
      TextView minMaxText = rootView.findViewById(id);
      if (minMaxText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvweather = rootView.findViewById(id);
      if (tvweather == null) {
        break missingId;
      }

      LayoutNotificationBinding binding = new LayoutNotificationBinding(layoutNormalView, ivweather,
          layoutNormalView, airText, minMaxText, contentText, locationText, temperatureText,
          tvweather);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null); return binding;
    }

    // Reached only through a break. For example, if text_air is the first missing view, id still
    // equals R.id.text_air, and getResourceName gives a name of the form package:id/text_air for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exit record is written before the throw, so enter and exit stay balanced even when the
    // caller gets the exception.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null); throw exception;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null);LayoutNotificationBinding binding = inflate(inflater, null, false);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null); return binding;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root; a
    // non-null parent is still used to build that root's layout parameters.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null);View root = inflater.inflate(R.layout.layout_notification, parent, false);
    // Attaching is done by hand here. attachToParent true needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    LayoutNotificationBinding binding = bind(root);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutNotificationBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutNotificationBinding;", 0, null); return binding;
  }
}
