/*
 * Holds the item_knowledge2 layout's LinearLayout root and its title and content TextViews. Both
 * inflate overloads end in bind, which looks up tv_title and tv_content by id, casts the root and
 * passes all three views to the private constructor. As a result, every instance comes from bind.
 */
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

/** View binding of R.layout.item_knowledge2. */
public final class ItemKnowledge2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  private ItemKnowledge2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledge2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.item_knowledge2, parent, attachToParent));
  }

  @NonNull
  public static ItemKnowledge2Binding bind(@NonNull View rootView) {
    TextView tvTitle = Bindings.required(rootView, R.id.tv_title);
    TextView tvContent = Bindings.required(rootView, R.id.tv_content);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemKnowledge2Binding((LinearLayout) rootView, tvTitle, tvContent);
  }
}
