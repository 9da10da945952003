/*
 * Binds the weather tab's 15-day section: a LinearLayout root holding a MyHorizontalScrollView, a
 * content LinearLayout, a ScrollFutureDaysWeatherView, a RecyclerView and three text views.
 * inflate creates the tree, and bind looks up all seven children by id, casts the root and calls
 * the private constructor. rootView is private here, so it is reached only through getRoot.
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

/**
 * View binding of R.layout.layout_item_tabweather2_day15 (written by hand like the generated ones).
 */
public final class LayoutItemTabweather2Day15Binding implements ViewBinding {
  /**
   * Private; exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorizontalScrollView hs;

  @NonNull
  public final LinearLayout llDay15Content;

  @NonNull
  public final ScrollFutureDaysWeatherView nextDaysView;

  /**
   * Bound as RecyclerView so callers can set an adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvFutureDays;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTrend;

  private LayoutItemTabweather2Day15Binding(@NonNull LinearLayout rootView, @NonNull MyHorizontalScrollView hs, @NonNull LinearLayout llDay15Content, @NonNull ScrollFutureDaysWeatherView nextDaysView, @NonNull RecyclerView rvFutureDays, @NonNull TextView tvList, @NonNull TextView tvMore, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.hs = hs;
    this.llDay15Content = llDay15Content;
    this.nextDaysView = nextDaysView;
    this.rvFutureDays = rvFutureDays;
    this.tvList = tvList;
    this.tvMore = tvMore;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweather2Day15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate forms end here; the one-argument form passes null and false.
   */
  @NonNull
  public static LayoutItemTabweather2Day15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather2_day15, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweather2Day15Binding bind(@NonNull View rootView) {
    // Each child is found under rootView by its own id. The seven lookups share no state, so their
    // order carries no meaning.
    MyHorizontalScrollView hs = Bindings.required(rootView, R.id.hs);

    LinearLayout llDay15Content = Bindings.required(rootView, R.id.ll_day15_content);

    ScrollFutureDaysWeatherView nextDaysView = Bindings.required(rootView, R.id.next_days_view);

    RecyclerView rvFutureDays = Bindings.required(rootView, R.id.rv_future_days);

    TextView tvList = Bindings.required(rootView, R.id.tv_list);

    TextView tvMore = Bindings.required(rootView, R.id.tv_more);

    TextView tvTrend = Bindings.required(rootView, R.id.tv_trend);

    // Constructor arguments follow the field order. tvList, tvMore and tvTrend are all TextView,
    // so swapping two would compile and bind the wrong view.
    return new LayoutItemTabweather2Day15Binding((LinearLayout) rootView, hs, llDay15Content, nextDaysView, rvFutureDays, tvList, tvMore, tvTrend);
  }
}
