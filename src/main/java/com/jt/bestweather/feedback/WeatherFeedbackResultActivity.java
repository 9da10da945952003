/*
 * Reads the stored feedback from its intent extra and fills in the place, the user's answer with
 * the weather shown at the time, and the report time. When records are present, it also adds one
 * line per distinct answer with its count.
 */
package com.jt.bestweather.feedback;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.FeedBackRecordsBean;
import com.jt.bestweather.bean.FeedBackRecordsStoreBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Result of a weather feedback (extra "data", a FeedBackRecordsStoreBean): what the user reported, when and
 * where, and what the recent feedbacks of the city say.
 */
public class WeatherFeedbackResultActivity extends AppCompatActivity {
    public FeedBackRecordsStoreBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_feedback_result);
        findViewById(R.id.result_back).setOnClickListener(v -> finish());
        data = (FeedBackRecordsStoreBean) getIntent().getSerializableExtra("data");
        // Without the extra, only the back button works and every text keeps the layout's default.
        if (data == null) {
            return;
        }
        ((TextView) findViewById(R.id.result_place)).setText(WeatherFeedbackActivity.place(data.city, data.district));
        ((TextView) findViewById(R.id.result_mine)).setText("您反馈的天气：" + data.feedback + "（当时显示：" + data.skycon + "）");
        ((TextView) findViewById(R.id.result_time)).setText("反馈时间：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(data.time)));
        // A missing or empty list leaves the records view untouched.
        if (data.records != null && !data.records.isEmpty()) {
            // LinkedHashMap keeps answers in the order they first appear. Records reading A, B, A
            // give the lines "A 2人" then "B 1人", and records with a null answer are counted
            // together under one null key.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (FeedBackRecordsBean record : data.records) {
                Integer n = counts.get(record.feedback);
                counts.put(record.feedback, n == null ? 1 : n + 1);
            }
            StringBuilder sb = new StringBuilder("附近用户反馈：");
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                sb.append('\n').append(e.getKey()).append(' ').append(e.getValue()).append("人");
            }
            ((TextView) findViewById(R.id.result_records)).setText(sb.toString());
        }
    }
}
