/*
 * Creates a full-size RecyclerView, and once the view exists it fires the day-list request and,
 * for today's page only, a week-list request. Each answer calls showData, which rebuilds the whole
 * card list from whatever has arrived so far. Because the cards need nextDay, a week list that
 * arrives first shows nothing until the day list lands, and a day list that arrives first is
 * rebuilt again when the week list comes.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bean.NextDaysResponse;
import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.fragment.day15info.Day15Adapter;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the 15-day pager: the cards of one day (0 = yesterday, 1 = today, ...), loaded from the
 * day detail report of the current location. Today's page also carries the ranking entry and the signs' fortunes.
 */
public class Day15InfoFragment extends BaseFragment {
    public static final String ARG_POSITION = "position";

    /**
     * Index into the response's nextDays list. It is read from the arguments in onCreate and stays
     * 0 when there are none.
     */
    public int position;
    public RecyclerView recyclerView;
    public Day15Adapter day15Adapter;
    /**
     * Filled only by showData, which clears it first so a second answer never duplicates cards.
     */
    public List<Day15ItemEntry> entries = new ArrayList<>();
    public NextDay nextDay;
    public WeekListResponse weekListResponse;

    public static Day15InfoFragment newInstance(int position) {
        Day15InfoFragment fragment = new Day15InfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        day15Adapter = new Day15Adapter(this, entries);
        recyclerView.setAdapter(day15Adapter);
        loadData();
    }

    public void loadData() {
        // Without a known location no request is made, and the page stays empty until loadData
        // runs again.
        LatAndLng latAndLng = MyApplication.getInstance().latAndLngLiveData.getValue();
        if (latAndLng == null) {
            return;
        }
        HttpUtils.getInstance().getNextDays(String.valueOf(latAndLng.lng), String.valueOf(latAndLng.lat), new BeanCallback<NextDaysResponse>() {
            @Override
            public void onSuccess(Response<NextDaysResponse> response) {
                super.onSuccess(response);
                // An answer can arrive after the fragment is gone; an unavailable fragment or an
                // empty body is ignored.
                if (!ApplicationUtils.isFragmentAvailable(Day15InfoFragment.this) || response == null || response.body() == null) {
                    return;
                }
                List<NextDay> days = response.body().nextDays;
                // A position beyond the returned days leaves nextDay unset. For example, position
                // 15 with 15 days returned shows no cards.
                if (days != null && position < days.size()) {
                    nextDay = days.get(position);
                    showData();
                }
            }
        });
        // Only today's page requests the week list, which feeds the signs card.
        if (position == TabNextDaysFragment.INDEX_TODAY) {
            HttpUtils.getInstance().getWeekList(new BeanCallback<WeekListResponse>() {
                @Override
                public void onSuccess(Response<WeekListResponse> response) {
                    super.onSuccess(response);
                    if (!ApplicationUtils.isFragmentAvailable(Day15InfoFragment.this) || response == null || response.body() == null) {
                        return;
                    }
                    weekListResponse = response.body();
                    showData();
                }
            });
        }
    }

    /** Builds the cards in page order: weather, ad 01, indices, [rank], AQI, 24 hours, ad 03, lunar, [signs], bottom. */
    public void showData() {
        // Without the day data no card can be built, so a week-list answer on its own returns
        // here.
        if (nextDay == null) {
            return;
        }
        entries.clear();
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_WEATHER, nextDay));
        // Ad cards are created with a null model and only their slot name.
        entries.add(new Day15ItemEntry((AdSetModel) null, "s_xxl_01"));
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_WEATHER_INDEX, nextDay));
        // Today's page ends with 10 cards once both answers are in and 9 before the week list
        // arrives; every other day gets 8.
        if (position == TabNextDaysFragment.INDEX_TODAY) {
            entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_WEATHER_RANK));
        }
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_WEATHER_AQI, nextDay));
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_WEATHER24, nextDay));
        entries.add(new Day15ItemEntry((AdSetModel) null, "s_xxl_03"));
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_LUNAR, nextDay));
        if (position == TabNextDaysFragment.INDEX_TODAY && weekListResponse != null) {
            entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_ALMANAC, weekListResponse));
        }
        entries.add(new Day15ItemEntry(Day15ItemEntry.TYPE_BOTTOM));
        // The whole list is redrawn on every call, since each answer rebuilds it from scratch.
        day15Adapter.notifyDataSetChanged();
    }
}
