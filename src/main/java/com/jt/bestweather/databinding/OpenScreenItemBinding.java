/*
 * Gives typed, direct access to the views of the open_screen_item layout: a custom frame, a cover
 * image, a circular countdown progress bar and a text view. Inflating through either inflate
 * overload ends in bind, and bind can also wrap a view that already exists. bind requires all four
 * children by ID and throws, naming the first missing one, if any lookup returns null. Paired
 * MethodCanaryInject enter and exit calls wrap every method body.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.view.CircleTextProgressbar;
import com.jt.bestweather.view.OpenScreenFrameLayout;

/**
 * Every field is final and set once, so the binding stays fixed to the views it was built from.
 */
public final class OpenScreenItemBinding implements ViewBinding {
  /**
   * The root view itself, not a child; bind casts the view it is given to FrameLayout to fill this
   * field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final OpenScreenFrameLayout openScreenFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleTextProgressbar skipProgressbar;

  @NonNull
  public final TextView testView;

  public OpenScreenItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull OpenScreenFrameLayout openScreenFrame, @NonNull ImageView coverImage,
      @NonNull CircleTextProgressbar skipProgressbar, @NonNull TextView testView) {
    // The descriptor lists the five constructor parameter types in declaration order.
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/OpenScreenItemBinding", "<init>",
        "(Landroid/widget/FrameLayout;Lcom/jt/bestweather/view/OpenScreenFrameLayout;Landroid/widget/ImageView;Lcom/jt/bestweather/view/CircleTextProgressbar;Landroid/widget/TextView;)V",
        0, null);
    this.rootLayout = rootLayout;
    this.openScreenFrame = openScreenFrame;
    this.coverImage = coverImage;
    this.skipProgressbar = skipProgressbar;
    this.testView = testView;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/OpenScreenItemBinding", "<init>",
        "(Landroid/widget/FrameLayout;Lcom/jt/bestweather/view/OpenScreenFrameLayout;Landroid/widget/ImageView;Lcom/jt/bestweather/view/CircleTextProgressbar;Landroid/widget/TextView;)V",
        0, null);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/OpenScreenItemBinding", "getRoot",
        "()Landroid/widget/FrameLayout;", 0, null);
    // Returns the FrameLayout root that bind received.
    FrameLayout layout = rootLayout;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/OpenScreenItemBinding", "getRoot",
        "()Landroid/widget/FrameLayout;", 0, null);
    return layout;
  }

  @NonNull
  public static OpenScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;", 0, null);
    // Passes no parent and does not attach, so no parent layout parameters apply to the root.
    OpenScreenItemBinding binding = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;", 0, null);
    return binding;
  }

  @NonNull
  public static OpenScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;",
        0, null);
    // Inflates without attaching so that adding the view stays under this method's control. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.open_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    OpenScreenItemBinding binding = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "inflate",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;",
        0, null);
    return binding;
  }

  @NonNull
  public static OpenScreenItemBinding bind(@NonNull View view) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;", 0, null);
    int id;
    // Checks run in order: frame, cover, progress bar, text view. The first null breaks out with
    // id still set to that view's ID, e.g. R.id.iv_cover if only the frame was found.
    missingId: {
      id = R.id.frame_open_screen_content;
      OpenScreenFrameLayout openScreenFrame = (OpenScreenFrameLayout) view.findViewById(id);
      if (openScreenFrame == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = (ImageView) view.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.open_screen_jump;
      CircleTextProgressbar skipProgressbar = (CircleTextProgressbar) view.findViewById(id);
      if (skipProgressbar == null) {
        break missingId;
      }

      id = R.id.test;
      TextView testView = (TextView) view.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children resolved, so a view of
      // another type fails here with ClassCastException.
      OpenScreenItemBinding binding = new OpenScreenItemBinding((FrameLayout) view, openScreenFrame, coverImage,
          skipProgressbar, testView);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "bind",
          "(Landroid/view/View;)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;", 0, null);
      return binding;
    }
    // Only reachable via break. The last ID assigned before the break is resolved to its resource
    // name for the message.
    String missingId = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call comes before the throw so that the failure path still pairs with the enter
    // call.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/OpenScreenItemBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/OpenScreenItemBinding;", 0, null);
    throw exception;
  }
}
