/*
 * Binds the layout_item_tabweather_day15 layout, a LinearLayout root holding a
 * MyHorizontalScrollView, a ScrollFutureDaysWeatherView, a RecyclerView and three text views, to
 * final fields. inflate builds the tree and defers to bind, which resolves each id in turn and
 * either constructs the binding or throws naming the first id it could not find. Callers keep the
 * returned object to reach these views without further lookups.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.jt.bestweather.view.MyHorizontalScrollView;
import com.jt.bestweather.view.ScrollFutureDaysWeatherView;

public final class LayoutItemTabweatherDay15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyHorizontalScrollView hsView;

  @NonNull
  public final ScrollFutureDaysWeatherView nextDaysView;

  /**
   * Field names here do not all follow the ids: this one is looked up as rv_future_days, and
   * hsView as hs.
   */
  @NonNull
  public final RecyclerView futureDaysList;

  @NonNull
  public final TextView listText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView trendText;

  public LayoutItemTabweatherDay15Binding(@NonNull LinearLayout rootView,
      @NonNull MyHorizontalScrollView hsView, @NonNull ScrollFutureDaysWeatherView nextDaysView,
      @NonNull RecyclerView futureDaysList, @NonNull TextView listText,
      @NonNull TextView moreText, @NonNull TextView trendText) {
    this.rootView = rootView;
    this.hsView = hsView;
    this.nextDaysView = nextDaysView;
    this.futureDaysList = futureDaysList;
    this.listText = listText;
    this.moreText = moreText;
    this.trendText = trendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherDay15Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tabweather_day15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabweatherDay15Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hs;
      // findViewById returns null rather than throwing when an id is absent, which is what each
      // null check relies on.
      MyHorizontalScrollView hsView = rootView.findViewById(id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.next_days_view;
      ScrollFutureDaysWeatherView nextDaysView = rootView.findViewById(id);
      if (nextDaysView == null) {
        break missingId;
      }

      id = R.id.rv_future_days;
      RecyclerView futureDaysList = rootView.findViewById(id);
      if (futureDaysList == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView listText = rootView.findViewById(id);
      if (listText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView trendText = rootView.findViewById(id);
      if (trendText == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; the six found children are passed in
      // the constructor's parameter order.
      return new LayoutItemTabweatherDay15Binding((LinearLayout) rootView, hsView, nextDaysView,
          futureDaysList, listText, moreText, trendText);
    }
    // Example: if tv_list exists but tv_more does not, id is R.id.tv_more here and the exception
    // reports that name; tv_trend is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
