/*
 * Shows either a typhoon web page or a list of alerts, chosen by the type in the WarningTipsData
 * handed through the intent. start puts the data in as a serializable extra, and onCreate reads it
 * back. With no data, the screen shows only the back button. The typhoon branch reads its URL from
 * the app-wide config LiveData; the alert branch inflates one row per content entry.
 */
package com.jt.bestweather.warningTips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;

import weather.alert.AlertHelper;

/**
 * Warning screen. For "type_alert" it lists the alerts it is handed (name and level from AlertHelper, title,
 * description), the tapped one first; for "type_typhoon" it shows the typhoon page named by the config.
 */
public class WarningTipsActivity extends AppCompatActivity {
    public static final String PARAM_DATA = "warning_tips_data";
    public static final String TYPE_ALERT = "type_alert";
    public static final String TYPE_TYPHOON = "type_typhoon";

    public WarningTipsData data;

    /**
     * Does nothing for a null activity; data travels as a Serializable extra, so WarningTipsData
     * must be serializable.
     */
    public static void start(Activity activity, WarningTipsData data) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WarningTipsActivity.class);
        intent.putExtra(PARAM_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_tips);
        // Back is wired before the data checks, so it works even when the screen stays empty.
        findViewById(R.id.warning_back).setOnClickListener(v -> finish());
        data = (WarningTipsData) getIntent().getSerializableExtra(PARAM_DATA);
        TextView title = findViewById(R.id.warning_title);
        LinearLayout list = findViewById(R.id.warning_list);
        if (data == null) {
            return;
        }
        if (TYPE_TYPHOON.equals(data.type)) {
            title.setText(R.string.typhoon_title);
            ConfigResponse config = MyApplication.getAppViewModelStore().configLiveData.getValue();
            // With no config yet or an empty URL, the page shows only the title; JavaScript is
            // enabled for the loaded page.
            if (config != null && !TextUtils.isEmpty(config.typhone_url)) {
                WebView webView = new WebView(this);
                webView.getSettings().setJavaScriptEnabled(true);
                list.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                webView.loadUrl(config.typhone_url);
            }
            // Returns so the alert rows are never built for a typhoon.
            return;
        }
        // Any type other than TYPE_TYPHOON, not just TYPE_ALERT, takes the alert branch.
        title.setText(R.string.warning_title);
        // A null content list leaves the alert screen with its title only.
        if (data.content == null) {
            return;
        }
        for (WarningTipsData.Content content : data.content) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_warning, list, false);
            ((TextView) item.findViewById(R.id.warning_name)).setText(AlertHelper.getAlertName(content.code));
            ((TextView) item.findViewById(R.id.warning_level)).setText(AlertHelper.getAlertLevel(content.code));
            ((TextView) item.findViewById(R.id.warning_item_title)).setText(content.title);
            ((TextView) item.findViewById(R.id.warning_desc)).setText(content.description);
            // TextUtils.equals treats two nulls as equal. Each match is inserted at index 0, so
            // codes A, B, C with B tapped show B, A, C; with several matches, the last one ends up
            // on top.
            if (TextUtils.equals(content.code, data.code)) {
                list.addView(item, 0);
            } else {
                list.addView(item);
            }
        }
    }
}
