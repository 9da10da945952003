/*
 * Gives MagicIndicator's CommonNavigator one title view per entry in the fragment's nextDayList,
 * each inflated from item_tab with a weekday label and a short date. Each title gets a
 * TabTitleListener that restyles it on selection and a TabClickListener that pages the ViewPager2
 * to it. The count is read live from the list, so the fragment must call notifyDataSetChanged on
 * the navigator after rebuilding it.
 */
package com.jt.bestweather.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jt.bestweather.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TabNextDaysAdapter extends CommonNavigatorAdapter {

    public final TabNextDaysFragment fragment;

    public TabNextDaysAdapter(TabNextDaysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Zero tabs while the list is null, otherwise one tab per day, which is 15 after initData.
        return fragment.nextDayList == null ? 0 : fragment.nextDayList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // No shared sliding indicator; each title view toggles its own indicator view instead.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        commonPagerTitleView.setContentView(R.layout.item_tab);
        TextView tvWeek = (TextView) commonPagerTitleView.findViewById(R.id.tv_week);
        TextView tvDate = (TextView) commonPagerTitleView.findViewById(R.id.tv_date);
        View indicator = commonPagerTitleView.findViewById(R.id.indicator);

        tvWeek.setText(fragment.nextDayList.get(index).getTime_string());
        // The date needs at least three dash-separated parts: a date A-B-C is shown as B/C, and
        // fewer parts throw ArrayIndexOutOfBoundsException.
        tvDate.setText(fragment.nextDayList.get(index).getDate().split("-")[1] + "/" + fragment.nextDayList.get
                (index).getDate().split("-")[2]);

        commonPagerTitleView.setOnPagerTitleChangeListener(new TabTitleListener(this, tvWeek, indicator));

        commonPagerTitleView.setOnClickListener(new TabClickListener(this, index));

        return commonPagerTitleView;
    }
}
