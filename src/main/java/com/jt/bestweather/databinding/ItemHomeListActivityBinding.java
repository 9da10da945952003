/*
 * Holds the item_home_list_activity layout's FrameLayout root and the ImageView under iv_activity.
 * Both inflate overloads end in bind, which looks up that image, casts the root to FrameLayout and
 * builds the binding through the private constructor. The root field is private, so callers reach
 * it only through getRoot.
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
import com.jt.bestweather.R;

/**
 * View binding of R.layout.item_home_list_activity (written by hand like the generated ones).
 */
public final class ItemHomeListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  private ItemHomeListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivActivity) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.item_home_list_activity, parent, attachToParent));
  }

  @NonNull
  public static ItemHomeListActivityBinding bind(@NonNull View rootView) {
    ImageView ivActivity = Bindings.required(rootView, R.id.iv_activity);

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemHomeListActivityBinding((FrameLayout) rootView, ivActivity);
  }
}
