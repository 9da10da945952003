/*
 * Builds a plain page in code, then shows air data for the current city. initView reads the city
 * once and sends two independent requests, one for AQI and one for the station list, both with lng
 * first and lat second. Each callback checks that the activity is alive and the body present
 * before it writes to the views. Without a current city the page stays empty apart from its
 * layout.
 */
package com.jt.bestweather.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AqiResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.StationResponse;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.PlainPage;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

/** Air quality of the current location: today's AQI with its pollutants, and the nearby monitoring stations. */
public class AirQualityActivity extends BaseActivity {
    public TextView tvCity;
    public TextView tvAqi;
    public TextView tvPollutants;
    public LinearLayout stationList;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AirQualityActivity.class));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // The views are added to content, but the page root returned below is content's parent.
        LinearLayout content = PlainPage.column(this);
        tvCity = PlainPage.text(content, 18);
        tvAqi = PlainPage.text(content, 32);
        tvPollutants = PlainPage.text(content, 0);
        stationList = new LinearLayout(this);
        stationList.setOrientation(LinearLayout.VERTICAL);
        content.addView(stationList);
        // The cast relies on PlainPage.column placing content inside a parent view.
        return (View) content.getParent();
    }

    @Override
    public void initView() {
        // This is the store's currentCityLiveData under another name; it is read once and not
        // observed, so the page does not follow later city changes.
        LatAndLng latAndLng = MyApplication.getInstance().latAndLngLiveData.getValue();
        if (latAndLng == null) {
            return;
        }
        tvCity.setText(latAndLng.city);
        String lng = String.valueOf(latAndLng.lng);
        String lat = String.valueOf(latAndLng.lat);
        HttpUtils.getInstance().getAqi(lng, lat, new BeanCallback<AqiResponse>() {
            @Override
            public void onSuccess(Response<AqiResponse> response) {
                super.onSuccess(response);
                // A response can arrive after the activity has finished; the alive check keeps it
                // from writing into dead views.
                if (!ActivityUtils.isActivityAlive(AirQualityActivity.this) || response == null || response.body() == null) {
                    return;
                }
                AqiResponse aqi = response.body();
                tvAqi.setText(aqi.aqi + " " + aqi.aqi_des);
                // Three lines of pollutant pairs followed by the update time, for example "PM2.5
                // 35  PM10 60".
                tvPollutants.setText("PM2.5 " + aqi.pm25 + "  PM10 " + aqi.pm10 + "\nSO2 " + aqi.so2 + "  NO2 " + aqi.no2
                        + "\nCO " + aqi.co + "  O3 " + aqi.o3 + "\n" + aqi.update_time);
            }
        });
        HttpUtils.getInstance().getStationList(lng, lat, new BeanCallback<StationResponse>() {
            @Override
            public void onSuccess(Response<StationResponse> response) {
                super.onSuccess(response);
                if (!ActivityUtils.isActivityAlive(AirQualityActivity.this) || response == null || response.body() == null
                        || response.body().list == null) {
                    return;
                }
                // Old rows are cleared first, so a repeated response does not duplicate stations.
                stationList.removeAllViews();
                for (StationResponse.Station station : response.body().list) {
                    TextView row = new TextView(AirQualityActivity.this);
                    // Each station becomes a single line of name, AQI, AQI text and PM2.5.
                    row.setText(station.name + "  " + station.aqi + " " + station.aqi_des + "  PM2.5 " + station.pm25);
                    stationList.addView(row);
                }
            }
        });
    }
}
