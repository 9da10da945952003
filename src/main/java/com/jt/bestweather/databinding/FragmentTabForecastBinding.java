/*
 * Holds typed references to the fragment_tab_forecast layout: a LinearLayout root with a title
 * bar, a city label, a MagicIndicator and a ViewPager2. Both inflate overloads end in bind, which
 * looks up the four children by id, casts the root to LinearLayout and passes all five views to
 * the private constructor. As a result, bind is the only way to get an instance.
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
import androidx.viewpager2.widget.ViewPager2;
import com.jt.bestweather.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding of R.layout.fragment_tab_forecast. */
public final class FragmentTabForecastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this constructor, after every lookup has returned, so each field is set once
   * here and never changes afterwards.
   */
  private FragmentTabForecastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull TextView tvCity, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_tab_forecast, parent, attachToParent));
  }

  @NonNull
  public static FragmentTabForecastBinding bind(@NonNull View rootView) {
    LinearLayout titleBar = Bindings.required(rootView, R.id.title_bar);
    TextView tvCity = Bindings.required(rootView, R.id.tv_city);
    MagicIndicator magicIndicator = Bindings.required(rootView, R.id.magic_indicator);
    ViewPager2 viewPager = Bindings.required(rootView, R.id.view_pager);
    return new FragmentTabForecastBinding((LinearLayout) rootView, titleBar, tvCity, magicIndicator, viewPager);
  }
}
