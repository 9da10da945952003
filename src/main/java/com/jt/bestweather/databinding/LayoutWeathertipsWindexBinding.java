/*
 * Binds the title container, RecyclerView and two title text views of the
 * layout_weathertips_windex layout under a RelativeLayout root. inflate builds the tree and passes
 * it to bind, which checks the four ids in order and either constructs the binding or throws on
 * the first id absent.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

public final class LayoutWeathertipsWindexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  public LayoutWeathertipsWindexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title1Text, @NonNull TextView title2Text) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeathertipsWindexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeathertipsWindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view the layout root; when attachToParent is true the
    // root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_weathertips_windex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeathertipsWindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only finds this view; a RecyclerView shows no items until a layout manager and
      // adapter are set on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1Text = rootView.findViewById(id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2Text = rootView.findViewById(id);
      if (title2Text == null) {
        break missingId;
      }

      return new LayoutWeathertipsWindexBinding((RelativeLayout) rootView, titleLayout, recyclerView,
          title1Text, title2Text);
    }
    // Example: if layout_title and recyclerView resolve but title1 does not, id is R.id.title1 and
    // the exception names it; title2 is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
