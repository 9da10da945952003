/*
 * Wraps the load-more news item layout: it takes a ConstraintLayout root, finds a progress bar and
 * a text view by id, and keeps them with the root in final fields. Both inflate overloads finish
 * in bind, which returns a binding only when both children exist and otherwise throws a
 * NullPointerException naming the missing id. Each method reports its entry and exit to
 * MethodCanaryInject, with the exit call made right before each return or throw.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;

public final class NewsItemLoadmoreLayoutBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as loadMoreLayout, because the root fills both
   * slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ConstraintLayout loadMoreLayout;

  @NonNull
  public final TextView loadMoreText;

  /**
   * Positional order: root, progress bar, the load-more layout, then the text view. This does not
   * match the order in which the fields are declared.
   */
  public NewsItemLoadmoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadMoreProgress, @NonNull ConstraintLayout loadMoreLayout,
      @NonNull TextView loadMoreText) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ProgressBar;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/TextView;)V", 0, null);this.rootView = rootView;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreText = loadMoreText;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ProgressBar;Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/TextView;)V", 0, null);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);ConstraintLayout root = this.rootView;MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null); return root;
  }

  /**
   * Looks up two children and casts the root, searching the tree anew on each call.
   */
  @NonNull
  public static NewsItemLoadmoreLayoutBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null);
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that after a break it names the missing view;
    // load_more_progress is checked first, then text1.
    missingId: {
      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = rootView.findViewById(id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      // The root itself is the load-more layout. The cast runs only once the progress bar is found
      // and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loadMoreLayout = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView loadMoreText = rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      // loadMoreLayout is passed as both the root and the layout argument.
      NewsItemLoadmoreLayoutBinding binding = new NewsItemLoadmoreLayoutBinding(loadMoreLayout,
          loadMoreProgress, loadMoreLayout, loadMoreText);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null); return binding;
    }

    // Reached only through a break. For example, with the progress bar present but text1 absent,
    // id equals R.id.text1 and the message ends with a name of the form package:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    // Exit is recorded before the throw, keeping the enter and exit pair balanced when the lookup
    // fails.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null); throw exception;
  }

  @NonNull
  public static NewsItemLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null);NewsItemLoadmoreLayoutBinding binding = inflate(inflater, null, false);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null); return binding;
  }

  @NonNull
  public static NewsItemLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned; a non-null parent is
    // used only for layout parameters here.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null);View root = inflater.inflate(R.layout.news_item_loadmore_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    NewsItemLoadmoreLayoutBinding binding = bind(root);MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/NewsItemLoadmoreLayoutBinding;", 0, null); return binding;
  }
}
