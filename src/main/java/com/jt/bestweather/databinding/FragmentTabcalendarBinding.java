/*
 * Holds typed references to the fragment_tabcalendar layout: a LinearLayout root, a plain View
 * under view_status_bar, a city TextView and a RecyclerView. Both inflate overloads end in bind,
 * which looks up the three children by id, casts the root and passes everything to the private
 * constructor.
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

/** View binding of R.layout.fragment_tabcalendar. */
public final class FragmentTabcalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get just the base View methods on it unless they
   * cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTabcalendarBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull TextView tvCity, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.tvCity = tvCity;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabcalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_tabcalendar, parent, attachToParent));
  }

  @NonNull
  public static FragmentTabcalendarBinding bind(@NonNull View rootView) {
    View viewStatusBar = Bindings.required(rootView, R.id.view_status_bar);
    TextView tvCity = Bindings.required(rootView, R.id.tv_city);
    RecyclerView recyclerView = Bindings.required(rootView, R.id.recycler_view);
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentTabcalendarBinding((LinearLayout) rootView, viewStatusBar, tvCity, recyclerView);
  }
}
