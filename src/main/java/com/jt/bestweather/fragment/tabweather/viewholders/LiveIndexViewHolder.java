/*
 * Builds the live-index row from the page's view model. bindData subscribes indexObserver to
 * indexNumberMutableLiveData and sets the click listeners. Each IndexNumber update is kept for
 * clicks and rebuilds the row's TextViews. onViewRecycled unsubscribes the same observer so a
 * recycled holder gets no more updates. A tap before any index arrives does nothing.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.activity.WeatherTipActivity;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherLiveindexBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;

import app.viewmodel.ViewModelHelper;

/**
 * Live index row (type 6): one line per valid index of the page's IndexNumber; a tap opens the
 * weather-tips page for the page's city with those indexes.
 */
public class LiveIndexViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherLiveindexBinding> implements View.OnClickListener {
    public IndexNumber indexNumber;

    public LiveIndexViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherLiveindexBinding binding) {
        super(fragment, binding);
    }

    /**
     * The holder keeps a single observer instance, so removeObserver finds the exact object that
     * was registered. LiveData ignores a repeated observe of the same observer with the same
     * owner, so rebinding adds no duplicate.
     */
    public Observer<IndexNumber> indexObserver = new Observer<IndexNumber>() {
        @Override
        public void onChanged(IndexNumber number) {
            // A null update keeps both the previous rows and the stored index.
            if (number == null) {
                return;
            }
            indexNumber = number;
            mViewBinding.llLiveIndex.removeAllViews();
            // The lines always follow this fixed order of nine indexes, and null or invalid ones
            // are skipped.
            IndexNumber.Dto[] items = {number.chuang_yi, number.kong_tiao, number.xin_qing, number.yun_dong, number.zi_wai_xian,
                    number.xi_che, number.fishing, number.cheng_lian, number.hua_zhuang};
            for (IndexNumber.Dto item : items) {
                if (item != null && item.isValiable()) {
                    TextView textView = new TextView(mViewBinding.getRoot().getContext());
                    // Title "X" with level "Y" gives "X：Y", and a null title shows the level
                    // alone.
                    textView.setText((item.title == null ? "" : item.title + "：") + item.level);
                    mViewBinding.llLiveIndex.addView(textView);
                }
            }
        }
    };

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity entry) {
        super.bindData(fragment, entry);
        // When the fragment is not available, the row gets no subscription and no click listeners,
        // so it stays empty and taps do nothing.
        if (!ApplicationUtils.isFragmentAvailable(fragment)) {
            return;
        }
        ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).indexNumberMutableLiveData.observe(fragment, indexObserver);
        mViewBinding.getRoot().setOnClickListener(this);
        mViewBinding.tvLiveIndexMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (indexNumber != null && ApplicationUtils.isFragmentAvailable(fragment)) {
            // The tips screen receives the page's location together with the last index received.
            WeatherTipActivity.start(fragment.getContext(), ((TabWeatherFragment) fragment).latAndLng, indexNumber);
        }
    }

    @Override
    public void onViewRecycled() {
        // When the fragment is no longer available, removal is skipped and only the base recycling
        // runs.
        if (ApplicationUtils.isFragmentAvailable(fragment)) {
            ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).indexNumberMutableLiveData.removeObserver(indexObserver);
        }
        super.onViewRecycled();
    }
}
