/*
 * Binds news_fragment_list_layout: bind fetches the refresh layout, the list, the network-error
 * stub and the included float-ad view by id. The included view is wrapped in its own
 * LayoutFloatAdBinding, so its children are reached through floatAdIn rather than through this
 * class. The constructor is public, so a binding can also be assembled from views that are already
 * at hand.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;
import com.jt.bestweather.base.databinding.LayoutFloatAdBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for news_fragment_list_layout.
 */
public final class NewsFragmentListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStub netErrorStub;

  /**
   * A nested binding built from the included float_ad_in view, not a view itself.
   */
  @NonNull
  public final LayoutFloatAdBinding floatAdIn;

  /**
   * Public, unlike the factory-only bindings, so callers can pass views directly; nothing here
   * checks that they come from one tree.
   */
  public NewsFragmentListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ViewStub netErrorStub, @NonNull LayoutFloatAdBinding floatAdIn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.netErrorStub = netErrorStub;
    this.floatAdIn = floatAdIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_fragment_list_layout, parent, attachToParent));
  }

  @NonNull
  public static NewsFragmentListLayoutBinding bind(@NonNull View rootView) {
    SmartRefreshLayout refreshLayout = Bindings.required(rootView, R.id.smart_refresh_layout);
    RecyclerView recyclerView = Bindings.required(rootView, R.id.recyclerview);
    ViewStub netErrorStub = Bindings.required(rootView, R.id.layout_net_error_stub);
    // The include's root is fetched as a plain View and then bound by LayoutFloatAdBinding.bind,
    // which resolves the ad's own children.
    View floatAdIn_v = Bindings.required(rootView, R.id.float_ad_in);
    LayoutFloatAdBinding floatAdIn = LayoutFloatAdBinding.bind(floatAdIn_v);
    // Throws ClassCastException if the XML root is not a ConstraintLayout.
    return new NewsFragmentListLayoutBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, netErrorStub, floatAdIn);
  }
}
