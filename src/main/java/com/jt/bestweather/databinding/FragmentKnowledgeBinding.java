/*
 * Holds typed references to the views of the fragment_knowledge layout. Both inflate overloads
 * inflate that layout through Bindings.inflate and hand the root to bind. bind looks up four child
 * views by id and passes them, with the root, to the private constructor. The root must be a
 * LinearLayout, because bind casts it, and every instance comes from bind, because nothing else
 * calls the constructor.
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

  /**
   * A ViewStub can be inflated only once, and after that it leaves its parent, so this reference
   * then points at a view that is no longer in the layout.
   */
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
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_knowledge, parent, attachToParent));
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    RecyclerView tagsRecyclerView = Bindings.required(rootView, R.id.tags_recycler_view);
    FrameLayout statusContainer = Bindings.required(rootView, R.id.status_container);
    RecyclerView recyclerView = Bindings.required(rootView, R.id.recycler_view);
    ViewStub netErrorStub = Bindings.required(rootView, R.id.net_error_stub);
    return new FragmentKnowledgeBinding((LinearLayout) rootView, tagsRecyclerView, statusContainer, recyclerView, netErrorStub);
  }
}
