/*
 * Wraps the day-15 rank item layout, whose only bound view is its FrameLayout root. inflate
 * produces the tree and bind casts the root and stores it. No child is looked up by id, so the
 * layout's content never affects bind.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.layout_day15_item_rank. */
public final class LayoutDay15ItemRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, so anything added to flRank lands directly in the root.
   */
  @NonNull
  public final FrameLayout flRank;

  private LayoutDay15ItemRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRank) {
    this.rootView = rootView;
    this.flRank = flRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay15ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay15ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_day15_item_rank, parent, attachToParent));
  }

  @NonNull
  public static LayoutDay15ItemRankBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout flRank = (FrameLayout) rootView;
    return new LayoutDay15ItemRankBinding((FrameLayout) rootView, flRank);
  }
}
