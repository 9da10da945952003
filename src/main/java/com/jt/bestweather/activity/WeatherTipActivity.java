/*
 * Opens a screen that hosts WeatherTipsFragment. start wraps a LatAndLng and an IndexNumber with
 * Parceler into the intent extras. When the view is initialised, those extras are unwrapped and
 * handed to the fragment, which is placed in root_contain.
 */
package com.jt.bestweather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.ActivityContainBinding;
import com.jt.bestweather.fragment.weathertips.WeatherTipsFragment;
import com.jt.bestweather.utils.ContextUtils;

import org.parceler.Parcels;

/**
 * 天气提示页
 */
public class WeatherTipActivity extends BaseActivity {

    public static final String PARAM_CITY = "latAndLng";
    public static final String PARAM_LIVEINDEX = "liveindex";
    public ActivityContainBinding activityTipWeatherBinding;

    /**
     * 跳转到天气提示页
     */
    public static void start(Context context, LatAndLng latAndLng, IndexNumber indexNumber) {
        // Falls back to the context from ContextUtils so the launch can proceed when no caller
        // context is given.
        if (context == null) {
            context = ContextUtils.getContext();
        }
        Intent intent = new Intent(context, WeatherTipActivity.class);
        intent.putExtra(PARAM_CITY, Parcels.wrap(latAndLng));
        intent.putExtra(PARAM_LIVEINDEX, Parcels.wrap(indexNumber));
        if (!(context instanceof Activity)) {
            //如果不是Activity的Context，则需要新任务栈启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // Inflates with LayoutInflater.from(this) rather than the inflater passed in. The binding
        // is kept in a field for later access to its views.
        activityTipWeatherBinding = ActivityContainBinding.inflate(LayoutInflater.from(this));
        return activityTipWeatherBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base initView so the container from initViewBinding already exists.
        initViews();
    }

    private void initViews() {
        /**
         * 加载天气提示页面
         */
        if (getSupportFragmentManager().findFragmentById(R.id.root_contain) == null) {
            // Runs only when root_contain is empty. After the activity is recreated, the fragment
            // restored by the fragment manager is kept instead of a second copy being added. The
            // extras are unwrapped with the same keys start used.
            loadRootFragment(R.id.root_contain,
                    WeatherTipsFragment.getInstance(((LatAndLng) Parcels.unwrap(getIntent().getParcelableExtra(PARAM_CITY))),
                            (IndexNumber) Parcels.unwrap(getIntent().getParcelableExtra(PARAM_LIVEINDEX))));
        }
    }
}
