package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/** View binding of R.layout.fragment_knowledge. */
public final class FragmentKnowledgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStub netErrorStub;

  private FragmentKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tagsRecyclerView, @NonNull FrameLayout statusContainer, @NonNull RecyclerView recyclerView, @NonNull ViewStub netErrorStub) {
    this.rootView = rootView;
    this.tagsRecyclerView = tagsRecyclerView;
    this.statusContainer = statusContainer;
    this.recyclerView = recyclerView;
    this.netErrorStub = netErrorStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }
      id = R.id.status_container;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.net_error_stub;
      ViewStub netErrorStub = rootView.findViewById(id);
      if (netErrorStub == null) {
        break missingId;
      }
      return new FragmentKnowledgeBinding((LinearLayout) rootView, tagsRecyclerView, statusContainer, recyclerView, netErrorStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
