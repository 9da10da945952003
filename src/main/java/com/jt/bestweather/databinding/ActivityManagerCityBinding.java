/*
 * Wraps the view tree of the activity_manager_city layout in a holder of typed references,
 * including a list view and a nested toolbar binding. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds nine children by id in a fixed order, treats the root as the
 * content layout, wraps the toolbar child in a LayoutCityEditBarBinding and builds the holder. The
 * first missing view stops the lookups and becomes a NullPointerException naming that id. Each
 * method reports entry and exit to MethodCanaryInject.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;

public final class ActivityManagerCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The field types follow the view classes declared in the layout, so ivBack, for instance, is a
   * LinearLayout rather than an ImageView.
   */
  @NonNull
  public final LinearLayout flSetting;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutOnlocation;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is the same object as root; bind casts rootView once for it and again for root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field is filled from the view with id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding for the included edit bar, giving typed access to that layout's
   * children.
   */
  @NonNull
  public final LayoutCityEditBarBinding toolBar;

  @NonNull
  public final TextView tvToList;

  public ActivityManagerCityBinding(@NonNull LinearLayout root, @NonNull LinearLayout flSetting,
      @NonNull ImageView imgSetting, @NonNull LinearLayout ivBack, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutOnlocation, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutCityEditBarBinding toolBar, @NonNull TextView tvToList) {
    // Like the other methods, the constructor only assigns the eleven fields between its entry and
    // exit reports.
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "<init>", "(Landroid/widget/LinearLayout;Landroid/widget/LinearLayout;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Landroid/widget/FrameLayout;Landroid/widget/RelativeLayout;Landroid/widget/RelativeLayout;Landroid/widget/LinearLayout;Landroidx/recyclerview/widget/RecyclerView;Lcom/jt/bestweather/databinding/LayoutCityEditBarBinding;Landroid/widget/TextView;)V", 0, null);
    this.root = root;
    this.flSetting = flSetting;
    this.imgSetting = imgSetting;
    this.ivBack = ivBack;
    this.layoutAd = layoutAd;
    this.layoutOnlocation = layoutOnlocation;
    this.rlTitle = rlTitle;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvToList = tvToList;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "<init>", "(Landroid/widget/LinearLayout;Landroid/widget/LinearLayout;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Landroid/widget/FrameLayout;Landroid/widget/RelativeLayout;Landroid/widget/RelativeLayout;Landroid/widget/LinearLayout;Landroidx/recyclerview/widget/RecyclerView;Lcom/jt/bestweather/databinding/LayoutCityEditBarBinding;Landroid/widget/TextView;)V", 0, null);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "getRoot", "()Landroid/widget/LinearLayout;", 0, null);
    LinearLayout result;
    result = this.root;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "getRoot", "()Landroid/widget/LinearLayout;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityManagerCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    ActivityManagerCityBinding result;
    result = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityManagerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    // The inflater always gets false so that the return value is the layout root itself. The
    // parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_manager_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityManagerCityBinding result;
    result = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    return result;
  }

  @NonNull
  public static ActivityManagerCityBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    // id holds the first required view that could not be found.
    int id;
    // Each required view follows the same pattern of storing its id, looking it up and breaking
    // out on null. This leaves id set to the failing view, which the code after the block turns
    // into a message.
    missingId: {
      id = R.id.fl_setting;
      LinearLayout flSetting = rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_onlocation;
      RelativeLayout layoutOnlocation = rootView.findViewById(id);
      if (layoutOnlocation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This cast happens only after six lookups succeed. With a root that is not a LinearLayout
      // and fl_setting missing, the caller therefore sees the NullPointerException for fl_setting,
      // not a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs before tv_to_list is checked, so a failure inside the edit
      // bar surfaces first even if tv_to_list is also absent.
      LayoutCityEditBarBinding binding_toolBar = LayoutCityEditBarBinding.bind(toolBar);

      id = R.id.tv_to_list;
      TextView tvToList = rootView.findViewById(id);
      if (tvToList == null) {
        break missingId;
      }

      ActivityManagerCityBinding result;
      // The root is passed twice, as root and as contentLayout, so both fields refer to one view.
      result = new ActivityManagerCityBinding((LinearLayout) rootView, flSetting, imgSetting, ivBack, layoutAd, layoutOnlocation, rlTitle, contentLayout, recyclerView, binding_toolBar, tvToList);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
      return result;
    }
    // Resolves the stored id to its resource name, so the message names the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit report precedes the throw, matching the one made on the successful return path.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/ActivityManagerCityBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/ActivityManagerCityBinding;", 0, null);
    throw exception;
  }
}
