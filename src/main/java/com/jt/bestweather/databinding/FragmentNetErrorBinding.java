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
 * View references for fragment_net_error.
 */
public final class FragmentNetErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView textSetNet;

  public FragmentNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView textRefresh, @NonNull TextView textSetNet) {
    this.rootView = rootView;
    this.textRefresh = textRefresh;
    this.textSetNet = textSetNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_refresh;
      TextView textRefresh = rootView.findViewById(id);
      if (textRefresh == null) {
        break missingId;
      }
      id = R.id.text_set_net;
      TextView textSetNet = rootView.findViewById(id);
      if (textSetNet == null) {
        break missingId;
      }
      return new FragmentNetErrorBinding((LinearLayout) rootView, textRefresh, textSetNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
