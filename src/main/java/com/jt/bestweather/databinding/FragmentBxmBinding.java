/*
 * Holds fragment_bxm's LinearLayout root and three of its children: the status bar view, the ad
 * container bxm_ad_container and the net-error ViewStub. bind looks each one up through
 * Bindings.required, which throws with the missing id's resource name, so a built binding always
 * has all three. Both inflate overloads inflate through Bindings.inflate and then call bind.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for fragment_bxm.
 */
public final class FragmentBxmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ViewStub netErrorStub;

  public FragmentBxmBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull FrameLayout adContainer, @NonNull ViewStub netErrorStub) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.adContainer = adContainer;
    this.netErrorStub = netErrorStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBxmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_bxm, parent, attachToParent));
  }

  @NonNull
  public static FragmentBxmBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first missing view stops binding with its id's name in
    // the message.
    View statusBarView = Bindings.required(rootView, R.id.status_bar_view);
    FrameLayout adContainer = Bindings.required(rootView, R.id.bxm_ad_container);
    ViewStub netErrorStub = Bindings.required(rootView, R.id.layout_net_error_stub);
    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentBxmBinding((LinearLayout) rootView, statusBarView, adContainer, netErrorStub);
  }
}
