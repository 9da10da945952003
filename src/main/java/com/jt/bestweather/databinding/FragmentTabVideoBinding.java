/*
 * Holds the fragment_tab_video layout's ConstraintLayout root and the FrameLayout under
 * video_container. inflate inflates the layout through Bindings.inflate and hands the root to
 * bind. bind looks up that one child and casts the root to ConstraintLayout before building the
 * binding.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for fragment_tab_video.
 */
public final class FragmentTabVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * This constructor is public, so a caller that holds both views can skip bind and its lookup.
   */
  public FragmentTabVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_tab_video, parent, attachToParent));
  }

  @NonNull
  public static FragmentTabVideoBinding bind(@NonNull View rootView) {
    FrameLayout videoContainer = Bindings.required(rootView, R.id.video_container);
    return new FragmentTabVideoBinding((ConstraintLayout) rootView, videoContainer);
  }
}
