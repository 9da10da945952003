/*
 * Binds the fragment_furture_days layout to typed fields. inflate creates the view tree and
 * optionally adds it to a parent, then hands it to bind. bind looks up each required id in a fixed
 * order and throws as soon as one is absent. When every lookup succeeds, bind passes the root and
 * all found views to the constructor, so every field of a built instance refers to a view inside
 * that tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.jt.bestweather.view.HorizontalRecyclerView;
import com.jt.bestweather.view.ScrollFutureHoursWeatherView;

public final class FragmentFurtureDaysBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView. A layout whose root has another type fails with
   * ClassCastException, and only after all the id lookups have passed.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clNongli;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAd02;

  @NonNull
  public final FrameLayout flAd03;

  /**
   * Declared as a RelativeLayout, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final RelativeLayout flAqi;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final FrameLayout flValue;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLiveIndex;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * A custom view type. A view with this id but another class fails with ClassCastException during
   * bind, not a missing-view error.
   */
  @NonNull
  public final ScrollFutureHoursWeatherView nextHoursView;

  @NonNull
  public final HorizontalRecyclerView rv;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvAqiDes;

  @NonNull
  public final TextView tvBadContent;

  @NonNull
  public final TextView tvChu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodContent;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvLuo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQiya;

  @NonNull
  public final TextView tvShidu;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTigan;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVisiable;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeekIndex;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvYiLabel;

  @NonNull
  public final TextView tvZiwaixian;

  /**
   * Only stores the references. bind is the path that guarantees none are null, and calling this
   * directly skips that check.
   */
  public FragmentFurtureDaysBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clNongli, @NonNull FrameLayout flAd, @NonNull FrameLayout flAd02,
      @NonNull FrameLayout flAd03, @NonNull RelativeLayout flAqi, @NonNull FrameLayout flRank,
      @NonNull FrameLayout flValue, @NonNull ImageView ivRight, @NonNull ImageView ivType,
      @NonNull LinearLayout llLiveIndex, @NonNull LinearLayout llWeek,
      @NonNull ScrollFutureHoursWeatherView nextHoursView, @NonNull HorizontalRecyclerView rv,
      @NonNull TextView tvAqi, @NonNull TextView tvAqiDes, @NonNull TextView tvBadContent,
      @NonNull TextView tvChu, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvGoodContent, @NonNull TextView tvJiLabel, @NonNull TextView tvLuo,
      @NonNull TextView tvMore, @NonNull TextView tvQiya, @NonNull TextView tvShidu,
      @NonNull TextView tvTemperature, @NonNull TextView tvTigan, @NonNull TextView tvTips,
      @NonNull TextView tvVisiable, @NonNull TextView tvWeather, @NonNull TextView tvWeekIndex,
      @NonNull TextView tvWind, @NonNull TextView tvWindLevel, @NonNull TextView tvYiLabel,
      @NonNull TextView tvZiwaixian) {
    this.rootView = rootView;
    this.clNongli = clNongli;
    this.flAd = flAd;
    this.flAd02 = flAd02;
    this.flAd03 = flAd03;
    this.flAqi = flAqi;
    this.flRank = flRank;
    this.flValue = flValue;
    this.ivRight = ivRight;
    this.ivType = ivType;
    this.llLiveIndex = llLiveIndex;
    this.llWeek = llWeek;
    this.nextHoursView = nextHoursView;
    this.rv = rv;
    this.tvAqi = tvAqi;
    this.tvAqiDes = tvAqiDes;
    this.tvBadContent = tvBadContent;
    this.tvChu = tvChu;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvGoodContent = tvGoodContent;
    this.tvJiLabel = tvJiLabel;
    this.tvLuo = tvLuo;
    this.tvMore = tvMore;
    this.tvQiya = tvQiya;
    this.tvShidu = tvShidu;
    this.tvTemperature = tvTemperature;
    this.tvTigan = tvTigan;
    this.tvTips = tvTips;
    this.tvVisiable = tvVisiable;
    this.tvWeather = tvWeather;
    this.tvWeekIndex = tvWeekIndex;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.tvYiLabel = tvYiLabel;
    this.tvZiwaixian = tvZiwaixian;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on each call, so a fragment can use it directly as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentFurtureDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root cannot produce LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFurtureDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutParams are built from the XML, but never lets the inflater attach
    // the view. The branch below does the attaching.
    View root = inflater.inflate(R.layout.fragment_furture_days, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after attachment. If a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout or an equivalent tree. An unrelated view fails
   * on its first missing id.
   */
  @NonNull
  public static FragmentFurtureDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. If both tv_aqi and tv_wind are absent,
    // tv_aqi is the one named.
    missingId: {
      id = R.id.cl_nongli;
      // findViewById searches rootView and its descendants and returns the first match in that
      // subtree.
      LinearLayout clNongli = rootView.findViewById(id);
      if (clNongli == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_02;
      FrameLayout flAd02 = rootView.findViewById(id);
      if (flAd02 == null) {
        break missingId;
      }

      id = R.id.fl_ad_03;
      FrameLayout flAd03 = rootView.findViewById(id);
      if (flAd03 == null) {
        break missingId;
      }

      id = R.id.fl_aqi;
      RelativeLayout flAqi = rootView.findViewById(id);
      if (flAqi == null) {
        break missingId;
      }

      id = R.id.fl_rank;
      FrameLayout flRank = rootView.findViewById(id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.fl_value;
      FrameLayout flValue = rootView.findViewById(id);
      if (flValue == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_live_index;
      LinearLayout llLiveIndex = rootView.findViewById(id);
      if (llLiveIndex == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.next_hours_view;
      ScrollFutureHoursWeatherView nextHoursView = rootView.findViewById(id);
      if (nextHoursView == null) {
        break missingId;
      }

      id = R.id.rv;
      // The field is typed as HorizontalRecyclerView, so the view under this id must be that
      // class.
      HorizontalRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_aqi_des;
      TextView tvAqiDes = rootView.findViewById(id);
      if (tvAqiDes == null) {
        break missingId;
      }

      id = R.id.tv_bad_content;
      TextView tvBadContent = rootView.findViewById(id);
      if (tvBadContent == null) {
        break missingId;
      }

      id = R.id.tv_chu;
      TextView tvChu = rootView.findViewById(id);
      if (tvChu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_good_content;
      TextView tvGoodContent = rootView.findViewById(id);
      if (tvGoodContent == null) {
        break missingId;
      }

      id = R.id.tv_ji_label;
      TextView tvJiLabel = rootView.findViewById(id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tv_luo;
      TextView tvLuo = rootView.findViewById(id);
      if (tvLuo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_qiya;
      TextView tvQiya = rootView.findViewById(id);
      if (tvQiya == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView tvShidu = rootView.findViewById(id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_tigan;
      TextView tvTigan = rootView.findViewById(id);
      if (tvTigan == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_visiable;
      TextView tvVisiable = rootView.findViewById(id);
      if (tvVisiable == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week_index;
      TextView tvWeekIndex = rootView.findViewById(id);
      if (tvWeekIndex == null) {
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

      id = R.id.tv_yi_label;
      TextView tvYiLabel = rootView.findViewById(id);
      if (tvYiLabel == null) {
        break missingId;
      }

      id = R.id.tv_ziwaixian;
      // Last lookup in the chain. Passing this check means every required view was found.
      TextView tvZiwaixian = rootView.findViewById(id);
      if (tvZiwaixian == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FragmentFurtureDaysBinding((NestedScrollView) rootView, clNongli, flAd, flAd02,
          flAd03, flAqi, flRank, flValue, ivRight, ivType, llLiveIndex, llWeek, nextHoursView, rv,
          tvAqi, tvAqiDes, tvBadContent, tvChu, tvDate, tvDes, tvGoodContent, tvJiLabel, tvLuo,
          tvMore, tvQiya, tvShidu, tvTemperature, tvTigan, tvTips, tvVisiable, tvWeather,
          tvWeekIndex, tvWind, tvWindLevel, tvYiLabel, tvZiwaixian);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as a null dereference
    // would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
