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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorizontalScrollView b;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final ScrollFutureDaysWeatherView e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  private LayoutItemTabweather2Day15Binding(@NonNull LinearLayout rootView, @NonNull MyHorizontalScrollView b, @NonNull LinearLayout d, @NonNull ScrollFutureDaysWeatherView e, @NonNull RecyclerView f, @NonNull TextView i, @NonNull TextView j, @NonNull TextView k) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.i = i;
    this.j = j;
    this.k = k;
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

  @NonNull
  public static LayoutItemTabweather2Day15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_item_tabweather2_day15, parent, attachToParent));
  }

  @NonNull
  public static LayoutItemTabweather2Day15Binding bind(@NonNull View rootView) {
    MyHorizontalScrollView b = Bindings.required(rootView, R.id.hs);

    LinearLayout d = Bindings.required(rootView, R.id.ll_day15_content);

    ScrollFutureDaysWeatherView e = Bindings.required(rootView, R.id.next_days_view);

    RecyclerView f = Bindings.required(rootView, R.id.rv_future_days);

    TextView i = Bindings.required(rootView, R.id.tv_list);

    TextView j = Bindings.required(rootView, R.id.tv_more);

    TextView k = Bindings.required(rootView, R.id.tv_trend);

    return new LayoutItemTabweather2Day15Binding((LinearLayout) rootView, b, d, e, f, i, j, k);
  }
}
