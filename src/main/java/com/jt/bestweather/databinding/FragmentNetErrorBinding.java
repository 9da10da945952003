/*
 * Holds typed references to the fragment_net_error layout's root LinearLayout and its two text
 * views. inflate inflates that layout through Bindings.inflate and passes the root to bind, which
 * looks up text_refresh and text_set_net by id before building the binding.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for fragment_net_error.
 */
public final class FragmentNetErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView textSetNet;

  /**
   * This constructor is public, unlike in most bindings here, so a caller that already holds the
   * three views can build the binding without any id lookup.
   */
  public FragmentNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView textRefresh, @NonNull TextView textSetNet) {
    this.rootView = rootView;
    this.textRefresh = textRefresh;
    this.textSetNet = textSetNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_net_error, parent, attachToParent));
  }

  @NonNull
  public static FragmentNetErrorBinding bind(@NonNull View rootView) {
    TextView textRefresh = Bindings.required(rootView, R.id.text_refresh);
    TextView textSetNet = Bindings.required(rootView, R.id.text_set_net);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentNetErrorBinding((LinearLayout) rootView, textRefresh, textSetNet);
  }
}
