/*
 * Shows a horizontal strip of 24 hourly weather cells. Each cell is sized from the screen width so
 * that six fit across. The constructor inflates 24 item bindings on a background thread, then adds
 * them as children on the UI thread. Data can arrive before or after inflation finishes, so both
 * setFutureHoursData and the inflation continuation call bindData, each only once the other half
 * is ready. onMeasure reports a fixed width of 24 cells, and onLayout places the visible children
 * left to right at that cell width.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.TwentyFourHour;
import com.jt.bestweather.databinding.ItemNext24WeatherBinding;
import com.jt.bestweather.utils.ImageUtils;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class ScrollFutureHoursWeatherView extends ViewGroup {
    public static final String TAG = "ScrollFutureDaysWeatherView";

    public static final int ITEM_SIX = 6;
    public static final int hours = 24;

    public int futureDayItemWidth;
    public int futureDayTotalWidth;
    /**
     * Static, so each new instance overwrites it in init; it holds the cell width in dp.
     */
    public static int ITEM_WIDTH;

    public int futureDayChartHeight;

    /**
     * Empty until background inflation completes, so getAllViews returns an empty list before
     * then.
     */
    public List<ItemNext24WeatherBinding> contents;
    public List<TwentyFourHour> datas;
    public View.OnClickListener onClickListener;

    public ScrollFutureHoursWeatherView(Context context) {
        this(context, null);
    }

    public ScrollFutureHoursWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFutureHoursWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contents = new ArrayList<>();
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScrollFutureHoursWeatherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contents = new ArrayList<>();
        init(context);
    }

    /**
     * 数据绑定
     */
    private void bindData() {
        // Pairs data items and cells by index and stops at the shorter list, so data beyond the 24
        // cells is ignored.
        for (int i = 0; i < datas.size(); i++) {
            if (i >= contents.size()) {
                return;
            }
            ItemNext24WeatherBinding binding = contents.get(i);
            TwentyFourHour item = datas.get(i);

            binding.h24Hour.setText(item.getHour());
            binding.h24SkyDesc.setText(item.getSky_con_desc());
            binding.h24SkyDesc.setVisibility(View.GONE);
            binding.h24WindToward.setText(item.getWind_toward());

            binding.h24WindLevel.setText(item.getWind_level() + "级");

            binding.h24Temperature.setText(item.getTemperature() + "°");
            binding.h24Skycon.setImageResource(ImageUtils.getImageByName(item.getSkycon()));

            // "HH" gives the current hour as two digits, and a cell is marked "now" when its hour
            // text starts with them, e.g. "08" in "08:00".
            SimpleDateFormat df = new SimpleDateFormat("HH");
            String time = df.format(new Date());

            if (item.getHour().startsWith(time)) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_item_current);
                binding.h24Hour.setText("现在");
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_right_stroke);
            }

            // The tag carries the item so the shared click listener can tell which hour was
            // tapped.
            binding.getRoot().setTag(item);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }


    private void init(Context context) {

        int width = ScreenUtils.getScreenWidth();

        // Pixel width divided by density gives the width in dp, e.g. 1080 px at density 3.0 gives
        // 360 dp, and 360 / 6 gives 60 dp per cell.
        int margin = (int) (width / ScreenUtils.getScreenDensity());

        ITEM_WIDTH = margin / ITEM_SIX;

        // Converts the dp cell width back to pixels: 60 dp at density 3.0 is 180 px, so the total
        // width is 180 × 24 = 4320 px.
        futureDayItemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_WIDTH, context.getResources().getDisplayMetrics());
        futureDayChartHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
        futureDayTotalWidth = futureDayItemWidth * hours;

        // Inflation runs off the main thread; the views are attached to this group only in the
        // continuation, which runs on the UI thread.
        Task.callInBackground(new Callable<List<ItemNext24WeatherBinding>>() {
            @Override
            public List<ItemNext24WeatherBinding> call() throws Exception {
                List<ItemNext24WeatherBinding> list = new ArrayList<>(hours);
                for (int i = 0; i < hours; i++) {
                    list.add(ItemNext24WeatherBinding.inflate(LayoutInflater.from(context)));
                }
                return list;
            }
        }).continueWith(new Continuation<List<ItemNext24WeatherBinding>, Object>() {
            @Override
            public Object then(Task<List<ItemNext24WeatherBinding>> task) throws Exception {
                List<ItemNext24WeatherBinding> views = task.getResult();
                // 缓存视图
                contents.addAll(views);
                // 添加视图
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(futureDayItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (ItemNext24WeatherBinding binding : views) {
                    addView(binding.getRoot(), lp);
                }

                // datas is set only when setFutureHoursData has already received a non-empty list,
                // so binding happens here in that case.
                if (datas != null) {
                    bindData();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * 提供给外部获取已添加的视图
     */
    public List<ItemNext24WeatherBinding> getAllViews() {
        return contents;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // x advances by the fixed cell width rather than each child's measured width, and gone
        // children take no slot.
        int x = 0;
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                int childW = childView.getMeasuredWidth();
                int childH = childView.getMeasuredHeight();
                childView.layout(x, y, x + childW, y + childH);
                x += futureDayItemWidth;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // h is overwritten by each visible child, so the group takes the last visible child's
        // height, or 0 if none is visible.
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                h = childView.getMeasuredHeight();
            }
        }
        // 设置ViewGroup自己的测量宽高
        setMeasuredDimension(futureDayTotalWidth, h);
    }

    public void setFutureHoursData(List<TwentyFourHour> datas, View.OnClickListener onClickListener) {
        // A null or empty list is ignored, keeping the previous data and listener.
        if (datas != null && datas.size() != 0) {
            this.datas = datas;
            this.onClickListener = onClickListener;
            // If inflation hasn't finished, binding is left to the inflation continuation.
            if (contents.size() > 0) {
                bindData();
            }
        }
    }

}
