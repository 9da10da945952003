/*
 * Holds typed references to the twelve child views of the item_future_days_weather layout, under
 * its LinearLayout root. Unlike most bindings here, bind collects the ids into one array and
 * fetches all the views through a single Bindings.requiredAll call. The private constructor then
 * unpacks that array by position. The position of each id in bind and the index the constructor
 * reads for the matching field are one contract, so they must change together.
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

import com.jt.bestweather.R;

/** Holds the views of R.layout.item_future_days_weather. */
public final class ItemFutureDaysWeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDaySkycon;
    @NonNull
    public final ImageView ivDaySkycon;
    @NonNull
    public final TextView tvMaxTemperature;
    @NonNull
    public final View chartSpace;
    @NonNull
    public final TextView tvMinTemperature;
    @NonNull
    public final ImageView ivNightSkycon;
    @NonNull
    public final TextView tvNightSkycon;
    @NonNull
    public final TextView tvWindDirection;
    @NonNull
    public final TextView tvWindLevel;
    @NonNull
    public final TextView tvAqi;

    /**
     * Reads v[i] as the view for ids[i] in bind and casts it to the field's type. For example,
     * ids[4] is R.id.tv_max_temperature, so v[4] becomes tvMaxTemperature. An array with fewer
     * than twelve entries throws ArrayIndexOutOfBoundsException, and a view of the wrong type at
     * an index throws ClassCastException.
     */
    private ItemFutureDaysWeatherBinding(@NonNull LinearLayout rootView, View[] v) {
        this.rootView = rootView;
        this.tvTime = (TextView) v[0];
        this.tvDate = (TextView) v[1];
        this.tvDaySkycon = (TextView) v[2];
        this.ivDaySkycon = (ImageView) v[3];
        this.tvMaxTemperature = (TextView) v[4];
        // An element of a View array needs no narrowing to View, so this cast cannot fail.
        this.chartSpace = (View) v[5];
        this.tvMinTemperature = (TextView) v[6];
        this.ivNightSkycon = (ImageView) v[7];
        this.tvNightSkycon = (TextView) v[8];
        this.tvWindDirection = (TextView) v[9];
        this.tvWindLevel = (TextView) v[10];
        this.tvAqi = (TextView) v[11];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFutureDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFutureDaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(Bindings.inflate(inflater, R.layout.item_future_days_weather, parent, attachToParent));
    }

    @NonNull
    public static ItemFutureDaysWeatherBinding bind(@NonNull View rootView) {
        // To add a view, append its id here and read the same index in the constructor. Inserting
        // an id in the middle shifts every later field.
        int[] ids = {
                R.id.tv_time,
                R.id.tv_date,
                R.id.tv_day_skycon,
                R.id.iv_day_skycon,
                R.id.tv_max_temperature,
                R.id.chart_space,
                R.id.tv_min_temperature,
                R.id.iv_night_skycon,
                R.id.tv_night_skycon,
                R.id.tv_wind_direction,
                R.id.tv_wind_level,
                R.id.tv_aqi,
        };
        return new ItemFutureDaysWeatherBinding((LinearLayout) rootView, Bindings.requiredAll(rootView, ids));
    }
}
