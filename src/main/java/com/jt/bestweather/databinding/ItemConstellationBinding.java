/*
 * Holds typed references to the views of the item_constellation layout, whose top view is a
 * LinearLayout. inflate inflates that layout, optionally adds it to a parent and passes the tree
 * to bind. bind looks up six required children by ID and builds the holder, or throws a
 * NullPointerException naming the first missing ID. The top view is stored twice, as rootView and
 * as item, and every method brackets its work with MethodCanaryInject entry and exit calls, the
 * throwing path included.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.view.MyRatingBar;

public final class ItemConstellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Not looked up: bind fills it by casting the passed view, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Typed as MyRatingBar rather than TextView, so the view found under tv_item_star has to be of
   * that type.
   */
  @NonNull
  public final MyRatingBar tvItemStar;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  /**
   * Stores each argument as given, without checks; bind is the path that supplies views found in
   * one tree.
   */
  public ItemConstellationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout item, @NonNull TextView tvDatetime, @NonNull MyRatingBar tvItemStar,
      @NonNull TextView tvLuck, @NonNull TextView tvName, @NonNull TextView tvSummary) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/ItemConstellationBinding", "<init>",
        "(Landroid/widget/LinearLayout;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Landroid/widget/TextView;Lcom/jt/bestweather/view/MyRatingBar;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
        0, null);
    this.rootView = rootView;
    this.ivType = ivType;
    this.item = item;
    this.tvDatetime = tvDatetime;
    this.tvItemStar = tvItemStar;
    this.tvLuck = tvLuck;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/ItemConstellationBinding", "<init>",
        "(Landroid/widget/LinearLayout;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Landroid/widget/TextView;Lcom/jt/bestweather/view/MyRatingBar;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
        0, null);
  }

  /**
   * Returns the LinearLayout passed at construction, which bind sets to the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/ItemConstellationBinding", "getRoot",
        "()Landroid/widget/LinearLayout;", 0, null);
    LinearLayout layout = rootView;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/ItemConstellationBinding", "getRoot",
        "()Landroid/widget/LinearLayout;", 0, null);
    return  layout;
  }

  /**
   * Same as inflate(inflater, null, false): the item is neither attached nor given parent-built
   * layout params, so the caller has to add it to a container itself.
   */
  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ItemConstellationBinding;", 0, null);
    ItemConstellationBinding binding = inflate(inflater,null,false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "inflate",
        "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ItemConstellationBinding;", 0, null);
    return  binding;
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "inflate",
          "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ItemConstellationBinding;",
          0, null);
      // Inflates with attachToRoot false and attaches by hand below, so the item's own view is
      // what gets bound; passing parent still lets it supply layout params.
      View view = inflater.inflate(R.layout.item_constellation, parent, false);
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      if (attachToParent) {
        parent.addView(view);
      }
      ItemConstellationBinding binding = bind(view);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "inflate",
          "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ItemConstellationBinding;",
          0, null);
      return  binding;
  }

  @NonNull
  public static ItemConstellationBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ItemConstellationBinding;", 0, null);
    // Holds the ID of the current lookup, so after a break it names the child that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. Example: if tv_luck is absent,
    // iv_type, tv_datetime and tv_item_star are found, id is R.id.tv_luck at the break, and the
    // message names it.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a view that is not a LinearLayout throws
      // ClassCastException once iv_type is found, before tv_datetime is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_item_star;
      // The result is assigned to MyRatingBar, so a view of another type under this ID throws
      // ClassCastException instead of the missing-ID exception.
      MyRatingBar tvItemStar = rootView.findViewById(id);
      if (tvItemStar == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = rootView.findViewById(id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      ItemConstellationBinding binding = new ItemConstellationBinding((LinearLayout) rootView, ivType,
          item, tvDatetime, tvItemStar, tvLuck, tvName, tvSummary);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "bind",
          "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ItemConstellationBinding;", 0, null);
      return binding;
    }
    // Reached only through a break; getResourceName turns id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Reports exit before throwing, so a failed bind is bracketed like a successful one.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ItemConstellationBinding", "bind",
        "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ItemConstellationBinding;", 0, null);
    throw exception;
  }
}
