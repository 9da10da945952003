/*
 * Shows a fifteen-day forecast card in the weather tab list, which switches between a horizontal
 * trend view and a list view. bindData subscribes the holder's observer to the view model's tab
 * LiveData. Each response with a non-null f_obj is stored, and it is drawn by bindWeatherData if
 * the holder's lifecycle is available; otherwise drawing waits for onViewAttachedToWindow.
 * onViewRecycled removes the observer. onClick runs through CommonClickAspect and
 * Day15ClickClosure into onClickBody, which posts a ChangSubTab event carrying the view's tag.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.adapter.FutureDaysAdapter;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweather2Day15Binding;
import com.jt.bestweather.event.ChangSubTab;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;

public class Day15ViewHolder extends BaseVBViewHolder implements View.OnClickListener {
    /**
     * Set once by the static initializer and read by every onClick call to build its join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Replaced by each changeToList and moreList call; only the latest adapter is attached to
     * rvFutureDays.
     */
    public FutureDaysAdapter futureDaysAdapter;
    /**
     * True while the list shows every day and false while it shows the first five; moreList flips
     * it and changeToList resets it.
     */
    public boolean isMore = false;

    static {
        // This must run before any onClick, or the join point is built from a null static part.
        initJoinPoints();
    }

    public Day15ViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweather2Day15Binding binding) {
        super(fragment, binding);
        this.fragment = fragment;
    }

    // Static join point describing onClick(View), handed to the click aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("Day15ViewHolder.java", Day15ViewHolder.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jt.bestweather.fragment.tabweather.viewholders.Day15ViewHolder",
                        "android.view.View", "", "", "void"), 160);
    }

    /**
     * Posts on the default EventBus, so any registered subscriber receives the index synchronously
     * or by its own thread mode.
     */
    private void changeTab(int index) {
        ChangSubTab tab = new ChangSubTab();
        tab.index = index;
        EventBus.getDefault().post(tab);
    }

    @Override
    public void bindData(BaseFragment f, MultiItemEntity weatherListEntry) {
        // Casts to the concrete types, so any other fragment or entry type throws
        // ClassCastException.
        bindData((TabWeatherFragment) f, (WeatherListEntry) weatherListEntry);
    }

    /**
     * Cleared by bindData and set by bindWeatherData; onViewAttachedToWindow uses it to draw data
     * the observer stored but could not draw.
     */
    public boolean hasBindData = false;
    public void bindWeatherData() {
        hasBindData = true;
        ((LayoutItemTabweather2Day15Binding) mViewBinding).llDay15Content.setVisibility(View.VISIBLE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setOnClickListener(view -> {
            moreList(weatherResponse);
        });
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvList.setOnClickListener(view -> {
            changeToList(weatherResponse);
        });
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvTrend.setOnClickListener(view -> {
            changeToScroll();
        });
        LL.i("Day15ViewHolder", "bindWeatherData");
        ((LayoutItemTabweather2Day15Binding) mViewBinding).nextDaysView.setData(weatherResponse, this);
    }

    /**
     * Stores each response whose f_obj is present even while the lifecycle is unavailable, so a
     * later attach can draw it.
     */
    public Observer observer = new Observer() {
        @Override
        public void onChanged(Object value) {
            TabResponse tabResponse = (TabResponse) value;
            LL.i("Day15ViewHolder", "Observer -> onChanged 00", isLifeAvailable());
            if (tabResponse != null && tabResponse.f_obj != null) {
                weatherResponse = tabResponse.f_obj;
                if (isLifeAvailable()) {
                    bindWeatherData();
                }
                LL.i("Day15ViewHolder", "Observer -> onChanged");
            }
        }
    };

    private void changeToList(WeatherResponse weatherResponse) {
        ((LayoutItemTabweather2Day15Binding) mViewBinding).hs.setVisibility(View.GONE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).rvFutureDays.setVisibility(View.VISIBLE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setText("");
        // subList(0, 5) needs at least five days in getDay_15(), or it throws
        // IndexOutOfBoundsException; the adapter gets a view backed by that list.
        futureDaysAdapter = new FutureDaysAdapter(fragment.getContext(), weatherResponse.getDay_15().subList(0, 5));
        ((LayoutItemTabweather2Day15Binding) mViewBinding).rvFutureDays.setAdapter(futureDaysAdapter);
        // Resetting here makes the next moreList tap expand to the full list.
        isMore = false;
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setVisibility(View.VISIBLE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvList.setBackgroundResource(R.drawable.bg_tag_select);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvList.setTextColor(Color.parseColor(""));
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvTrend.setBackgroundResource(0);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvTrend.setTextColor(ResUtil.getColor(R.color.main_text));
    }

    private void changeToScroll() {
        ((LayoutItemTabweather2Day15Binding) mViewBinding).hs.setVisibility(View.VISIBLE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).rvFutureDays.setVisibility(View.GONE);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvTrend.setBackgroundResource(R.drawable.bg_tag_select);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvTrend.setTextColor(Color.parseColor(""));
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvList.setBackgroundResource(0);
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvList.setTextColor(ResUtil.getColor(R.color.main_text));
        ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setVisibility(View.GONE);
    }

    private void moreList(WeatherResponse weatherResponse) {
        // For example, after changeToList isMore is false, so the first tap shows every day and
        // the second returns to the first five.
        if (!isMore) {
            futureDaysAdapter = new FutureDaysAdapter(fragment.getContext(), weatherResponse.getDay_15());
            ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setText("");
        } else {
            futureDaysAdapter = new FutureDaysAdapter(fragment.getContext(), weatherResponse.getDay_15().subList(0, 5));
            ((LayoutItemTabweather2Day15Binding) mViewBinding).tvMore.setText("");
        }
        ((LayoutItemTabweather2Day15Binding) mViewBinding).rvFutureDays.setAdapter(futureDaysAdapter);
        // The flip comes after the adapter is attached, so isMore describes what is now shown.
        isMore = !isMore;
    }

    public WeatherResponse weatherResponse;

    // Clicks are routed through CommonClickAspect, which runs onClickBody.
    @Override
    public void onClick(View view) {
        try {
            // The holder is both this and target, and the clicked view is the single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            CommonClickAspect aspect = CommonClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The aspect decides whether the closure runs, and with it onClickBody.
            aspect.aroundJoinPointSingle(new Day15ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(Day15ViewHolder holder, View view, JoinPoint joinPoint) {
        // The view tag must be an Integer; a null or other tag throws here before any event is
        // tracked.
        int index = (Integer) view.getTag();
        UmengAnalytics.trackEvent("");
        UploadLogUtils.addLog("");
        holder.changeTab(index);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Data present but not bound means the observer stored it while the lifecycle was
        // unavailable.
        if (!hasBindData && weatherResponse != null) {
            bindWeatherData();
        }
    }

    @Override
    public void onViewRecycled() {
        if(ApplicationUtils.isFragmentAvailable(fragment)) {
            // Stops later LiveData changes from drawing into a holder the adapter is reusing.
            ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.removeObserver(observer);
        }
        super.onViewRecycled();
    }

    public void bindData(TabWeatherFragment fragment, WeatherListEntry entry) {
        super.bindData(fragment, entry);
        LL.i("Day15ViewHolder", "bindData");
        // With an unavailable fragment, only the base binding happens and no observer is added.
        if(!ApplicationUtils.isFragmentAvailable(fragment)) {
            return;
        }
        // Cleared before observing, so a delivery that arrives while the lifecycle is unavailable
        // is drawn on attach.
        hasBindData = false;
        // The fragment is the lifecycle owner, so updates arrive only while it is active, and the
        // observer is dropped when it is destroyed.
        ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.observe(fragment, observer);
        LL.i("Day15ViewHolder", "bindData end");
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return type is never produced; it lets callers write throw rethrow(t) so
        // the compiler sees the method end.
        throw (T) thrown;
    }
}
