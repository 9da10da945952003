/*
 * Binds layout_item_tabweather_liveindex. Inflation goes through bind, which fetches the index
 * container and the "more" text by id and passes them with the root to the private constructor.
 * Since the root is cast to LinearLayout, the XML root must stay a LinearLayout.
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
 * View binding of R.layout.layout_item_tabweather_liveindex (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherLiveindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveIndex;

  @NonNull
  public final TextView tvLiveIndexMore;

  /**
   * Private; instances come only from bind, so the fields always match one inflated tree.
   */
  private LayoutItemTabweatherLiveindexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiveIndex, @NonNull TextView tvLiveIndexMore) {
    this.rootView = rootView;
    this.llLiveIndex = llLiveIndex;
    this.tvLiveIndexMore = tvLiveIndexMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so placing the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather_liveindex, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding bind(@NonNull View rootView) {
    // Both views are fetched from the root by id through Bindings.required before the constructor
    // runs.
    LinearLayout llLiveIndex = Bindings.required(rootView, R.id.ll_live_index);

    TextView tvLiveIndexMore = Bindings.required(rootView, R.id.tv_live_index_more);

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutItemTabweatherLiveindexBinding((LinearLayout) rootView, llLiveIndex, tvLiveIndexMore);
  }
}
