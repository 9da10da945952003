/*
 * Builds the choice list from a fixed array when the screen is created. On submit it stores the
 * report locally, sends it to the server, and then opens the result screen and closes itself
 * whether the request succeeds or fails. On success the stored copy is written a second time, now
 * with the records the server returned.
 */
package com.jt.bestweather.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.FeedBackRecordsBean;
import com.jt.bestweather.bean.FeedBackRecordsStoreBean;
import com.jt.bestweather.net.HttpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import app.prefs.keys.CacheStore;

import java.util.List;

/**
 * Weather feedback form, opened from the header with the extras skycon (the weather shown), city and district.
 * The user picks the weather they see and sends it; the record is stored under "feedback_data" and the result
 * screen opens with it.
 */
public class WeatherFeedbackActivity extends AppCompatActivity {
    /**
     * Each entry becomes one radio button, in this order. The submitted text is the button's
     * label, so changing an entry changes both what is sent and what the result screen counts.
     */
    public static final String[] CHOICES = {"晴", "多云", "阴", "小雨", "中雨", "大雨", "雷阵雨", "雪", "雾", "霾", "沙尘"};

    public String skycon;
    public String city;
    public String district;
    public RadioGroup choices;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_feedback);
        skycon = getIntent().getStringExtra("skycon");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");

        ((TextView) findViewById(R.id.feedback_place)).setText(place(city, district));
        ((TextView) findViewById(R.id.feedback_now)).setText("当前显示：" + (skycon == null ? "" : skycon));
        choices = findViewById(R.id.feedback_choices);
        // No ids are set on these buttons here; RadioGroup gives generated ids to children added
        // without one, which getCheckedRadioButtonId in submit depends on.
        for (String choice : CHOICES) {
            RadioButton button = new RadioButton(this);
            button.setText(choice);
            choices.addView(button);
        }
        findViewById(R.id.feedback_back).setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit).setOnClickListener(v -> submit());
    }

    /**
     * Joins city and district with a space and drops the district when it equals the city. For
     * example, (A, B) gives "A B", (A, A) gives "A", (null, B) gives " B" with a leading space,
     * and (null, null) gives "".
     */
    static String place(String city, String district) {
        StringBuilder sb = new StringBuilder();
        if (city != null) sb.append(city);
        if (district != null && !district.equals(city)) sb.append(' ').append(district);
        return sb.toString();
    }

    /** Sends the chosen weather; nothing happens until one is chosen. */
    public void submit() {
        // With nothing checked the id is -1, findViewById finds no view, and checked is null.
        RadioButton checked = choices.findViewById(choices.getCheckedRadioButtonId());
        if (checked == null) {
            return;
        }
        FeedBackRecordsStoreBean data = new FeedBackRecordsStoreBean();
        data.time = System.currentTimeMillis();
        data.city = city;
        data.district = district;
        data.skycon = skycon;
        data.feedback = checked.getText().toString();
        // Saved before the request, so the report is kept even when the request fails or never
        // answers.
        CacheStore.getInstance().putObject("feedback_data", data);

        FeedBackRecordsBean record = new FeedBackRecordsBean();
        record.city = data.city;
        record.district = data.district;
        record.skycon = data.skycon;
        record.feedback = data.feedback;
        record.time = data.time;
        // The server receives a bean without the records list, built from the same values as the
        // stored one.
        HttpUtils.getInstance().userFeedBack(new Gson().toJson(record), new BeanCallback<List<FeedBackRecordsBean>>() {
            @Override
            public void onSuccess(Response<List<FeedBackRecordsBean>> response) {
                data.records = response.body();
                CacheStore.getInstance().putObject("feedback_data", data);
                showResult(data);
            }

            @Override
            public void onError(Response<List<FeedBackRecordsBean>> response) {
                showResult(data);
            }
        });
    }

    private void showResult(FeedBackRecordsStoreBean data) {
        // The answer can arrive after the user has left; a finishing activity opens nothing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, WeatherFeedbackResultActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        finish();
    }
}
