package com.jt.bestweather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.bwbase.BaseActivity;

/** The fortune of one sign, as handed over by the signs' list (Serializable extra "item"). */
public class ConstellationActivity extends BaseActivity {
    public static final String EXTRA_ITEM = "item";

    public WeekListResponse.Content item;
    public TextView tvName;
    public TextView tvFortune;

    public static void start(Context context, WeekListResponse.Content item) {
        Intent intent = new Intent(context, ConstellationActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        ScrollView scrollView = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        tvName = new TextView(this);
        tvName.setTextSize(20);
        content.addView(tvName);
        tvFortune = new TextView(this);
        tvFortune.setTextSize(15);
        content.addView(tvFortune);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void initView() {
        item = (WeekListResponse.Content) getIntent().getSerializableExtra(EXTRA_ITEM);
        if (item == null) {
            return;
        }
        tvName.setText(item.name + "  " + item.datetime);
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            stars.append(i < item.star ? '★' : '☆');
        }
        tvFortune.setText("综合运势 " + stars + "\n幸运 " + item.luck + "\n" + item.summary
                + "\n\n爱情 " + item.love + "\n事业 " + item.work + "\n财运 " + item.money + "\n健康 " + item.health);
    }
}
