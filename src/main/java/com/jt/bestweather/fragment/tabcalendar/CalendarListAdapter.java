/*
 * Creates and binds the rows of the calendar tab's list, where each CalendarListEntry's item type
 * picks one of six view holders. The multi-item base class passes an entry's type as the viewType
 * to onCreateDefViewHolder. That method inflates the matching layout binding and wraps it in its
 * holder together with the fragment. Binding is delegated: convert hands the fragment and entry to
 * the holder's own bindData, so the per-row logic lives in the holder classes.
 */
package com.jt.bestweather.fragment.tabcalendar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.ItemHomeListActivityBinding;
import com.jt.bestweather.databinding.LayoutItemCalendarActiveBinding;
import com.jt.bestweather.databinding.LayoutItemCalendarLivesuggestBinding;
import com.jt.bestweather.databinding.LayoutItemCalendarLunarBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;
import com.jt.bestweather.fragment.tabcalendar.viewholder.ActiveViewHolder;
import com.jt.bestweather.fragment.tabcalendar.viewholder.Ad1ViewHolder;
import com.jt.bestweather.fragment.tabcalendar.viewholder.LiveTipsViewHolder;
import com.jt.bestweather.fragment.tabcalendar.viewholder.LunarViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.BottomViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HomeActivityHolder;
import com.zhangyue.we.x2c.X2C;

import java.util.List;

import androidx.annotation.NonNull;

public class CalendarListAdapter extends BaseMultiItemQuickAdapter<CalendarListEntry, BaseVBViewHolder> {
    public TabCalendarFragment fragment;
    public CalendarListAdapter(TabCalendarFragment fragment,List<CalendarListEntry> data) {
        super(data);
        this.fragment=fragment;
    }

    @Override
    public void convert(@NonNull BaseVBViewHolder helper, CalendarListEntry item) {
        // The holder arriving here was built for this item's type in onCreateDefViewHolder, so its
        // bindData receives the kind of entry it was made for.
        helper.bindData(fragment, item);
    }

    @NonNull
    @Override
    public BaseVBViewHolder onCreateDefViewHolder( @NonNull ViewGroup parent, int viewType) {
        BaseVBViewHolder holder;
        switch (viewType) {
            case CalendarListEntry.TYPE_LUNAR://农历
                // The view is inflated with the parent's context and not attached to the parent,
                // leaving attachment to RecyclerView.
                LayoutItemCalendarLunarBinding lunarBinding=LayoutItemCalendarLunarBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                holder=new LunarViewHolder(fragment,lunarBinding);
                break;
            case CalendarListEntry.TYPE_LIFE_INDEX://生活指数
                LayoutItemCalendarLivesuggestBinding liveTipsBinding=LayoutItemCalendarLivesuggestBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                holder = new LiveTipsViewHolder(fragment,liveTipsBinding);
                break;
            case CalendarListEntry.TYPE_AD://广告
                LayoutItemTabweatherAdBinding ad1Binding=LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                holder = new Ad1ViewHolder(fragment, ad1Binding);
                break;
            case CalendarListEntry.TYPE_BOTTOM://底部
                // The bottom and active rows are inflated through X2C.inflate and then wrapped
                // with bind; the other types use the binding's own inflate.
                LayoutItemTabweatherBottomBinding bottomViewBinding=LayoutItemTabweatherBottomBinding.bind(X2C.inflate(fragment.getContext(),R.layout.layout_item_tabweather_bottom,parent,false));
                holder = new BottomViewHolder(fragment, bottomViewBinding);
                break;
            case CalendarListEntry.TYPE_ACTIVITY://活动接口
                ItemHomeListActivityBinding activityBinding=ItemHomeListActivityBinding.inflate(LayoutInflater.from(fragment.getContext()),parent,false);
                // Unlike the other holders, this one also receives TYPE_ACTIVITY as an extra
                // argument.
                holder = new HomeActivityHolder(fragment, activityBinding,CalendarListEntry.TYPE_ACTIVITY);
                break;
            case CalendarListEntry.TYPE_ACTIVE:
                LayoutItemCalendarActiveBinding itemCalendarActiveBinding = LayoutItemCalendarActiveBinding.bind(X2C.inflate(fragment.getContext(), R.layout.layout_item_calendar_active,parent,false));
                holder = new ActiveViewHolder(fragment, itemCalendarActiveBinding);
                break;
            // Any viewType outside these six yields null, so the data must only hold entries of
            // one of these types.
            default:
                holder = null;
                break;
        }
        return holder;
    }
}
