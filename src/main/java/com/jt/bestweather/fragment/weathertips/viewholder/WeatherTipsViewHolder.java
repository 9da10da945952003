/*
 * Builds the "today's weather" card as a two-column grid of six tiles. The data comes from the
 * second NextDay entry in the owning WeatherTipsFragment's response. The constructor takes a
 * WeatherTipsFragment, which the cast in bindData relies on. The tiles are wrapped as
 * WeatherTipsEntry items and handed to a new WeatherTipsItemAdapter.
 */
package com.jt.bestweather.fragment.weathertips.viewholder;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutWeathertipsWindexBinding;
import com.jt.bestweather.fragment.weathertips.WeatherTipsFragment;
import com.jt.bestweather.fragment.weathertips.WeatherTipsItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.fragment.weathertips.mode.TipsEntity;
import com.jt.bestweather.fragment.weathertips.mode.WeatherTipsEntry;
import com.jt.bestweather.fragment.weathertips.mode.WeatherTipsMode;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.view.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class WeatherTipsViewHolder extends BaseVBViewHolder<BaseFragment, TipsEntity, LayoutWeathertipsWindexBinding> {
    public WeatherTipsViewHolder(WeatherTipsFragment baseFragment, @NonNull LayoutWeathertipsWindexBinding itemView) {
        super(baseFragment, itemView);
    }

    @Override
    public void bindData(BaseFragment baseFragment, TipsEntity weatherEntry) {
        super.bindData(baseFragment, weatherEntry);
        mViewBinding.title1Text.setText("今日");
        mViewBinding.title2Text.setText("天气");

        WeatherTipsFragment weatherTipsFragment = (WeatherTipsFragment) baseFragment;
        TabResponse response = weatherTipsFragment.response;
        NextDay nextDay = null;
        // At least two entries are needed because index 1 is read. For example, a list of [d0, d1,
        // d2] uses d1, while a one-element list yields nothing.
        if (response != null && response.s_obj != null && response.s_obj.size() >= 2) {
            nextDay = response.s_obj.get(1);
        }
        // With no entry, the method returns before touching the grid, so the titles are set but
        // the adapter from any earlier bind stays.
        if(nextDay==null){
            return;
        }
        // The capacity of 6 matches the six tiles below, which fill three rows of two.
        List<MultiItemEntity> tipsEntities = new ArrayList<>(6);
        // Only the felt temperature gets "°" appended; every other value is shown as the raw
        // string returned by its getter.
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("体感温度", nextDay.getTigan_temperature() + "°", R.drawable.icon_tigan)));
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("今日湿度", nextDay.getShidu(), R.drawable.icon_shidu)));
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("今日气压", nextDay.getQiya(), R.drawable.icon_qiya)));
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("今日风向", nextDay.getWind_to_title(), R.drawable.icon_fengxiang)));
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("紫外线", nextDay.getUltraviolet_des(), R.drawable.icon_ziwaixian)));
        tipsEntities.add(new WeatherTipsEntry(new WeatherTipsMode("能见度", nextDay.getVisiable(), R.drawable.icon_nengjiandu)));
        // The span count of 2 must match the 2 passed to GridSpacingItemDecoration, or the spacing
        // would not line up with the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(ContextUtils.getContext(), 2);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        // The decoration is added only when none exists, so repeated binds do not add more
        // spacing.
        if (mViewBinding.recyclerView.getItemDecorationCount() == 0) {
            mViewBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(8.0F), false));
        }
        // A new adapter is made on every bind from the freshly built six-item list.
        WeatherTipsItemAdapter itemAdapter = new WeatherTipsItemAdapter(weatherTipsFragment, tipsEntities);
        mViewBinding.recyclerView.setAdapter(itemAdapter);

    }
}
