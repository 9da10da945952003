/*
 * Shows the almanac for one date. initView takes the date from the intent, or today when it is
 * absent, and shows it as a provisional title. It then asks LunarHelper to load the data.
 * LunarHelper answers through the LunarLister callback, which passes the response to showLunar to
 * fill the five text views.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.LunarResponse;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.PlainPage;
import com.jt.bestweather.utils.ApplicationUtils;

import org.joda.time.LocalDate;

import app.helpers.LunarHelper;

/** The almanac of one date (extra "date", yyyy-MM-dd; today when absent), loaded by LunarHelper. */
public class LunarActivity extends BaseActivity {
    public static final String EXTRA_DATE = "date";

    /**
     * Callback through which LunarHelper delivers a loaded LunarResponse back to this page.
     */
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
        ApplicationUtils.startActivity(context, new Intent(context, LunarActivity.class).putExtra(EXTRA_DATE, date));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        LinearLayout content = PlainPage.column(this);
        tvTitle = PlainPage.text(content, 20);
        tvLunar = PlainPage.text(content, 18);
        tvYi = PlainPage.text(content, 16);
        tvJi = PlainPage.text(content, 16);
        tvDetail = PlainPage.text(content, 14);
        return (View) content.getParent();
    }

    @Override
    public void initView() {
        date = getIntent().getStringExtra(EXTRA_DATE);
        if (TextUtils.isEmpty(date)) {
            // Formats today in the same zero-padded year-month-day pattern the extra is expected
            // to carry, so both paths hand LunarHelper the same form.
            date = LocalDate.now().toString("yyyy-MM-dd");
        }
        // Shows the bare date until the data arrives; showLunar then replaces it with the date and
        // the weekday.
        tvTitle.setText(date);
        lunarHelper = new LunarHelper(this, new LunarLister() {
            @Override
            public void getDataSuc(LunarResponse lunarResponse) {
                showLunar(lunarResponse);
            }
        });
        lunarHelper.showLunarData(date);
    }

    /**
     * Overwrites every text view. Each part is joined by string concatenation, so a null field
     * shows as the text null rather than failing.
     */
    public void showLunar(LunarResponse r) {
        tvTitle.setText(r.date + " " + r.week);
        tvLunar.setText(r.lunar + "  " + r.ganzhi + " " + r.shengxiao);
        tvYi.setText("宜 " + r.yi);
        tvJi.setText("忌 " + r.ji);
        tvDetail.setText("冲煞 " + r.chongsha + "\n五行 " + r.wuxing);
    }
}
