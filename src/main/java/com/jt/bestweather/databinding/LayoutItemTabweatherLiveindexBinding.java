package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View binding of R.layout.layout_item_tabweather_liveindex (written by hand like the generated ones).
 */
public final class LayoutItemTabweatherLiveindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveIndex;

  @NonNull
  public final TextView tvLiveIndexMore;

  private LayoutItemTabweatherLiveindexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiveIndex, @NonNull TextView tvLiveIndexMore) {
    this.rootView = rootView;
    this.llLiveIndex = llLiveIndex;
    this.tvLiveIndexMore = tvLiveIndexMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tabweather_liveindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabweatherLiveindexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_live_index;
      LinearLayout llLiveIndex = rootView.findViewById(id);
      if (llLiveIndex == null) {
        break missingId;
      }

      id = R.id.tv_live_index_more;
      TextView tvLiveIndexMore = rootView.findViewById(id);
      if (tvLiveIndexMore == null) {
        break missingId;
      }

      return new LayoutItemTabweatherLiveindexBinding((LinearLayout) rootView, llLiveIndex, tvLiveIndexMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
