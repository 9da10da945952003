/*
 * Draws a chart of daily high temperatures, with a dot and a label for each item. The dots are
 * joined by a straight polyline, or by a smoothed cubic Bezier path when isCubic is set. setDatas
 * must be called first: it stores the list, finds the temperature ranges and derives the pixels
 * per degree. onDraw uses these to place each point in a fixed 150 dp area, one item-width column
 * per day. init sets the paints and the vertical layout once, from screen density and text size.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jt.bestweather.bean.Weather;

import java.util.List;

/**
 * 直线或贝塞尔曲线图表
 */
public class SingleLineChart extends View {

    /**
     * Set to datas.size() by setDatas, and onDraw draws this many points. A list that changes
     * after setDatas is not counted again.
     */
    public int lineSize = 0;  // 线条个数
    public boolean isCubic = false;  // 是否是贝塞尔曲线
    public Paint linePaint = new Paint();
    public Paint pointPaint = new Paint();
    public TextPaint labelPaint = new TextPaint();

    public Path path = new Path();
    /**
     * Fraction of the span between neighbouring points used to offset each Bezier control point.
     */
    public static final float LINE_SMOOTHNESS = 0.16f;

    public float chartHeight;  //图表的高度
    public float eachChartHeight;  //分别上下半部分图表的高度
    public float padding;  // 内边距
    public float maxHigh;  // 最高气温的最大温度
    public float minHigh; // 最高气温的最小温度
    public float maxLow;  // 最低气温的最大温度
    public float minLow; // 最低气温的最小温度
    public List<Weather> datas;
    public float perHeightTop; // 每一摄氏度在上半部分占多大位置
    public float perHeightBottom; // 每一摄氏度在下半部分占多大位置
    public float pointRaidus; // 球半径

    public static final int CHART_HEIGHT = 150; // dp

    public SingleLineChart(Context context) {
        this(context, null);
    }

    public SingleLineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SingleLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        pointRaidus = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.GRAY);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.GRAY);

        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        // The vertical margin is three text line heights. Example: at 20 px per line, padding is
        // 60. At density 2 the 150 dp chart is 300 px, so each half is 300 / 2 - 60 = 90 px.
        padding = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) * 3 ;

        chartHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CHART_HEIGHT, context.getResources().getDisplayMetrics());
        eachChartHeight = chartHeight / 2 - padding;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(datas == null ||datas.size() == 0){
            return;
        }
        // Each day gets a column as wide as the item width of ScrollFutureDaysWeatherView,
        // converted from dp. Its point sits at the column centre, i * width + width / 2.
        float viewWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ScrollFutureDaysWeatherView.ITEM_WIDTH, getContext().getResources().getDisplayMetrics());
        float left = 0; // 当前点的x轴
        float pointX = 0;
        float pointY = 0;
        float controlPointX0 = Float.NaN; // 前前一个点的x轴
        float controlPointY0 = Float.NaN; // 前前一个点的y轴
        float pressPointX = Float.NaN;// 当前点的x轴
        float pressPointY = Float.NaN;// 当前点的y轴
        float preSpressPointX = Float.NaN;// 前一个点的x轴
        float preSpressPointY =  Float.NaN;// 前一个点的y轴
        // draw
        path.reset();
        // Adds anti-aliasing and bitmap filtering to every paint drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        for (int i = 0; i < lineSize; i++){
            left = i * viewWidth + viewWidth / 2;
            pointX = left;
            // Higher temperatures sit higher. y starts at half the chart less half the padding and
            // rises by perHeightTop for each degree above minHigh. Example: chart 300, padding 60,
            // minHigh 20 and perHeightTop 9 put 20° at y 120 and 30° at y 30.
            pointY = chartHeight / 2 - padding / 2 - (datas.get(i).getHighTemperature() - minHigh) * perHeightTop;
            pointPaint.setColor(Color.parseColor("#FFD700"));
            canvas.drawCircle(pointX, pointY, pointRaidus, pointPaint);
            // These variables form a sliding window: pressPoint is the current point,
            // preSpressPoint the previous, controlPoint0 the one before that and postlastItem the
            // next. The NaN markers are filled from point 0 on the first pass. After that, the
            // shift at the end of each pass carries the points forward.
            if(isCubic) {
                // 绘制贝塞尔曲线
                // 第一个点
                if (Float.isNaN(pressPointX)) {
                    pressPointX = pointX;
                    pressPointY = chartHeight / 2 - padding / 2 - (datas.get(i).getHighTemperature() - minHigh) * perHeightTop;
                }
                // 前一个点
                if (Float.isNaN(preSpressPointX)) {
                    if (i > 0){
                        preSpressPointX = (i - 1) * viewWidth + viewWidth / 2;
                        preSpressPointY = chartHeight / 2 - padding / 2  -
                                (datas.get(i - 1).getHighTemperature() - minHigh) * perHeightTop;
                    }else {
                        preSpressPointX = pressPointX;
                        preSpressPointY = pressPointY;
                    }
                }
                // 前前一个点
                if (Float.isNaN(controlPointX0)) {
                    if (i > 1){
                        controlPointX0 = (i - 2) * viewWidth + viewWidth / 2;
                        controlPointY0 = chartHeight / 2 - padding / 2  -
                                (datas.get(i - 2).getHighTemperature() - minHigh) * perHeightTop;
                    }else {
                        controlPointX0 = preSpressPointX;
                        controlPointY0 = preSpressPointY;
                    }
                }
                // 后一个点
                float postlastItemX = pressPointX;
                float postlastItemY = pressPointY;
                if (i < lineSize - 1 ) {
                    postlastItemX = (i + 1) * viewWidth + viewWidth / 2;
                    postlastItemY =  chartHeight / 2 - padding / 2  -
                            (datas.get(i + 1).getHighTemperature() - minHigh) * perHeightTop;
                }

                // Each segment from the previous point to the current one uses c0 = previous +
                // (current - before previous) * 0.16 and c1 = current - (next - previous) * 0.16.
                // Example with 100 px columns, P0 (50, 120), P1 (150, 30) and P2 (250, 75): at i =
                // 1 the point before previous is also P0, so c0 = (66, 105.6) and c1 = (118,
                // 37.2).
                if (i == 0) {
                    path.moveTo(pressPointX, pressPointY);
                } else {
                    // 控制点0x,0y
                    controlPointX0=  preSpressPointX + (pressPointX - controlPointX0) * LINE_SMOOTHNESS;
                    controlPointY0=  preSpressPointY + (pressPointY - controlPointY0) * LINE_SMOOTHNESS;
                    //控制点1x,1y
                    float controlPointX1 = pressPointX - (postlastItemX - preSpressPointX) * LINE_SMOOTHNESS;
                    float controlPointY1 = pressPointY - (postlastItemY - preSpressPointY) * LINE_SMOOTHNESS;
                    //绘制path
                    path.cubicTo(controlPointX0, controlPointY0, controlPointX1, controlPointY1, pressPointX, pressPointY);
                }
                // Shifts the window one point forward for the next pass, and pressPoint takes the
                // next point computed above.
                controlPointX0 = preSpressPointX;
                controlPointY0 = preSpressPointY;
                preSpressPointX = pressPointX;
                preSpressPointY = pressPointY;

                pressPointX= postlastItemX;
                pressPointY =  postlastItemY;

            } else {
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    path.lineTo(pointX, pointY);
                }
            }

            String text = datas.get(i).getHighTemperature() + "°";
            // The label is centred over the point, four dot radii above it.
            canvas.drawText(text, pointX - labelPaint.measureText(text)/2, pointY - pointRaidus * 4, labelPaint);
        }
        linePaint.setColor(Color.parseColor("#FFD700"));
        // The path is stroked after the loop, so the line lies over the dots drawn earlier.
        canvas.drawPath(path, linePaint);
    }

    public void setDatas(List<Weather> datas) {
        // The list is stored by reference. Later edits change the drawn values but not lineSize or
        // the ranges.
        this.datas = datas;
        this.lineSize = datas.size();
        // Min and max start from item 0, so an empty list throws IndexOutOfBoundsException here
        // and a null list throws NullPointerException.
        this.maxHigh = datas.get(0).getHighTemperature();
        this.minHigh = datas.get(0).getHighTemperature();
        this.minLow = datas.get(0).getLowTemperature();
        this.maxLow = datas.get(0).getLowTemperature();
        for(int i = 1; i< datas.size(); i++) {
            float currentHigh = datas.get(i).getHighTemperature();
            if(minHigh > currentHigh) {
                minHigh = currentHigh;
            }
            if(maxHigh < currentHigh) {
                maxHigh = currentHigh;
            }
            float lowTemperature = datas.get(i).getLowTemperature();
            if(minLow > lowTemperature) {
                minLow = lowTemperature;
            }
            if(maxLow < lowTemperature) {
                maxLow = lowTemperature;
            }
        }

        // With all highs equal the range is 0, so perHeightTop becomes 0 instead of dividing by
        // zero, and every point lands on the same line.
        perHeightTop = maxHigh > minHigh ? eachChartHeight / (maxHigh - minHigh) : 0;
        perHeightBottom = eachChartHeight / (maxLow - minLow);
        // postInvalidate schedules the redraw and may be called off the UI thread.
        postInvalidate();
    }

    /**
     * Switches onDraw between lineTo segments and cubicTo curves through the same points.
     */
    public void setCubic(boolean cubic) {
        isCubic = cubic;
        this.postInvalidate();
    }
}
