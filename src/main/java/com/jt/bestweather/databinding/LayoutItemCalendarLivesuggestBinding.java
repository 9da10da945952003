/*
 * Typed holder for the calendar life-suggestion layout: a LinearLayout root with an inner
 * LinearLayout llTips. inflate builds the tree, and bind finds llTips by id and casts the root.
 * The two layouts are distinct views, unlike bindings where the root is stored twice.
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

/** View binding of R.layout.layout_item_calendar_livesuggest. */
public final class LayoutItemCalendarLivesuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inner LinearLayout found by id ll_tips, a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llTips;

  private LayoutItemCalendarLivesuggestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCalendarLivesuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCalendarLivesuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_calendar_livesuggest, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemCalendarLivesuggestBinding bind(@NonNull View rootView) {
    LinearLayout llTips = Bindings.required(rootView, R.id.ll_tips);
    // ClassCastException here if the root is not a LinearLayout.
    return new LayoutItemCalendarLivesuggestBinding((LinearLayout) rootView, llTips);
  }
}
