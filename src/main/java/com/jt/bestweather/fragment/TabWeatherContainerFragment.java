/*
 * Runs the weather tab: a ViewPager2 with one TabWeatherFragment per city from MyApplication's
 * cityListLiveData, and a top bar that follows whichever page is shown. Selecting a page goes
 * through onCityPageSelected. It either shows a cached TabResponse through the presenter, or
 * publishes the city to currentCityLiveData and redraws the header. Changes to currentCityLiveData
 * in turn move the pager. changeTabWeatherObserver hands the single onTabWeatherChange listener to
 * one page's view model at a time, so that page drives alpha, weather, loading and location
 * updates. Taps on the tips animation pass through CommonClickAspect before onClickBody runs.
 */
package com.jt.bestweather.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.FragmentTabWeatherContainerBinding;
import com.jt.bestweather.fragment.tabweathercontain.TabWeatherContainPresenter;
import com.jt.bestweather.vm.TabWeatherContainViewModel;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;
import com.zhangyue.we.x2c.X2C;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.ViewModelHelper;

/**
 * The weather tab: the top bar (city name, page dots, icons), the weather background and mascot,
 * and one TabWeatherFragment page per saved city in a ViewPager2. The page that is resumed reports
 * its weather, city and loading state here through OnTabWeatherChange.
 */
public class TabWeatherContainerFragment extends BaseFragment<TabWeatherContainPresenter> implements View.OnClickListener {
    public static final String TAG = "TabWeatherContainerFragment";
    /**
     * Static description of onClick(View), built once in the static block; onClick pairs it with
     * this fragment and the tapped view on every tap.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    public FragmentTabWeatherContainerBinding viewBinding;
    public TabWeatherContainPresenter tabWeatherContainPresenter;
    public TabWeatherContainViewModel tabWeatherContainViewModel;
    /**
     * City the header currently shows; set by page selection and by the weather and location
     * callbacks.
     */
    public LatAndLng cityMode;
    /**
     * Last response seen, either from the cache on page selection or from the followed page; it
     * may be null.
     */
    public TabResponse tabResponse;
    /**
     * Page whose view model currently holds onTabWeatherChange; null means no page is followed
     * yet.
     */
    public TabWeatherFragment lastonTabWeatherFragment;
    /**
     * Private copy of the city list; each adapter keeps a reference to it, so the field is
     * replaced with a new list rather than changed in place.
     */
    public List<LatAndLng> cityList = new ArrayList<>();
    public Dialog locationWaitingDialog;
    /**
     * Makes showIpTips(3) run at most once per fragment instance, on the first weather that
     * carries forecast data.
     */
    public boolean tipsStarted;

    static {
        // The "method-execution" static part lets the aspect runtime identify onClick; it is
        // created once when the class loads.
        Factory factory = new Factory("TabWeatherContainerFragment.java", TabWeatherContainerFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.jt.bestweather.fragment.TabWeatherContainerFragment", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Callbacks of the page that is shown; the container follows only that page.
     */
    public interface OnTabWeatherChange {
        /**
         * The implementation clamps the value to 0..255 and ignores null.
         */
        void onBgAplhaChange(Integer alpha);

        void onWeatherChange(LatAndLng latAndLng, TabResponse tabResponse);

        /**
         * The implementation treats 1 as updating, 2 as success and any other value as failure.
         */
        void onLoading(Integer state);

        void onLocChange(LatAndLng latAndLng);
    }

    /**
     * One shared listener; only the page registered through changeTabWeatherObserver calls it.
     */
    public OnTabWeatherChange onTabWeatherChange = new OnTabWeatherChange() {
        @Override
        public void onBgAplhaChange(Integer alpha) {
            if (alpha != null && viewBinding != null) {
                // Only the alpha of the title colour is replaced; for example 300 becomes 255 and
                // -20 becomes 0.
                viewBinding.llCity.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.bg_weather_title), Math.max(0, Math.min(255, alpha))));
            }
        }

        @Override
        public void onWeatherChange(LatAndLng latAndLng, TabResponse response) {
            // A null city keeps the previous cityMode, but the response is stored even when it is
            // null.
            if (latAndLng != null) {
                cityMode = latAndLng;
            }
            tabResponse = response;
            // The presenter is updated only when a city is known and the response has forecast
            // data (f_obj).
            if (cityMode != null && response != null && response.f_obj != null) {
                tabWeatherContainPresenter.selectCity(cityMode, viewBinding.viewPager.getCurrentItem(), response.f_obj);
                tabWeatherContainPresenter.bindNewsTopTitle(cityMode, response);
                if (!tipsStarted) {
                    tipsStarted = true;
                    tabWeatherContainPresenter.showIpTips(3);
                }
            }
        }

        @Override
        public void onLoading(Integer state) {
            if (state == null) {
                return;
            }
            // The loading panel is made visible for every non-null state and is never hidden here.
            viewBinding.llLoadind.setVisibility(View.VISIBLE);
            switch (state) {
                case 1:
                    viewBinding.spinKit.setVisibility(View.VISIBLE);
                    viewBinding.ivSuccess.setVisibility(View.GONE);
                    viewBinding.tvRefresh.setVisibility(View.VISIBLE);
                    viewBinding.tvRefresh.setText("正在更新");
                    break;
                // Success leaves tvRefresh's visibility as an earlier state set it and only
                // changes its text.
                case 2:
                    viewBinding.spinKit.setVisibility(View.GONE);
                    viewBinding.ivSuccess.setVisibility(View.VISIBLE);
                    viewBinding.tvRefresh.setText("更新成功");
                    break;
                default:
                    viewBinding.spinKit.setVisibility(View.GONE);
                    viewBinding.ivSuccess.setVisibility(View.GONE);
                    viewBinding.tvRefresh.setText("更新失败");
                    break;
            }
        }

        @Override
        public void onLocChange(LatAndLng latAndLng) {
            // A location change only redraws the header; it does not select a page.
            if (latAndLng != null) {
                cityMode = latAndLng;
                tabWeatherContainPresenter.changeHead(latAndLng, viewBinding.viewPager.getCurrentItem());
            }
        }
    };

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated through X2C with no parent; the binding wraps the returned root view.
        viewBinding = FragmentTabWeatherContainerBinding.bind(X2C.inflate(inflater, R.layout.fragment_tab_weather_container, null));
        return viewBinding.getRoot();
    }

    @Override
    public TabWeatherContainPresenter getPresenter() {
        // The presenter is created once and cached here; other methods read the field directly, so
        // they depend on this having run.
        if (tabWeatherContainPresenter == null) {
            tabWeatherContainPresenter = new TabWeatherContainPresenter(this);
        }
        return tabWeatherContainPresenter;
    }

    @Override
    public void onViewCreated() {
        tabWeatherContainViewModel = ViewModelHelper.getProvider(this).get(TabWeatherContainViewModel.class);
        viewBinding.lottieViewIpTips.setOnClickListener(this);
        // The first adapter wraps the list as it stands (initially empty); setCityList installs a
        // new one whenever the cities change.
        viewBinding.viewPager.setAdapter(new CityPagerAdapter(this));
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onCityPageSelected(position);
            }
        });
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        MyApplication.getInstance().cityListLiveData.observe(getViewLifecycleOwner(), new Observer<List<LatAndLng>>() {
            @Override
            public void onChanged(List<LatAndLng> latAndLngs) {
                setCityList(latAndLngs);
            }
        });
        MyApplication.getInstance().currentCityLiveData.observe(getViewLifecycleOwner(), new Observer<LatAndLng>() {
            @Override
            public void onChanged(LatAndLng latAndLng) {
                int index = indexOfCity(latAndLng);
                // The pager moves only when the city is found and is not already shown. When
                // onCityPageSelected publishes the current page's city, this check finds the same
                // index, which stops a selection loop.
                if (index >= 0 && index != viewBinding.viewPager.getCurrentItem()) {
                    viewBinding.viewPager.setCurrentItem(index, false);
                }
            }
        });
        MyApplication.getInstance().configLiveData.observe(getViewLifecycleOwner(), new Observer<ConfigResponse>() {
            @Override
            public void onChanged(ConfigResponse configResponse) {
                // Config changes are passed to the presenter to set up the icons.
                tabWeatherContainPresenter.initIcon(configResponse);
            }
        });
    }

    /**
     * One page and one dot per saved city; the pages are built anew when the list changes.
     */
    public void setCityList(List<LatAndLng> list) {
        // An equal, non-empty list returns early; a null or empty list always rebuilds. For
        // example, the same three cities cause no rebuild, while an empty list clears all dots and
        // pages.
        if (list != null && !list.isEmpty() && list.equals(cityList)) {
            return;
        }
        // Copied so that later edits to the caller's list cannot reach the adapter.
        cityList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        viewBinding.llTab.removeAllViews();
        for (int i = 0; i < cityList.size(); i++) {
            View dot = new View(getContext());
            // One dot view per city, added with zero size.
            viewBinding.llTab.addView(dot, new LinearLayout.LayoutParams(0, 0));
        }
        // Starts on the current city's page; an index of -1 (city not found or null) becomes page
        // 0.
        int current = Math.max(0, indexOfCity(MyApplication.getInstance().currentCityLiveData.getValue()));
        // Cleared so that the next page to resume is registered as the followed page.
        lastonTabWeatherFragment = null;
        // A new adapter is needed because the old one still holds the replaced list.
        viewBinding.viewPager.setAdapter(new CityPagerAdapter(this));
        viewBinding.viewPager.setCurrentItem(current, false);
        // Called directly rather than waiting for the pager's page callback, so the header always
        // matches the restored page.
        onCityPageSelected(current);
    }

    /**
     * Page of the given city (the same object, else the same city name); -1 when it is not in the list.
     */
    public int indexOfCity(LatAndLng latAndLng) {
        // Matches by object identity first, then by a non-empty city name. A separate LatAndLng
        // with the same city name therefore still finds its page, and a nameless city matches only
        // by identity.
        if (latAndLng == null) {
            return -1;
        }
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i) == latAndLng) {
                return i;
            }
        }
        for (int i = 0; i < cityList.size(); i++) {
            if (!TextUtils.isEmpty(latAndLng.city) && TextUtils.equals(cityList.get(i).city, latAndLng.city)) {
                return i;
            }
        }
        return -1;
    }

    public void onCityPageSelected(int position) {
        // Out-of-range positions are ignored, including every position when the list is empty.
        if (position < 0 || position >= cityList.size()) {
            return;
        }
        LatAndLng bean = cityList.get(position);
        cityMode = bean;
        // A city without a name skips the cache lookup.
        TabResponse cached = TextUtils.isEmpty(bean.city) ? null : MyApplication.getInstance().getTabResponse(bean);
        // With cached forecast data the header is filled at once. Otherwise the city is published,
        // and the currentCityLiveData observer sees this page already shown and leaves the pager
        // alone.
        if (cached != null && cached.f_obj != null) {
            tabResponse = cached;
            tabWeatherContainPresenter.selectCity(bean, position, cached.f_obj);
        } else {
            MyApplication.getInstance().currentCityLiveData.setValue(bean);
            tabWeatherContainPresenter.changeHead(bean, position);
        }
    }

    /**
     * Called by the page that is resumed: the container now follows that page only. The page it already
     * follows (resumed again on return to the screen) is not replayed, so it cannot undo a newer choice.
     */
    public void changeTabWeatherObserver(TabWeatherFragment fragment) {
        // Re-registering the same page is a no-op.
        if (lastonTabWeatherFragment == fragment) {
            return;
        }
        if (lastonTabWeatherFragment != null) {
            // The previous page's view model drops the listener first, so only one page drives the
            // container.
            ViewModelHelper.getProvider(lastonTabWeatherFragment).get(TabWeatherFragmentViewModel.class).removeTabWeatherContainObserver();
        }
        lastonTabWeatherFragment = fragment;
        // The new page is passed as the owner together with the shared listener.
        ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).addTabWeatherContainObserver(fragment, onTabWeatherChange);
    }

    public boolean isCurrentPage(LatAndLng latAndLng) {
        Fragment top = getTopChildFragment();
        // Compares the page's LatAndLng by identity, not by city name.
        return top instanceof TabWeatherFragment && ((TabWeatherFragment) top).latAndLng == latAndLng;
    }

    /**
     * The page shown now; FragmentStateAdapter tags its pages "f" + item id.
     */
    public Fragment getTopChildFragment() {
        // Returns null with no view, no adapter or when the fragment is not attached.
        if (viewBinding == null || viewBinding.viewPager.getAdapter() == null || !isAdded()) {
            return null;
        }
        int current = viewBinding.viewPager.getCurrentItem();
        // Returns null when the page for the current item has not been created yet.
        return getChildFragmentManager().findFragmentByTag("f" + viewBinding.viewPager.getAdapter().getItemId(current));
    }

    public boolean isScrollToBottom() {
        Fragment top = getTopChildFragment();
        // When no weather page is shown the result is true; otherwise the shown page decides.
        return !(top instanceof TabWeatherFragment) || ((TabWeatherFragment) top).isScrollToBottom();
    }

    public void dismissLocationWaitingDialog() {
        if (locationWaitingDialog != null && locationWaitingDialog.isShowing()) {
            locationWaitingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Builds a join point for this tap, with this fragment as both this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            // The aspect decides whether to run the closure, and the closure calls onClickBody
            // with the packed fragment, view and join point.
            CommonClickAspect.aspectOf().aroundJoinPointSingle(new TabWeatherContainerClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Wrapped because onClick cannot declare checked throwables.
            throw new RuntimeException(throwable);
        }
    }

    public static final void onClickBody(TabWeatherContainerFragment fragment, View v, JoinPoint joinPoint) {
        // Only the tips animation view acts, and only when the presenter's mIpHelper exists.
        if (v.getId() == R.id.lottie_view_ip_tips && fragment.tabWeatherContainPresenter.mIpHelper != null) {
            fragment.tabWeatherContainPresenter.mIpHelper.clickIpTips();
        }
    }

    public static class CityPagerAdapter extends FragmentStateAdapter {
        /**
         * The list reference taken at construction; setCityList replaces the fragment's list, so
         * this adapter keeps the old one until it is swapped.
         */
        public final List<LatAndLng> cities;

        public CityPagerAdapter(TabWeatherContainerFragment fragment) {
            super(fragment);
            cities = fragment.cityList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each position gets a new page built from that city.
            return TabWeatherFragment.newInstance(cities.get(position));
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
