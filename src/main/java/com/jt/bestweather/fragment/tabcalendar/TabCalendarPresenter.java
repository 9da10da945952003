/*
 * Builds and refreshes the calendar tab's list. It starts as lunar card, ad slot and bottom row,
 * all in one entries list shared with CalendarListAdapter. The lunar row follows
 * calendarStateLiveData. The year's attachments are published to calendarDataLiveData and merged
 * into calendarData by onChanged. Life tips, once loaded, are inserted as an extra row before the
 * bottom.
 */
package com.jt.bestweather.fragment.tabcalendar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.LifeTipsBean;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabcalendarBinding;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarBean;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.vm.TabCalendarViewModel;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.viewmodel.ViewModelHelper;

/**
 * Fills the calendar tab: the lunar card of the chosen day (today unless calendarStateLiveData says otherwise), the
 * ad slot, the life indices and the bottom. The year's calendar attachments go into calendarDataLiveData, which this
 * presenter observes.
 */
public class TabCalendarPresenter extends BaseLifecyclePresenter<FragmentTabcalendarBinding> implements Observer<Map<String, CalendarBean>> {
    /**
     * Query id of the calendar list's ad row.
     */
    public static final String AD_QUERY_ID = "xxl_01";

    public TabCalendarFragment fragment;
    public CalendarListAdapter listAdapter;
    /**
     * Passed to the adapter, so positions found here by indexOf are the adapter's positions. The
     * order starts as lunar (0), ad (1), bottom (2).
     */
    public List<CalendarListEntry> entries = new ArrayList<>();
    /**
     * Attachments of every year loaded so far; later results overwrite equal date keys.
     */
    public Map<String, CalendarBean> calendarData = new HashMap<>();
    /**
     * Its data is the LocalDate the lunar card shows.
     */
    public CalendarListEntry lunarEntry;
    /**
     * Created up front but added to the list only after life tips arrive.
     */
    public CalendarListEntry lifeEntry;

    public TabCalendarPresenter(TabCalendarFragment fragment, FragmentTabcalendarBinding binding) {
        super(fragment.getLifecycle(), binding);
        this.fragment = fragment;
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void onViewCreated() {
        TabCalendarViewModel viewModel = ViewModelHelper.getProvider(fragment).get(TabCalendarViewModel.class);
        LocalDate date = viewModel.calendarStateLiveData.getValue();
        // Falls back to today when no date has been chosen.
        lunarEntry = new CalendarListEntry(CalendarListEntry.TYPE_LUNAR, date == null ? LocalDate.now() : date);
        lifeEntry = new CalendarListEntry(CalendarListEntry.TYPE_LIFE_INDEX, null);
        entries.add(lunarEntry);
        entries.add(CalendarListEntry.ad(AD_QUERY_ID));
        entries.add(new CalendarListEntry(CalendarListEntry.TYPE_BOTTOM, null));
        listAdapter = new CalendarListAdapter(fragment, entries);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        mViewBinding.recyclerView.setAdapter(listAdapter);
        // A new date rebinds only row 0; null dates are ignored.
        viewModel.calendarStateLiveData.observe(fragment, localDate -> {
            if (localDate != null) {
                lunarEntry.data = localDate;
                listAdapter.notifyItemChanged(0);
            }
        });
        // Loads attachments for the year of the date shown first.
        loadCalendar(((LocalDate) lunarEntry.data).getYear());
    }

    /** Loads the year's attachments (keyed by yyyy-MM-dd) into calendarDataLiveData. */
    public void loadCalendar(int year) {
        HttpUtils.getInstance().getCalendarAttach(String.valueOf(year), new BeanCallback<Map<String, CalendarBean>>() {
            @Override
            public void onSuccess(Response<Map<String, CalendarBean>> response) {
                super.onSuccess(response);
                // Results arriving after the fragment is gone, or with no body, are dropped.
                if (!ApplicationUtils.isFragmentAvailable(fragment) || response == null || response.body() == null) {
                    return;
                }
                // Published to the LiveData rather than stored here; onChanged is what merges it
                // into calendarData.
                ViewModelHelper.getProvider(fragment).get(TabCalendarViewModel.class).calendarDataLiveData.setValue(response.body());
            }
        });
    }

    public void loadLifeTips() {
        LatAndLng latAndLng = MyApplication.getInstance().latAndLngLiveData.getValue();
        // With no known location no request is sent.
        if (latAndLng == null) {
            return;
        }
        HttpUtils.getInstance().getLifeTips(latAndLng.lat, latAndLng.lng, latAndLng.code, new BeanCallback<List<LifeTipsBean>>() {
            @Override
            public void onSuccess(Response<List<LifeTipsBean>> response) {
                super.onSuccess(response);
                if (!ApplicationUtils.isFragmentAvailable(fragment) || response == null || response.body() == null) {
                    return;
                }
                lifeEntry.data = response.body();
                int index = entries.indexOf(lifeEntry);
                // The first result inserts the row at position 2, between the ad and the bottom:
                // [lunar, ad, bottom] becomes [lunar, ad, life, bottom]. Later results only rebind
                // it. This relies on addData inserting into the same entries list.
                if (index < 0) {
                    listAdapter.addData(2, lifeEntry);
                } else {
                    listAdapter.notifyItemChanged(index);
                }
            }
        });
    }

    @Override
    public void onChanged(Map<String, CalendarBean> data) {
        if (data == null) {
            return;
        }
        // Merged rather than replaced, so data from an earlier year stays available.
        calendarData.putAll(data);
        // The adapter is null until onViewCreated has run.
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(entries.indexOf(lunarEntry));
        }
    }

    /** Scrolls the list to its last row (the bottom activity area). */
    public void jumpToBottomActivity() {
        // An empty list does not scroll.
        if (listAdapter != null && listAdapter.getItemCount() > 0) {
            mViewBinding.recyclerView.scrollToPosition(listAdapter.getItemCount() - 1);
        }
    }
}
