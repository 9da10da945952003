/*
 * Holds the layout_day15_item_almanac layout's LinearLayout root and the HorizontalRecyclerView
 * under rv. Both inflate overloads end in bind, which looks up only that one child. The llWeek
 * field is not found by id but set to the root itself.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;
import com.jt.bestweather.view.HorizontalRecyclerView;

/** View binding of R.layout.layout_day15_item_almanac. */
public final class LayoutDay15ItemAlmanacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final HorizontalRecyclerView rv;

  private LayoutDay15ItemAlmanacBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeek, @NonNull HorizontalRecyclerView rv) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemAlmanacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_almanac, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemAlmanacBinding bind(@NonNull View rootView) {
    // llWeek and rootView therefore refer to the same LinearLayout, and a root of any other type
    // throws ClassCastException here.
    LinearLayout llWeek = (LinearLayout) rootView;
    HorizontalRecyclerView rv = Bindings.required(rootView, R.id.rv);
    return new LayoutDay15ItemAlmanacBinding((LinearLayout) rootView, llWeek, rv);
  }
}
