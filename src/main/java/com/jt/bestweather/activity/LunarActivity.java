package com.jt.bestweather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.LunarResponse;
import com.jt.bestweather.bwbase.BaseActivity;

import org.joda.time.LocalDate;

import app.helpers.LunarHelper;

/** The almanac of one date (extra "date", yyyy-MM-dd; today when absent), loaded by LunarHelper. */
public class LunarActivity extends BaseActivity {
    public static final String EXTRA_DATE = "date";

    public interface LunarLister {
        void getDataSuc(LunarResponse lunarResponse);
    }

    public String date;
    public LunarHelper lunarHelper;
    public TextView tvTitle;
    public TextView tvLunar;
    public TextView tvYi;
    public TextView tvJi;
    public TextView tvDetail;

    public static void start(Context context, String date) {
        Intent intent = new Intent(context, LunarActivity.class);
        intent.putExtra(EXTRA_DATE, date);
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
        tvTitle = addText(content, 20);
        tvLunar = addText(content, 18);
        tvYi = addText(content, 16);
        tvJi = addText(content, 16);
        tvDetail = addText(content, 14);
        scrollView.addView(content);
        return scrollView;
    }

    private TextView addText(LinearLayout parent, int sp) {
        TextView textView = new TextView(this);
        textView.setTextSize(sp);
        parent.addView(textView);
        return textView;
    }

    @Override
    public void initView() {
        date = getIntent().getStringExtra(EXTRA_DATE);
        if (TextUtils.isEmpty(date)) {
            date = LocalDate.now().toString("yyyy-MM-dd");
        }
        tvTitle.setText(date);
        lunarHelper = new LunarHelper(this, new LunarLister() {
            @Override
            public void getDataSuc(LunarResponse lunarResponse) {
                showLunar(lunarResponse);
            }
        });
        lunarHelper.showLunarData(date);
    }

    public void showLunar(LunarResponse r) {
        tvTitle.setText(r.date + " " + r.week);
        tvLunar.setText(r.lunar + "  " + r.ganzhi + " " + r.shengxiao);
        tvYi.setText("宜 " + r.yi);
        tvJi.setText("忌 " + r.ji);
        tvDetail.setText("冲煞 " + r.chongsha + "\n五行 " + r.wuxing);
    }
}
