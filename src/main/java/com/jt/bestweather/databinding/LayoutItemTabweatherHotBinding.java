/*
 * Binds layout_item_tabweather_hot by inflating the layout and then letting bind fetch the
 * container, the icon and the title by id. bind passes these, with the root, to the private
 * constructor. Every field is final and set once, so a binding stays tied to the single tree it
 * was built from.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_hot (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherHotBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout, so getRoot can return it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvHotTitle;

  private LayoutItemTabweatherHotBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutHot, @NonNull ImageView ivHot, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.layoutHot = layoutHot;
    this.ivHot = ivHot;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather_hot, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweatherHotBinding bind(@NonNull View rootView) {
    // Each child is fetched from the root with Bindings.required and its id before the binding is
    // built.
    LinearLayout layoutHot = Bindings.required(rootView, R.id.layout_hot);

    ImageView ivHot = Bindings.required(rootView, R.id.iv_hot);

    TextView tvHotTitle = Bindings.required(rootView, R.id.tv_hot_title);

    // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
    return new LayoutItemTabweatherHotBinding((FrameLayout) rootView, layoutHot, ivHot, tvHotTitle);
  }
}
