/*
 * Keeps the 15-day tab's title bar showing the city of the app-wide location. Each onVisible reads
 * the current value of MyApplication's latAndLngLiveData and hands it to refreshAdress.
 */
package com.jt.bestweather.fragment.tabnextdays;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabForecastBinding;
import com.jt.bestweather.fragment.TabNextDaysFragment;

/** Presenter of the 15-day tab: keeps the city of the current location in the title bar. */
public class TabNextDaysPresenter extends BaseLifecyclePresenter<FragmentTabForecastBinding> {
    public TabNextDaysFragment fragment;

    public TabNextDaysPresenter(TabNextDaysFragment fragment) {
        super(fragment.getLifecycle(), fragment.fragmentTabForecastBinding);
        this.fragment = fragment;
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void onViewCreated() {
    }

    public void onVisible() {
        refreshAdress(MyApplication.getInstance().latAndLngLiveData.getValue());
    }

    public void refreshAdress(LatAndLng latAndLng) {
        // A location not known yet or a missing binding makes the call do nothing, which leaves
        // the previous city text in place.
        if (latAndLng != null && mViewBinding != null) {
            mViewBinding.tvCity.setText(latAndLng.city);
        }
    }
}
