/*
 * Binds the views of the layout_item_tabweather_head layout to typed final fields, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout resource and pass its root to bind. Bind looks up every required child by id in a fixed
 * order and only then calls the constructor. A failed lookup ends bind with an exception instead
 * of a partly filled binding. The instance holds no other state, and its final fields never change
 * after construction.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.jt.bestweather.widgets.UpRollView;

/**
 * Implements the AndroidX ViewBinding contract, whose getRoot returns the top view of the bound
 * layout.
 */
public final class LayoutItemTabweatherHeadBinding implements ViewBinding {
  /**
   * The layout's top view; when the binding is built by bind, the same object is also passed as
   * headContainer, so the two fields are identical references.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aqiContain;

  /**
   * Holds the ViewStub object itself; once a stub is inflated Android removes it from the
   * hierarchy, so this field no longer points into the visible tree and the inflated content must
   * be reached through the view that the stub's inflate() returns.
   */
  @NonNull
  public final ViewStub bottomAdStub;

  @NonNull
  public final ConstraintLayout headContainer;

  @NonNull
  public final FrameLayout flAlert;

  /**
   * Like bottomAdStub, this keeps referring to the stub object after the stub has been inflated
   * and replaced in the hierarchy.
   */
  @NonNull
  public final ViewStub homeTopItemStub;

  @NonNull
  public final ImageView iconSecondActivity;

  @NonNull
  public final ImageView iconSecondActivityDot;

  @NonNull
  public final ImageView iconThirdActivityBig;

  @NonNull
  public final ImageView iconThirdActivityBigDot;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView jinbi1;

  @NonNull
  public final ImageView jinbi2;

  @NonNull
  public final ImageView jinbi3;

  @NonNull
  public final CardView layoutAdTop;

  @NonNull
  public final TextView marqueeView;

  @NonNull
  public final ImageView newsGuid;

  @NonNull
  public final LinearLayout newsGuidContain;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final ImageView tvAqiIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final LinearLayout tvTaifeng;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final UpRollView upRollView;

  @NonNull
  public final View viewClickForIp;

  @NonNull
  public final View viewClickForIpTips;

  @NonNull
  public final ConstraintLayout weatherHeadBottom;

  /**
   * Stores the given views without checking them; the non-null guarantee comes from bind, so a
   * caller using this constructor directly must supply non-null views from the same tree.
   */
  public LayoutItemTabweatherHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aqiContain, @NonNull ViewStub bottomAdStub,
      @NonNull ConstraintLayout headContainer, @NonNull FrameLayout flAlert,
      @NonNull ViewStub homeTopItemStub, @NonNull ImageView iconSecondActivity,
      @NonNull ImageView iconSecondActivityDot, @NonNull ImageView iconThirdActivityBig,
      @NonNull ImageView iconThirdActivityBigDot, @NonNull ImageView ivPic,
      @NonNull ImageView jinbi1, @NonNull ImageView jinbi2, @NonNull ImageView jinbi3,
      @NonNull CardView layoutAdTop, @NonNull TextView marqueeView, @NonNull ImageView newsGuid,
      @NonNull LinearLayout newsGuidContain, @NonNull TextView tvAqi, @NonNull ImageView tvAqiIcon,
      @NonNull TextView tvIcon, @NonNull LinearLayout tvTaifeng, @NonNull TextView tvText,
      @NonNull UpRollView upRollView, @NonNull View viewClickForIp,
      @NonNull View viewClickForIpTips, @NonNull ConstraintLayout weatherHeadBottom) {
    this.rootView = rootView;
    this.aqiContain = aqiContain;
    this.bottomAdStub = bottomAdStub;
    this.headContainer = headContainer;
    this.flAlert = flAlert;
    this.homeTopItemStub = homeTopItemStub;
    this.iconSecondActivity = iconSecondActivity;
    this.iconSecondActivityDot = iconSecondActivityDot;
    this.iconThirdActivityBig = iconThirdActivityBig;
    this.iconThirdActivityBigDot = iconThirdActivityBigDot;
    this.ivPic = ivPic;
    this.jinbi1 = jinbi1;
    this.jinbi2 = jinbi2;
    this.jinbi3 = jinbi3;
    this.layoutAdTop = layoutAdTop;
    this.marqueeView = marqueeView;
    this.newsGuid = newsGuid;
    this.newsGuidContain = newsGuidContain;
    this.tvAqi = tvAqi;
    this.tvAqiIcon = tvAqiIcon;
    this.tvIcon = tvIcon;
    this.tvTaifeng = tvTaifeng;
    this.tvText = tvText;
    this.upRollView = upRollView;
    this.viewClickForIp = viewClickForIp;
    this.viewClickForIpTips = viewClickForIpTips;
    this.weatherHeadBottom = weatherHeadBottom;
  }

  /**
   * Returns the root ConstraintLayout that bind received, which is the view to add to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root element are ignored
   * and the container it is later added to supplies default layout params.
   */
  @NonNull
  public static LayoutItemTabweatherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabweatherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the inflater still uses parent to build the root's
    // layout params, but it returns the layout's own root rather than parent, which bind needs
    // because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_item_tabweather_head, parent, false);
    // Adding the view by hand gives the same result as attachToRoot true while keeping root as the
    // returned view; parent must be non-null whenever attachToParent is true, or addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id under rootView with findViewById, which also checks rootView itself,
   * and returns a binding only when all of them are found; rootView must be the root of this
   * layout, because it is cast to ConstraintLayout and a different view type throws
   * ClassCastException at the headContainer step.
   */
  @NonNull
  public static LayoutItemTabweatherHeadBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error below.
    int id;
    // The id is set before each lookup so that, on a break, it names the view that was missing;
    // lookups run in the order written here, so with several views missing the error reports only
    // the first one, for example aqi_contain before tv_aqi.
    missingId: {
      id = R.id.aqi_contain;
      LinearLayout aqiContain = rootView.findViewById(id);
      if (aqiContain == null) {
        break missingId;
      }

      id = R.id.bottomad_stub;
      ViewStub bottomAdStub = rootView.findViewById(id);
      if (bottomAdStub == null) {
        break missingId;
      }

      // No lookup here: the head container is the root view itself, so this step cannot break out
      // and can only fail the cast when the root is not a ConstraintLayout.
      ConstraintLayout headContainer = (ConstraintLayout) rootView;

      id = R.id.fl_alert;
      FrameLayout flAlert = rootView.findViewById(id);
      if (flAlert == null) {
        break missingId;
      }

      id = R.id.home_top_item_stub;
      ViewStub homeTopItemStub = rootView.findViewById(id);
      if (homeTopItemStub == null) {
        break missingId;
      }

      id = R.id.icon_second_activity;
      ImageView iconSecondActivity = rootView.findViewById(id);
      if (iconSecondActivity == null) {
        break missingId;
      }

      id = R.id.icon_second_activity_dot;
      ImageView iconSecondActivityDot = rootView.findViewById(id);
      if (iconSecondActivityDot == null) {
        break missingId;
      }

      id = R.id.icon_third_activity_big;
      ImageView iconThirdActivityBig = rootView.findViewById(id);
      if (iconThirdActivityBig == null) {
        break missingId;
      }

      id = R.id.icon_third_activity_big_dot;
      ImageView iconThirdActivityBigDot = rootView.findViewById(id);
      if (iconThirdActivityBigDot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.jinbi_1;
      ImageView jinbi1 = rootView.findViewById(id);
      if (jinbi1 == null) {
        break missingId;
      }

      id = R.id.jinbi_2;
      ImageView jinbi2 = rootView.findViewById(id);
      if (jinbi2 == null) {
        break missingId;
      }

      id = R.id.jinbi_3;
      ImageView jinbi3 = rootView.findViewById(id);
      if (jinbi3 == null) {
        break missingId;
      }

      id = R.id.layout_ad_top;
      CardView layoutAdTop = rootView.findViewById(id);
      if (layoutAdTop == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      TextView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.news_guid;
      ImageView newsGuid = rootView.findViewById(id);
      if (newsGuid == null) {
        break missingId;
      }

      id = R.id.news_guid_contain;
      LinearLayout newsGuidContain = rootView.findViewById(id);
      if (newsGuidContain == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_aqi_icon;
      ImageView tvAqiIcon = rootView.findViewById(id);
      if (tvAqiIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_taifeng;
      LinearLayout tvTaifeng = rootView.findViewById(id);
      if (tvTaifeng == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.up_roll_view;
      UpRollView upRollView = rootView.findViewById(id);
      if (upRollView == null) {
        break missingId;
      }

      id = R.id.view_click_for_ip;
      View viewClickForIp = rootView.findViewById(id);
      if (viewClickForIp == null) {
        break missingId;
      }

      id = R.id.view_click_for_ip_tips;
      View viewClickForIpTips = rootView.findViewById(id);
      if (viewClickForIpTips == null) {
        break missingId;
      }

      id = R.id.weather_head_bottom;
      ConstraintLayout weatherHeadBottom = rootView.findViewById(id);
      if (weatherHeadBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and is the same object passed as headContainer.
      return new LayoutItemTabweatherHeadBinding((ConstraintLayout) rootView, aqiContain,
          bottomAdStub, headContainer, flAlert, homeTopItemStub, iconSecondActivity,
          iconSecondActivityDot, iconThirdActivityBig, iconThirdActivityBigDot, ivPic, jinbi1,
          jinbi2, jinbi3, layoutAdTop, marqueeView, newsGuid, newsGuidContain, tvAqi, tvAqiIcon,
          tvIcon, tvTaifeng, tvText, upRollView, viewClickForIp, viewClickForIpTips,
          weatherHeadBottom);
    }
    // Runs only after a break, since the block otherwise returns; getResourceName turns the int id
    // into its package:type/entry name, so the message ends in id/fl_alert when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so no partly built binding
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
