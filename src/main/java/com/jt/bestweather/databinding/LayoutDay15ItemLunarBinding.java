/*
 * Holds typed references to the views of the day-15 lunar item layout. Both inflate overloads end
 * in bind, which casts the root to LinearLayout, finds six text views by id and passes them all to
 * the private constructor. An instance can therefore only come from inflate or from bind on an
 * existing view, and its fields are final and set once.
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

/** View binding of R.layout.layout_day15_item_lunar. */
public final class LayoutDay15ItemLunarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView, stored again under its own name.
   */
  @NonNull
  public final LinearLayout clNongli;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekIndex;

  @NonNull
  public final TextView tvYiLabel;

  @NonNull
  public final TextView tvGoodContent;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvBadContent;

  private LayoutDay15ItemLunarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clNongli, @NonNull TextView tvDate, @NonNull TextView tvWeekIndex, @NonNull TextView tvYiLabel, @NonNull TextView tvGoodContent, @NonNull TextView tvJiLabel, @NonNull TextView tvBadContent) {
    this.rootView = rootView;
    this.clNongli = clNongli;
    this.tvDate = tvDate;
    this.tvWeekIndex = tvWeekIndex;
    this.tvYiLabel = tvYiLabel;
    this.tvGoodContent = tvGoodContent;
    this.tvJiLabel = tvJiLabel;
    this.tvBadContent = tvBadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_lunar, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemLunarBinding bind(@NonNull View rootView) {
    // Casting the root comes first, so a root of another type throws ClassCastException before any
    // child is searched.
    LinearLayout clNongli = (LinearLayout) rootView;
    // Each id is searched under rootView through Bindings.required. The six lookups do not depend
    // on each other, so they can be reordered freely.
    TextView tvDate = Bindings.required(rootView, R.id.tv_date);
    TextView tvWeekIndex = Bindings.required(rootView, R.id.tv_week_index);
    TextView tvYiLabel = Bindings.required(rootView, R.id.tv_yi_label);
    TextView tvGoodContent = Bindings.required(rootView, R.id.tv_good_content);
    TextView tvJiLabel = Bindings.required(rootView, R.id.tv_ji_label);
    TextView tvBadContent = Bindings.required(rootView, R.id.tv_bad_content);
    // All six children are TextView, so the arguments must follow the constructor's parameter
    // order; a swap would still compile.
    return new LayoutDay15ItemLunarBinding((LinearLayout) rootView, clNongli, tvDate, tvWeekIndex, tvYiLabel, tvGoodContent, tvJiLabel, tvBadContent);
  }
}
