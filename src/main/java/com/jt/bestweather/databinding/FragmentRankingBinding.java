/*
 * Holds the fragment_ranking layout's root FrameLayout and its one RecyclerView. Both inflate
 * overloads end in bind, which finds recycler_view by id and casts the root to FrameLayout, so a
 * root of any other type makes bind throw ClassCastException.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.fragment_ranking. */
public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRankingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_ranking, parent, attachToParent));
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Only this one child is looked up, so other views in the layout get no field here.
    RecyclerView recyclerView = Bindings.required(rootView, R.id.recycler_view);
    return new FragmentRankingBinding((FrameLayout) rootView, recyclerView);
  }
}
