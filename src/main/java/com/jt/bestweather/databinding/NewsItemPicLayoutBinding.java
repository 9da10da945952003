/*
 * Gives typed, direct access to the views of the news_item_pic_layout layout, so callers skip
 * repeated lookups. Both inflate overloads end in bind, and callers may also call bind on a view
 * they already hold. bind finds each required child by ID and builds the binding only when every
 * one is present; otherwise it throws and names the missing ID. Each method body sits between
 * paired MethodCanaryInject enter and exit calls that carry the class name, the method name and
 * the JVM descriptor.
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

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * creates it.
 */
public final class NewsItemPicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView itemRightImage;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView newsFrom;

  @NonNull
  public final TextView newsTag;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  /**
   * bind passes the same root view as both rootLayout and rootContainer, so these two fields
   * always point to one object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public NewsItemPicLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull RoundImageView itemRightImage, @NonNull LinearLayout newsLayout,
      @NonNull TextView commentCount, @NonNull TextView newsFrom, @NonNull TextView newsTag,
      @NonNull TextView newsTime, @NonNull TextView newsTitle,
      @NonNull ConstraintLayout rootContainer) {
    // The descriptor string lists the ten constructor parameter types in order, matching the
    // signature below.
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "<init>",
        "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/View;Lcom/jt/bestweather/base/views/RoundImageView;Landroid/widget/LinearLayout;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
        0, null);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.itemRightImage = itemRightImage;
    this.newsLayout = newsLayout;
    this.commentCount = commentCount;
    this.newsFrom = newsFrom;
    this.newsTag = newsTag;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.rootContainer = rootContainer;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "<init>",
        "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/view/View;Lcom/jt/bestweather/base/views/RoundImageView;Landroid/widget/LinearLayout;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
        0, null);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "getRoot",
        "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    // The root is the view that was handed to bind, kept in rootLayout.
    ConstraintLayout layout = rootLayout;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "getRoot",
        "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    return layout;
  }

  @NonNull
  public static NewsItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;", 0, null);
    // Delegates with a null parent and no attaching, so the inflated root gets no layout
    // parameters from a parent.
    NewsItemPicLayoutBinding binding = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;", 0, null);
    return binding;
  }

  @NonNull
  public static NewsItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;",
        0, null);
    // attachToRoot is always false here, so parent only supplies layout parameters and this method
    // attaches the view itself. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.news_item_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the freshly inflated root goes through the same lookups as any other view.
    NewsItemPicLayoutBinding binding = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;",
        0, null);
    return binding;
  }

  @NonNull
  public static NewsItemPicLayoutBinding bind(@NonNull View view) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;", 0, null);
    // Holds the ID currently being looked up. After a break it still holds the one that failed,
    // and the code after the block reads it.
    int id;
    // Lookups run in a fixed order and break out at the first null, so only the first missing view
    // is reported. For example, if divider is found but item_right_img is not, id equals
    // R.id.item_right_img at the break.
    missingId: {
      id = R.id.divider;
      View divider = view.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_right_img;
      RoundImageView itemRightImage = (RoundImageView) view.findViewById(id);
      if (itemRightImage == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout newsLayout = (LinearLayout) view.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_comment_count;
      TextView commentCount = (TextView) view.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.news_from;
      TextView newsFrom = (TextView) view.findViewById(id);
      if (newsFrom == null) {
        break missingId;
      }

      id = R.id.news_tag;
      TextView newsTag = (TextView) view.findViewById(id);
      if (newsTag == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = (TextView) view.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = (TextView) view.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight children were found, and it fails with
      // ClassCastException if the view is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) view;

      NewsItemPicLayoutBinding binding = new NewsItemPicLayoutBinding((ConstraintLayout) view, divider,
          itemRightImage, newsLayout, commentCount, newsFrom, newsTag, newsTime, newsTitle, rootContainer);
      // Exit is recorded before the return so that it pairs with the enter call.
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "bind",
          "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;", 0, null);
      return binding;
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Exit is recorded before the throw, so the failure path also closes the enter call.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemPicLayoutBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemPicLayoutBinding;", 0, null);
    throw exception;
  }
}
