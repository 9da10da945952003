/*
 * Shows a horizontal strip of fifteen daily forecast columns with a line chart drawn across them.
 * Construction sizes the columns from the screen width and inflates the fifteen item bindings on a
 * background thread. It then adds them on the UI thread as children, followed by the chart as the
 * final child. setData stores the response and click listener, and bindData fills the items and
 * chart once both the bindings and the response exist; whichever of the two arrives second
 * triggers it. onMeasure and onLayout treat every child but the last as a fixed-width column and
 * place the chart over the columns' chart area.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.FifteenDays;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.databinding.ItemFutureDaysWeatherBinding;
import com.jt.bestweather.utils.ImageUtils;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 未来十五天天气展示图
 */
public class ScrollFutureDaysWeatherView extends ViewGroup {

    public static final String TAG = "ScrollFutureDaysWeatherView";

    public static final int ITEM_SIX = 6;
    public static final int days = 15;

    /**
     * Static, so each new instance recomputes it in init and all instances share the latest value.
     */
    public static int ITEM_WIDTH;
    /**
     * Holds the item bindings in child order; it stays empty until the background inflation
     * finishes, which is what setData checks before binding.
     */
    public List<ItemFutureDaysWeatherBinding> contents;

    /**
     * Created in the UI-thread continuation and added as the last child, so it is null until then;
     * onLayout relies on it being last.
     */
    public SingleLineChart sevenDaysChart;
    public WeatherResponse weatherResponse;
    public View.OnClickListener clickListener;

    //每个item的宽度
    public int futureDayItemWidth;
    /**
     * Pixel height given to each item's chartSpace and the base of the chart's laid-out height.
     */
    public int futureDayChartHeight;
    /**
     * Item width times the fifteen days; for example 180 px items give 2700 px, used as the
     * measured width and the chart's layout width.
     */
    public int futureDayTotalWidth;

    public ScrollFutureDaysWeatherView(Context context) {
        this(context, null);
    }

    public ScrollFutureDaysWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFutureDaysWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contents = new ArrayList<>(days);
        init(context);
    }

    @RequiresApi(api = 21)
    public ScrollFutureDaysWeatherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contents = new ArrayList<>(days);
        init(context);
    }

    private void init(Context context) {
        // The quotient of ScreenUtils.getScreenWidth() and ScreenUtils.getScreenDensity() is split into ITEM_SIX columns, so six items fill that
        // span; a quotient of 360 gives 60 dp per item.
        ITEM_WIDTH = (int) (ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity()) / ITEM_SIX;
        // Converts the dp column width to pixels; 60 dp at density 3 gives 180 px.
        futureDayItemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_WIDTH, context.getResources().getDisplayMetrics());
        futureDayChartHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        futureDayTotalWidth = futureDayItemWidth * days;

        if (contents != null && contents.size() > 0) {
            contents.clear();
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // Bindings are inflated off the UI thread and only attached to this view in the
        // continuation below, which runs on Task.UI_THREAD_EXECUTOR.
        Task.callInBackground(new Callable<List<ItemFutureDaysWeatherBinding>>() {
            @Override
            public List<ItemFutureDaysWeatherBinding> call() throws Exception {
                List<ItemFutureDaysWeatherBinding> list = new ArrayList<>(days);
                for (int i = 0; i < days; i++) {
                    ItemFutureDaysWeatherBinding itemFutureDaysWeatherBinding = ItemFutureDaysWeatherBinding.inflate(LayoutInflater.from(context));
                    list.add(itemFutureDaysWeatherBinding);
                }
                return list;
            }
        }).continueWith(new Continuation<List<ItemFutureDaysWeatherBinding>, Object>() {
            @Override
            public Object then(Task<List<ItemFutureDaysWeatherBinding>> task) throws Exception {
                List<ItemFutureDaysWeatherBinding> list = task.getResult();
                contents.addAll(list);
                // One LayoutParams instance is passed for all fifteen item roots.
                LayoutParams layoutParams = new LayoutParams(futureDayItemWidth, LayoutParams.WRAP_CONTENT);
                for (ItemFutureDaysWeatherBinding content : list) {
                    // Gives every item's chartSpace the same height so the chart, aligned to the
                    // first item's chartSpace, lines up with all columns.
                    content.chartSpace.getLayoutParams().height = futureDayChartHeight;
                    addView(content.getRoot(), layoutParams);
                }
                sevenDaysChart = new SingleLineChart(context);
                LayoutParams chartLayoutParams = new LayoutParams(futureDayTotalWidth, LayoutParams.WRAP_CONTENT);
                addView(sevenDaysChart, chartLayoutParams);
                // Covers setData having been called before inflation finished; setData skipped
                // binding then because contents was empty.
                if (weatherResponse != null) {
                    bindData();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }


    /**
     * Needs the chart and contents to be filled, and getDay_15() to hold at least as many
     * FifteenDays entries as there are bindings, matched by index.
     */
    public void bindData() {
        sevenDaysChart.setCubic(true);
        sevenDaysChart.setDatas(weatherResponse.getDay_15());

        for (int i = 0; i < contents.size(); i++) {
            ItemFutureDaysWeatherBinding itemFutureDaysWeatherBinding = contents.get(i);
            FifteenDays fifteenDays = (FifteenDays) weatherResponse.getDay_15().get(i);
            itemFutureDaysWeatherBinding.tvTime.setText(fifteenDays.getTime_string());
            itemFutureDaysWeatherBinding.tvDate.setText(fifteenDays.getDate());
            itemFutureDaysWeatherBinding.tvWindDirection.setText(fifteenDays.getWind_to());
            itemFutureDaysWeatherBinding.tvWindLevel.setText(fifteenDays.getMax_wind() + "级");

            // Descriptions of four or more characters are cut to their first two; a
            // three-character value is shown whole, a five-character one shows only its first two.
            if (TextUtils.isEmpty(fifteenDays.getAqi_des()) || fifteenDays.getAqi_des().length() < 4) {
                itemFutureDaysWeatherBinding.tvAqi.setText(fifteenDays.getAqi_des());
            } else {
                itemFutureDaysWeatherBinding.tvAqi.setText(fifteenDays.getAqi_des().substring(0, 2));
            }
            if (TextUtils.isEmpty(fifteenDays.getW_skycon_desc()) || fifteenDays.getW_skycon_desc().length() < 4) {
                itemFutureDaysWeatherBinding.tvDaySkycon.setText(fifteenDays.getW_skycon_desc());
            } else {
                itemFutureDaysWeatherBinding.tvDaySkycon.setText(fifteenDays.getW_skycon_desc().substring(0, 2));
            }
            if (TextUtils.isEmpty(fifteenDays.getN_skycon_desc()) || fifteenDays.getN_skycon_desc().length() < 4) {
                itemFutureDaysWeatherBinding.tvNightSkycon.setText(fifteenDays.getN_skycon_desc());
            } else {
                itemFutureDaysWeatherBinding.tvNightSkycon.setText(fifteenDays.getN_skycon_desc().substring(0, 2));
            }
            itemFutureDaysWeatherBinding.tvMaxTemperature.setText(fifteenDays.getMax_temperature() + "°");
            itemFutureDaysWeatherBinding.tvMinTemperature.setText(fifteenDays.getMin_temperature() + "°");
            itemFutureDaysWeatherBinding.ivDaySkycon.setImageResource(ImageUtils.getImageByName(fifteenDays.getW_skycon()));
            itemFutureDaysWeatherBinding.ivNightSkycon.setImageResource(ImageUtils.getImageByName(fifteenDays.getN_skycon()));

            itemFutureDaysWeatherBinding.tvAqi.setBackgroundResource(ImageUtils.getDrawableByName(fifteenDays.getAqi_des()));
            //当天是默认选中的
            if (i == 1) {
                itemFutureDaysWeatherBinding.getRoot().setBackgroundResource(R.drawable.bg_item_current);
            }
            // Index 0 is dimmed to 40 percent opacity while index 1 above gets the current-day
            // background.
            if (i == 0) {
                itemFutureDaysWeatherBinding.getRoot().setAlpha(0.4f);
            }
            // The tag carries the column index so the shared clickListener can tell which day was
            // tapped.
            itemFutureDaysWeatherBinding.getRoot().setTag(i);
            itemFutureDaysWeatherBinding.getRoot().setOnClickListener(clickListener);
        }
    }

    public List<ItemFutureDaysWeatherBinding> getAllViews() {
        return contents;
    }

    public SingleLineChart getSevenDaysChart() {
        return sevenDaysChart;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Running left edge in pixels for the next column.
        int cl = 0;
        // 除最后一个chart外，其余item按固定宽度横向排列
        for (int i = 0; i < getChildCount() - 1; i++) {
            View view = getChildAt(i);

            if (view.getVisibility() != GONE) {
                view.layout(cl, 0, cl + view.getMeasuredWidth(), view.getMeasuredHeight());
                // Advances by the fixed column width rather than the child's measured width, so
                // column n starts at n times futureDayItemWidth, e.g. 540 px for index 3 with 180
                // px columns; GONE items take no slot.
                cl += futureDayItemWidth;
            }
        }
        //最后一个是chart，其顶部和第一个item的图表区域保持一致
        if (contents.size() > 0) {
            // chartSpace.getTop() is relative to the first item's root, which sits at top 0, so it
            // gives the chart area's offset within this view.
            int chartTop = contents.get(0).chartSpace.getTop();
            // The chart spans the full measured width and is 16 px taller than the chart area.
            getChildAt(getChildCount() - 1).layout(0, chartTop, getMeasuredWidth(), chartTop + futureDayChartHeight + 16);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cHeight = 0;
        // Skips the last child, the chart; before the continuation runs there are no children, so
        // the height stays 0.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != GONE) {
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                // Height ends up as the last visible item's measured height, not the tallest.
                cHeight = view.getMeasuredHeight();
            }
        }
        // Width ignores widthMeasureSpec and is always the fifteen-column total.
        setMeasuredDimension(futureDayTotalWidth, cHeight);
    }

    public void setData(WeatherResponse response, View.OnClickListener clickListener) {
        this.weatherResponse = response;
        this.clickListener = clickListener;
        // Binds now only if the bindings exist; otherwise the continuation in init binds once they
        // are added.
        if (contents.size() > 0) {
            bindData();
        }
    }
}
