/*
 * Wraps the views of the layout_home_top_item layout in one object, with a final field for each of
 * its seventeen child views, so callers reach them without repeated lookups. The inflate overloads
 * inflate that layout, optionally add it to a parent, and hand the root to bind. bind finds every
 * child by id and passes them, with the root, to the constructor. If any id is missing, bind
 * throws a NullPointerException naming the first one, so a finished binding never holds a null
 * field. Each method is bracketed by MethodCanaryInject enter and exit calls that pass the class
 * path, method name and type descriptor, and each exit call runs before the return or throw.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.R;
import com.jt.bestweather.view.MarqueeTextView;

/**
 * Holds view references only, with no inflater or parent kept; the fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
public final class LayoutHomeTopItemBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot; bind gets it by casting the view it is
   * given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSkyconImg;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final LinearLayout llWind;

  @NonNull
  public final LottieAnimationView lottieViewTop;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvForecast;

  /**
   * Declared as an ImageView, the type bind assigns the tv_o lookup to, so code using it needs
   * image calls rather than text calls.
   */
  @NonNull
  public final ImageView tvO;

  @NonNull
  public final TextView tvShidu;

  @NonNull
  public final TextView tvShiduLevel;

  /**
   * The only field of the app's own MarqueeTextView type; the layout must declare tv_skycon_des
   * with that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvSkyconDes;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWannianli;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  public LayoutHomeTopItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSkyconImg,
      @NonNull ImageView ivSpeech, @NonNull LinearLayout llWind,
      @NonNull LottieAnimationView lottieViewTop, @NonNull TextView tvFeedback,
      @NonNull TextView tvForecast, @NonNull ImageView tvO, @NonNull TextView tvShidu,
      @NonNull TextView tvShiduLevel, @NonNull MarqueeTextView tvSkyconDes,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull TextView tvWannianli,
      @NonNull TextView tvWind, @NonNull TextView tvWindLevel, @NonNull View vLine,
      @NonNull View vLine2) {
    MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Lcom/airbnb/lottie/LottieAnimationView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;Lcom/jt/bestweather/view/MarqueeTextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/view/View;Landroid/view/View;)V", 0, null);
    this.root = root;
    this.ivSkyconImg = ivSkyconImg;
    this.ivSpeech = ivSpeech;
    this.llWind = llWind;
    this.lottieViewTop = lottieViewTop;
    this.tvFeedback = tvFeedback;
    this.tvForecast = tvForecast;
    this.tvO = tvO;
    this.tvShidu = tvShidu;
    this.tvShiduLevel = tvShiduLevel;
    this.tvSkyconDes = tvSkyconDes;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWannianli = tvWannianli;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "<init>", "(Landroidx/constraintlayout/widget/ConstraintLayout;Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/widget/LinearLayout;Lcom/airbnb/lottie/LottieAnimationView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;Lcom/jt/bestweather/view/MarqueeTextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/view/View;Landroid/view/View;)V", 0, null);
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    ConstraintLayout result = root;
    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "getRoot", "()Landroidx/constraintlayout/widget/ConstraintLayout;", 0, null);
    return result;
  }

  /**
   * Builds a detached binding by passing a null parent and false, so no parent is used to resolve
   * the root's layout parameters and nothing is attached.
   */
  @NonNull
  public static LayoutHomeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    LayoutHomeTopItemBinding result = inflate(inflater, null, false);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "inflate", "(Landroid/view/LayoutInflater;)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    return result;
  }

  /**
   * Calls the inflater with attachToRoot always false and then adds the root itself when asked.
   * This way the value passed to bind is the layout's own root, not the parent. A non-null parent
   * still lets the inflater derive layout parameters from it. attachToParent true needs a non-null
   * parent, because parent.addView is called with no check.
   */
  @NonNull
  public static LayoutHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    View root = inflater.inflate(R.layout.layout_home_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutHomeTopItemBinding result = bind(root);
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "inflate", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    return result;
  }

  /**
   * Also accepts a root inflated elsewhere; it must be the layout's ConstraintLayout root, and
   * each child is searched for by id anywhere beneath it.
   */
  @NonNull
  public static LayoutHomeTopItemBinding bind(@NonNull View rootView) {
    MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, with both tv_time and v_line absent, id ends as R.id.tv_time and the
    // message names tv_time.
    missingId: {
      id = R.id.iv_skycon_img;
      ImageView ivSkyconImg = rootView.findViewById(id);
      if (ivSkyconImg == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = rootView.findViewById(id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_wind;
      LinearLayout llWind = rootView.findViewById(id);
      if (llWind == null) {
        break missingId;
      }

      id = R.id.lottie_view_top;
      LottieAnimationView lottieViewTop = rootView.findViewById(id);
      if (lottieViewTop == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      TextView tvForecast = rootView.findViewById(id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tv_o;
      ImageView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView tvShidu = rootView.findViewById(id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tv_shidu_level;
      TextView tvShiduLevel = rootView.findViewById(id);
      if (tvShiduLevel == null) {
        break missingId;
      }

      id = R.id.tv_skycon_des;
      MarqueeTextView tvSkyconDes = rootView.findViewById(id);
      if (tvSkyconDes == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wannianli;
      TextView tvWannianli = rootView.findViewById(id);
      if (tvWannianli == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = rootView.findViewById(id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups pass, so a root of another type
      // fails here with a ClassCastException rather than the missing-view error.
      LayoutHomeTopItemBinding result = new LayoutHomeTopItemBinding((ConstraintLayout) rootView, ivSkyconImg, ivSpeech, llWind, lottieViewTop, tvFeedback, tvForecast, tvO, tvShidu, tvShiduLevel, tvSkyconDes, tvTemperature, tvTime, tvWannianli, tvWind, tvWindLevel, vLine, vLine2);
      MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
      return result;
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException throwable = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call runs before the throw, so enter and exit reports stay paired on the failure
    // path too.
    MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/databinding/LayoutHomeTopItemBinding", "bind", "(Landroid/view/View;)Lcom/jt/bestweather/databinding/LayoutHomeTopItemBinding;", 0, null);
    throw throwable;
  }
}
