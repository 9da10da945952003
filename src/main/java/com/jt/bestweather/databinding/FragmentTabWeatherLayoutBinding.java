/*
 * Holds typed references to the fragment_tab_weather_layout views, whose root is a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks up a
 * NestedScrollingRelativeLayoutImpl and a RecyclerView by id and casts the root. The rootView
 * field is private, so callers reach the root through getRoot or through refreshLayout, which
 * holds the same object.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;
import com.jt.bestweather.view.nestscroll.NestedScrollingRelativeLayoutImpl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of R.layout.fragment_tab_weather_layout (written by hand like the generated ones).
 */
public final class FragmentTabWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * bind sets this from the root itself, so this field and getRoot always return the same
   * SmartRefreshLayout, and no child is looked up for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollingRelativeLayoutImpl weatherView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTabWeatherLayoutBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollingRelativeLayoutImpl weatherView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.weatherView = weatherView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_tab_weather_layout, parent, attachToParent));
  }

  @NonNull
  public static FragmentTabWeatherLayoutBinding bind(@NonNull View rootView) {
    // The field names differ from the ids: weatherView comes from nestscroll_layout and
    // recyclerView from weather_recyclerview.
    NestedScrollingRelativeLayoutImpl weatherView = Bindings.required(rootView, R.id.nestscroll_layout);

    RecyclerView recyclerView = Bindings.required(rootView, R.id.weather_recyclerview);

    return new FragmentTabWeatherLayoutBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, weatherView, recyclerView);
  }
}
