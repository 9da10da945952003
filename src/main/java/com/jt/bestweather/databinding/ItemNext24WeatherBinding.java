/*
 * Holds typed references to the six child views of the item_next24_weather layout: one ImageView
 * and five TextViews under a LinearLayout root. bind gathers their ids into an array and fetches
 * all of them with one Bindings.requiredAll call. The private constructor then unpacks the result
 * by position.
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

/** Holds the views of R.layout.item_next24_weather. */
public final class ItemNext24WeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView h24Skycon;
    @NonNull
    public final TextView h24SkyDesc;
    @NonNull
    public final TextView h24Temperature;
    @NonNull
    public final TextView h24Hour;
    @NonNull
    public final TextView h24WindToward;
    @NonNull
    public final TextView h24WindLevel;

    /**
     * Treats v[i] as the view for ids[i] in bind. ids[0] is R.id.h24_skycon, so v[0] is cast to
     * ImageView, and v[1] through v[5] are cast to TextView. An array with fewer than six entries
     * throws ArrayIndexOutOfBoundsException.
     */
    private ItemNext24WeatherBinding(@NonNull LinearLayout rootView, View[] v) {
        this.rootView = rootView;
        this.h24Skycon = (ImageView) v[0];
        this.h24SkyDesc = (TextView) v[1];
        this.h24Temperature = (TextView) v[2];
        this.h24Hour = (TextView) v[3];
        this.h24WindToward = (TextView) v[4];
        this.h24WindLevel = (TextView) v[5];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNext24WeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNext24WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(Bindings.inflate(inflater, R.layout.item_next24_weather, parent, attachToParent));
    }

    @NonNull
    public static ItemNext24WeatherBinding bind(@NonNull View rootView) {
        // The order here is the index order the constructor reads. Reordering these ids without
        // changing the constructor moves views into the wrong fields.
        int[] ids = {
                R.id.h24_skycon,
                R.id.h24_sky_desc,
                R.id.h24_temperature,
                R.id.h24_hour,
                R.id.h24_wind_toward,
                R.id.h24_wind_level,
        };
        return new ItemNext24WeatherBinding((LinearLayout) rootView, Bindings.requiredAll(rootView, ids));
    }
}
