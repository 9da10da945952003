/*
 * Shows a horizontal 24-hour forecast strip inside the weather tab list and turns a tap on an hour
 * into a sub-tab switch. bindData resets the holder and subscribes the shared observer to the
 * fragment's TabWeatherFragmentViewModel LiveData. Each response carrying f_obj is cached in
 * weatherResponse and, while the lifecycle is available, its hour_24 list is pushed into
 * nextHoursView with this holder as the click listener. onViewAttachedToWindow fills the strip
 * from the cache if nothing was pushed since the last bind, and onViewRecycled removes the
 * observer. Taps post a ChangSubTab event on EventBus.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.TwentyFourHour;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherHour24Binding;
import com.jt.bestweather.event.ChangSubTab;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;

import app.viewmodel.ViewModelHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Hour24ViewHolder extends BaseVBViewHolder implements View.OnClickListener {
    public WeatherResponse weatherResponse;
    public SimpleDateFormat sim = new SimpleDateFormat("HH");
    public LinearLayoutManager lm;
    /**
     * Set to true only after setFutureHoursData has pushed a non-empty list, and reset by
     * bindData; while false, attaching to the window retries from the cached weatherResponse.
     */
    public boolean hasBindData = false;

    public Hour24ViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherHour24Binding binding) {
        super(fragment, binding);
        // isFragmentAvailable and the LiveData subscription read this field, so it is set before
        // bindData runs.
        this.fragment = fragment;
        lm = new LinearLayoutManager(ContextUtils.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onClick(View v) {
        // Hours earlier than the current hour open tab 2, all others open tab 1
        TwentyFourHour tag = (TwentyFourHour) (v.getTag());
        // Only tags containing "时" are parsed as an hour, e.g. "09时" becomes 9; any other tag goes
        // to tab 1.
        if (tag.getHour().contains("时")) {
            int hour = Integer.valueOf(tag.getHour().replace("时", ""));
            SimpleDateFormat sim = new SimpleDateFormat("HH");
            // Example at 14:30: currentHour is 14, so tapping "09时" (14 > 9) opens tab 2, while
            // "14时" or "20时" opens tab 1.
            int currentHour = Integer.valueOf(sim.format(new Date()));
            if (currentHour > hour) {
                changeTab(2);
            } else {
                changeTab(1);
            }
        } else {
            changeTab(1);
        }

    }

    private void changeTab(int index) {
        ChangSubTab changSubTab = new ChangSubTab();
        changSubTab.index = index;
        // Sent on the default EventBus, so whichever subscriber handles ChangSubTab chooses the
        // tab from index.
        EventBus.getDefault().post(changSubTab);
    }

    /**
     * 24小时数据
     *
     */
    private void setFutureHoursData(List<TwentyFourHour> hour_24) {
        // A null or empty list leaves hasBindData false, so the next attach can try again.
        if (hour_24 == null || hour_24.size() == 0) {
            return;
        }
        hasBindData = true;
        ((LayoutItemTabweatherHour24Binding) mViewBinding).contentLayout.setVisibility(View.VISIBLE);
        ((LayoutItemTabweatherHour24Binding) mViewBinding).nextHoursView.setFutureHoursData(hour_24,this);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity entry) {
        bindData((TabWeatherFragment) fragment, (WeatherListEntry) entry);
    }

    public void bindData(TabWeatherFragment fragment, WeatherListEntry entry) {
        super.bindData(fragment, entry);
        if (!ApplicationUtils.isFragmentAvailable(this.fragment)) {
            return;
        }
        // Cleared so that a holder rebound to a new entry refills the strip on attach if the
        // observer has not delivered yet.
        hasBindData = false;
        ((LayoutItemTabweatherHour24Binding) mViewBinding).contentLayout.setVisibility(View.VISIBLE);
        ((LayoutItemTabweatherHour24Binding) mViewBinding).scrollView.setScrollBarSize(0);

        ViewModelProvider factory = ViewModelHelper.getProvider(this.fragment);
        // The fragment is the lifecycle owner, so LiveData delivers its latest value to this
        // observer once the fragment is active.
        factory.get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.observe(this.fragment, observer);
    }

    /**
     * Kept as a single field so onViewRecycled can remove exactly the instance that bindData
     * registered.
     */
    public Observer observer = new Observer<TabResponse>() {

        @Override
        public void onChanged(TabResponse value) {
            // A response without f_obj is ignored and leaves the earlier cached response in place.
            if (value == null || value.f_obj == null) {
                return;
            }
            // The response is cached even when the lifecycle check fails, so
            // onViewAttachedToWindow can bind it later.
            weatherResponse = value.f_obj;
            if (isLifeAvailable()) {
                setFutureHoursData(weatherResponse.getHour_24());
            }
        }
    };

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if (!hasBindData) {
            if (weatherResponse != null) {
                setFutureHoursData(weatherResponse.getHour_24());
            }
        }
    }

    @Override
    public void onViewRecycled() {
        // The observer is removed only while the fragment is still available; otherwise it stays
        // registered.
        if (ApplicationUtils.isFragmentAvailable(fragment)) {
            ViewModelProvider factory = ViewModelHelper.getProvider(fragment);
            factory.get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.removeObserver(observer);
        }
        super.onViewRecycled();
    }

}
