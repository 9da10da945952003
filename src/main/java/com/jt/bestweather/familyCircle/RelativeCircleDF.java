/*
 * Inflates a small dialog and reads the place from its arguments. It fills in the place name when
 * a place is given, and the two forecast lines only when the app-wide view model store already
 * holds weather for that place; nothing is fetched here.
 */
package com.jt.bestweather.familyCircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;

import org.parceler.Parcels;

/**
 * Dialog with the forecast words of a place (argument "params_lat_lng", a wrapped LatAndLng): the place, the
 * forecast key point and the weather description of its cached weather.
 */
public class RelativeCircleDF extends DialogFragment {
    public static final String PARAMS_LAT_LNG = "params_lat_lng";

    public LatAndLng latAndLng;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_relative_circle, container, false);
        // Without arguments, latAndLng stays null and only the close button is wired, so the
        // layout's own texts remain.
        if (getArguments() != null) {
            latAndLng = Parcels.unwrap(getArguments().getParcelable(PARAMS_LAT_LNG));
        }
        view.findViewById(R.id.circle_close).setOnClickListener(v -> dismiss());
        if (latAndLng != null) {
            ((TextView) view.findViewById(R.id.circle_place)).setText(latAndLng.getCity());
            // A place with no cached weather, or a cached response without f_obj, keeps the
            // layout's default forecast and description texts.
            TabResponse response = MyApplication.getAppViewModelStore().getWeather(latAndLng);
            WeatherResponse weather = response == null ? null : response.f_obj;
            if (weather != null) {
                ((TextView) view.findViewById(R.id.circle_forecast)).setText(weather.getForecast_key_point());
                ((TextView) view.findViewById(R.id.circle_des)).setText(weather.des);
            }
        }
        return view;
    }
}
