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

  @NonNull
  public final LayoutFloatAdBinding floatAdIn;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.layout_net_error_stub;
      ViewStub netErrorStub = rootView.findViewById(id);
      if (netErrorStub == null) {
        break missingId;
      }
      id = R.id.float_ad_in;
      View floatAdIn_v = rootView.findViewById(id);
      if (floatAdIn_v == null) {
        break missingId;
      }
      LayoutFloatAdBinding floatAdIn = LayoutFloatAdBinding.bind(floatAdIn_v);
      return new NewsFragmentListLayoutBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, netErrorStub, floatAdIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
