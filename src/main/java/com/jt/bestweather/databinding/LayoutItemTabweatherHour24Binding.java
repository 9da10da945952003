/*
 * Binds the layout_item_tabweather_hour24 layout to typed fields for its root, the hours view and
 * the horizontal scroll container; the root LinearLayout also serves as contentLayout. Inflate
 * builds the tree and hands the root to bind, which finds both children by id and throws if either
 * is absent, so a binding returned by bind has all its views set.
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
import com.jt.bestweather.view.MyHorizontalScrollView;
import com.jt.bestweather.view.ScrollFutureHoursWeatherView;

public final class LayoutItemTabweatherHour24Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollFutureHoursWeatherView nextHoursView;

  @NonNull
  public final MyHorizontalScrollView scrollView;

  /**
   * Stores the views as given; rootView and contentLayout are the same object when the binding is
   * built by bind.
   */
  public LayoutItemTabweatherHour24Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ScrollFutureHoursWeatherView nextHoursView,
      @NonNull MyHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nextHoursView = nextHoursView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tabweather_hour24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabweatherHour24Binding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the content layout, so this step has no lookup and fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.next_hours_view;
      ScrollFutureHoursWeatherView nextHoursView = rootView.findViewById(id);
      if (nextHoursView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new LayoutItemTabweatherHour24Binding((LinearLayout) rootView, contentLayout,
          nextHoursView, scrollView);
    }
    // Reached only after a break; with both views missing, the message names next_hours_view,
    // because it is looked up before scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
