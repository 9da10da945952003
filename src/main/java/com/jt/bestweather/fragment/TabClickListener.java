/*
 * Moves the forecast fragment's ViewPager2 to this tab's index when a day tab title is clicked, so
 * tab index and page position must match.
 */
package com.jt.bestweather.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    private final TabNextDaysAdapter adapter;
    private final int index;

    public TabClickListener(TabNextDaysAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.fragmentTabForecastBinding.viewPager.setCurrentItem(index);
    }
}
