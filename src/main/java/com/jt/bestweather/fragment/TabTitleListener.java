/*
 * Restyles a day tab title as MagicIndicator selects and deselects it. The selected title turns
 * bold at the fragment's activeSize and shows its indicator; the others return to normalSize,
 * regular weight and a hidden indicator. Sizes are read from the fragment on each call.
 */
package com.jt.bestweather.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.jt.bestweather.utils.UploadLogUtils;

import app.ads.stats.UmengAnalytics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TabTitleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    private final TabNextDaysAdapter adapter;
    private final TextView tvWeek;
    private final View indicator;

    public TabTitleListener(TabNextDaysAdapter adapter, TextView tvWeek, View indicator) {
        this.adapter = adapter;
        this.tvWeek = tvWeek;
        this.indicator = indicator;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvWeek.setTextSize(adapter.fragment.activeSize);
        tvWeek.setTypeface(Typeface.DEFAULT_BOLD);
        indicator.setVisibility(View.VISIBLE);

        // Every selection also records an analytics event and a log entry.
        UmengAnalytics.trackEvent("");
        UploadLogUtils.addLog("");
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvWeek.setTextSize(adapter.fragment.normalSize);
        tvWeek.setTypeface(Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the indicator's space, so the title layout does not
        // shift.
        indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Left empty, so the style changes at once on select or deselect, with no gradual transition
     * while scrolling.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }
}
