/*
 * Adapter for the 15-day detail list that turns each Day15ItemEntry into a view holder chosen by
 * the entry's item type. onCreateViewHolder builds the holder and its view binding, and convert
 * then hands each entry to that holder's bindData. The stored fragment is shared by every holder
 * and is also the source of the layout inflater. Most layouts are inflated by their generated
 * binding class, while a few are inflated through X2C.inflate with a layout id and then wrapped by
 * the matching binding's bind.
 */
package com.jt.bestweather.fragment.day15info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemAlmanacBinding;
import com.jt.bestweather.databinding.LayoutDay15ItemAqi0Binding;
import com.jt.bestweather.databinding.LayoutDay15ItemLunarBinding;
import com.jt.bestweather.databinding.LayoutDay15ItemRankBinding;
import com.jt.bestweather.databinding.LayoutDay15ItemWeather24Binding;
import com.jt.bestweather.databinding.LayoutDay15ItemWeatherBinding;
import com.jt.bestweather.databinding.LayoutDay15ItemWindexBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;
import com.jt.bestweather.fragment.day15info.viewholder.AdItemS01;
import com.jt.bestweather.fragment.day15info.viewholder.AdItemS03;
import com.jt.bestweather.fragment.day15info.viewholder.AlmanacViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.AqiViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.LunarViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.Weather24ViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.WeatherIndexViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.WeatherRankViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.WeatherViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.BottomViewHolder;
import com.zhangyue.we.x2c.X2C;

import java.util.List;

/**
 * The base multi-item adapter reads each entry's item type and passes it here as viewType, so
 * every TYPE_ constant handled below needs a matching entry type.
 */
public class Day15Adapter extends BaseMultiItemQuickAdapter<Day15ItemEntry, BaseVBViewHolder> {

    /**
     * Passed into every holder and used for every inflation, so it must be set before the list
     * creates any views.
     */
    public BaseFragment fragment;

    /**
     * The data list goes to the base adapter, which owns it from here on; the fragment is only
     * stored.
     */
    public Day15Adapter(BaseFragment fragment, List<Day15ItemEntry> data) {
        super(data);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BaseVBViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the view holder and layout for each item type; unknown types go to the base adapter
        switch (viewType) {

            case Day15ItemEntry.TYPE_WEATHER:
                return new WeatherViewHolder(fragment, LayoutDay15ItemWeatherBinding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_WEATHER_INDEX:
                return new WeatherIndexViewHolder(fragment, LayoutDay15ItemWindexBinding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_WEATHER_RANK:
                // On the X2C path, the layout id must be the one that generated this binding
                // class, because bind looks up that binding's views in the inflated tree.
                return new WeatherRankViewHolder(fragment, LayoutDay15ItemRankBinding.bind(X2C.inflate(fragment.getLayoutInflater(), R.layout.layout_day15_item_rank, parent, false)));

            case Day15ItemEntry.TYPE_WEATHER_AQI:
                return new AqiViewHolder(fragment, LayoutDay15ItemAqi0Binding.bind(X2C.inflate(fragment.getLayoutInflater(), R.layout.layout_day15_item_aqi_0, parent, false)));

            case Day15ItemEntry.TYPE_WEATHER24:
                return new Weather24ViewHolder(fragment, LayoutDay15ItemWeather24Binding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_LUNAR:
                return new LunarViewHolder(fragment, LayoutDay15ItemLunarBinding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_ALMANAC:
                return new AlmanacViewHolder(fragment, LayoutDay15ItemAlmanacBinding.bind(X2C.inflate(fragment.getLayoutInflater(), R.layout.layout_day15_item_almanac, parent, false)));


            case Day15ItemEntry.TYPE_AD_01:
                // Both ad types share the same ad layout binding, but each uses its own holder
                // class.
                return new AdItemS01(fragment, LayoutItemTabweatherAdBinding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_AD_03:
                return new AdItemS03(fragment, LayoutItemTabweatherAdBinding.inflate(fragment.getLayoutInflater(), parent, false));

            case Day15ItemEntry.TYPE_BOTTOM:
                return new BottomViewHolder(fragment, LayoutItemTabweatherBottomBinding.bind(X2C.inflate(fragment.getLayoutInflater(), R.layout.layout_item_tabweather_bottom, parent, false)));
        }
        // Any viewType not listed above falls through to the base adapter's own creation.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(@NonNull BaseVBViewHolder baseViewHolder, Day15ItemEntry item) {
        // The holder was created for this entry's item type, so its bindData receives the kind of
        // entry it expects. The fragment is passed again alongside the item on every bind.
        baseViewHolder.bindData(fragment, item);
    }
}
