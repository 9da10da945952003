/*
 * Reads the current city and its cached weather from the app view-model store, fills the share
 * card's text views and builds shareText. A platform button then sends shareText through a
 * ShareAction, plus a bitmap of the card once the card has been laid out. If the city or the
 * weather is missing, the card keeps its layout defaults and shareText stays empty, but the
 * buttons still share.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.utils.ApplicationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Share screen, opened from the weather tab's share icon: today's weather of the current city as a card, shared
 * through the share SDK to WeChat, Moments or QZone (as text and, once laid out, as an image of the card).
 */
public class ShareWeatherActivity extends AppCompatActivity {
    public LatAndLng city;
    public WeatherResponse weather;
    /**
     * Starts empty, so share still has text to send when onCreate returns before building it.
     */
    public String shareText = "";

    public static void start(Context context) {
        ApplicationUtils.startActivity(context, new Intent(context, ShareWeatherActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_weather);
        findViewById(R.id.share_back).setOnClickListener(v -> finish());
        findViewById(R.id.share_weixin).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.share_circle).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.share_qzone).setOnClickListener(v -> share(SHARE_MEDIA.QZONE));

        city = MyApplication.getAppViewModelStore().currentCityLiveData.getValue();
        TabResponse response = MyApplication.getAppViewModelStore().getWeather(city);
        // The weather lives in f_obj; a missing response is treated the same as missing weather.
        weather = response == null ? null : response.f_obj;
        if (city == null || weather == null) {
            return;
        }
        // Empty when there is no today entry; otherwise low~high, e.g. a min of 3 and a max of 12
        // give 3°~12°.
        String range = weather.getToday() == null ? "" : weather.getToday().getMin_temperature() + "°~" + weather.getToday().getMax_temperature() + "°";
        ((TextView) findViewById(R.id.share_city)).setText(city.getCity());
        ((TextView) findViewById(R.id.share_temperature)).setText(weather.getTemperature() + "°");
        ((TextView) findViewById(R.id.share_skycon)).setText(weather.getSkycon_des() + " " + range);
        ((TextView) findViewById(R.id.share_forecast)).setText(weather.getForecast_key_point());
        // Joins the same values the card shows into one line for the text part of the share.
        shareText = city.getCity() + " 今天" + weather.getSkycon_des() + " " + range + "，现在" + weather.getTemperature() + "°。" + weather.getForecast_key_point();
    }

    public void share(SHARE_MEDIA media) {
        ShareAction action = new ShareAction(this).setPlatform(media).withText(shareText);
        View card = findViewById(R.id.share_card);
        // Before layout the card measures 0x0 and createBitmap would throw, so the image is
        // attached only once the card has a size.
        if (card.getWidth() > 0 && card.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            action.withMedia(new UMImage(this, bitmap));
        }
        action.share();
    }
}
