/*
 * Wraps the view tree of the activity_main layout in a holder with one typed field per required
 * view. Both inflate overloads end in bind, which looks up each child by id, wraps the tab-bar
 * child in its own LayoutTabMainBinding and then calls the constructor. If any lookup fails, bind
 * throws instead of returning a partial holder. Every method and the constructor report entry and
 * exit to MethodCanaryInject, with the class, method name and descriptor as strings.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind passes the cast rootView for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout layoutSelect;

  /**
   * This is a nested binding for the included tab layout, not a view; its own fields reach that
   * layout's children.
   */
  @NonNull
  public final LayoutTabMainBinding layoutTabMain;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBg,
      @NonNull FrameLayout layoutSelect, @NonNull LayoutTabMainBinding layoutTabMain) {
    // The entry and exit reports bracket only the five field assignments, so the constructor has
    // no other work.
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/ActivityMainBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/FrameLayout;Lcom/jt/bestweather/databinding/LayoutTabMainBinding;)V", 0, null);
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivBg = ivBg;
    this.layoutSelect = layoutSelect;
    this.layoutTabMain = layoutTabMain;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/ActivityMainBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/FrameLayout;Lcom/jt/bestweather/databinding/LayoutTabMainBinding;)V", 0, null);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/ActivityMainBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    ConstraintLayout result;
    result = this.root;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/ActivityMainBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params derived from a
    // parent.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityMainBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    ActivityMainBinding result;
    result = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityMainBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityMainBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    // The inflater is always given false so that it returns the layout's own root rather than the
    // parent. Attaching is done separately by addView, and passing the parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityMainBinding result;
    result = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityMainBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityMainBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    // id holds the first required view that could not be found.
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id naming the first
    // view that is missing. For example, if iv_bg is found but layout_select is not, id holds
    // R.id.layout_select when the code after the block runs.
    missingId: {
      // The root itself is the content layout, and this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_select;
      FrameLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_tab_main;
      View layoutTabMain = rootView.findViewById(id);
      if (layoutTabMain == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and may throw for its own
      // missing children.
      LayoutTabMainBinding binding_layoutTabMain = LayoutTabMainBinding.bind(layoutTabMain);

      ActivityMainBinding result;
      result = new ActivityMainBinding((ConstraintLayout) rootView, contentLayout, ivBg, layoutSelect,
          binding_layoutTabMain);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityMainBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
      return result;
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Exit is reported before the throw as well, so the failure path still pairs with the entry
    // report.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityMainBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityMainBinding;", 0, null);
    throw exception;
  }
}
