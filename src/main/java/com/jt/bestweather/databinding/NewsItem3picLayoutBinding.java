/*
 * Wraps the three-picture news item layout: it takes a ConstraintLayout root, finds ten child
 * views by id (a divider, three RoundImageViews, five text views and a LinearLayout) and keeps
 * them in final fields. Both inflate overloads finish in bind. bind either returns a binding with
 * every view found or throws a NullPointerException naming the first missing id. Every method
 * reports its entry and exit to MethodCanaryInject, and the exit call is placed just before each
 * return or throw so the two stay paired.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.base.views.RoundImageView;

public final class NewsItem3picLayoutBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as cl3pic, because the root is passed for both
   * slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl3pic;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final RoundImageView ivSmallImg1;

  @NonNull
  public final RoundImageView ivSmallImg2;

  @NonNull
  public final RoundImageView ivSmallImg3;

  @NonNull
  public final LinearLayout smallPicLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Positional order differs from the field declarations: root, divider, the three images, the
   * five text views from commentText to titleText, then cl3pic and smallPicLayout. Callers must
   * match this order.
   */
  public NewsItem3picLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundImageView ivSmallImg1, @NonNull RoundImageView ivSmallImg2,
      @NonNull RoundImageView ivSmallImg3, @NonNull TextView commentText,
      @NonNull TextView fromText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull ConstraintLayout cl3pic,
      @NonNull LinearLayout smallPicLayout) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/View;Lcom/jt/bestweather/base/views/RoundImageView;Lcom/jt/bestweather/base/views/RoundImageView;Lcom/jt/bestweather/base/views/RoundImageView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/LinearLayout;)V", 0, null);this.rootView = rootView;
    this.divider = divider;
    this.ivSmallImg1 = ivSmallImg1;
    this.ivSmallImg2 = ivSmallImg2;
    this.ivSmallImg3 = ivSmallImg3;
    this.commentText = commentText;
    this.fromText = fromText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.cl3pic = cl3pic;
    this.smallPicLayout = smallPicLayout;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/View;Lcom/jt/bestweather/base/views/RoundImageView;Lcom/jt/bestweather/base/views/RoundImageView;Lcom/jt/bestweather/base/views/RoundImageView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/LinearLayout;)V", 0, null);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // The enter and exit calls surround the single field read, so the timing covers only that
    // read.
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);ConstraintLayout root = this.rootView;MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null); return root;
  }

  /**
   * Searches rootView for each child in a fixed order and stops at the first one that is absent.
   * Each call searches again, with no caching between calls.
   */
  @NonNull
  public static NewsItem3picLayoutBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null);
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was missing.
    // Order: divider, item_small_img1 to item_small_img3, the five news_ text ids, then
    // small_3pic_layout.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_small_img1;
      // findViewById is generic, so its result is cast to RoundImageView on assignment. A view
      // with this id but of another type throws ClassCastException here instead of being reported
      // as missing.
      RoundImageView ivSmallImg1 = rootView.findViewById(id);
      if (ivSmallImg1 == null) {
        break missingId;
      }

      id = R.id.item_small_img2;
      RoundImageView ivSmallImg2 = rootView.findViewById(id);
      if (ivSmallImg2 == null) {
        break missingId;
      }

      id = R.id.item_small_img3;
      RoundImageView ivSmallImg3 = rootView.findViewById(id);
      if (ivSmallImg3 == null) {
        break missingId;
      }

      id = R.id.news_comment_count;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.news_from;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.news_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself becomes cl3pic, without a lookup. The cast comes after the first nine
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // small_3pic_layout is ever checked.
      ConstraintLayout cl3pic = (ConstraintLayout) rootView;

      id = R.id.small_3pic_layout;
      LinearLayout smallPicLayout = rootView.findViewById(id);
      if (smallPicLayout == null) {
        break missingId;
      }

      // cl3pic fills both the first (root) and the eleventh constructor argument.
      NewsItem3picLayoutBinding binding = new NewsItem3picLayoutBinding(cl3pic, divider,
          ivSmallImg1, ivSmallImg2, ivSmallImg3, commentText, fromText, tagText, timeText,
          titleText, cl3pic, smallPicLayout);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null); return binding;
    }

    // Reached only through a break. For example, if news_title is the first view not found, id
    // still equals R.id.news_title, and the message ends with a name of the form
    // package:id/news_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exit record is written before throwing, so enter and exit stay balanced on the failure
    // path too.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null); throw exception;
  }

  @NonNull
  public static NewsItem3picLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root receives no
    // parent-derived layout parameters.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null);NewsItem3picLayoutBinding binding = inflate(inflater, null, false);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null); return binding;
  }

  @NonNull
  public static NewsItem3picLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; a non-null parent
    // only supplies layout parameters at this step.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null);View root = inflater.inflate(R.layout.news_item_3pic_layout, parent, false);
    // Attaching is done separately and needs a non-null parent when attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child throws with the root already inside
    // parent.
    NewsItem3picLayoutBinding binding = bind(root);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItem3picLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItem3picLayoutBinding;", 0, null); return binding;
  }
}
