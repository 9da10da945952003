/*
 * Builds a card view in code and returns it. A vertical LinearLayout with a card background
 * stacks, in add order, a tinted spacer strip, a bold title, a 1 dp divider and a horizontally
 * scrolling list. The root carries no LayoutParams; its intended size is stored as tags, with -1
 * for MATCH_PARENT width and -2 for WRAP_CONTENT height.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.jt.bestweather.view.HorizontalRecyclerView;
import com.zhangyue.we.x2c.IViewCreator;

/**
 * 对应的布局文件为：layout_day15_item_almanac.xml
 */

public class X2C127_Layout_Day15_Item_Almanac implements IViewCreator {
    @Override
    public View createView(Context ctx) {
        Resources res = ctx.getResources();
        LinearLayout ll0 = new LinearLayout(ctx);
        ll0.setTag(R.id.x2c_rootview_width, -1);
        ll0.setTag(R.id.x2c_rootview_height, -2);
        ll0.setId(R.id.ll_week);
        ll0.setBackgroundResource(R.drawable.bg_card);
        ll0.setOrientation(LinearLayout.VERTICAL);
        // The 10 dp bottom padding keeps the list clear of the card's lower edge; at density 2.0
        // that is 20 px.
        ll0.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.000000f, res.getDisplayMetrics()));
        View v1 = new View(ctx);
        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) res.getDimension(com.jt.calendar.R.dimen.dimen_8dp));
        // This full-width band is dimen_8dp tall, above the title. parseColor on a fixed six-digit
        // "#RRGGBB" string yields a fully opaque colour.
        v1.setBackgroundColor(Color.parseColor("#F4F7FE"));
        v1.setLayoutParams(llp2);
        ll0.addView(v1);
        TextView tv3 = new TextView(ctx);
        LinearLayout.LayoutParams llp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp4.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.000000f, res.getDisplayMetrics());
        llp4.topMargin = (int) res.getDimension(com.jt.calendar.R.dimen.dimen_12dp);
        tv3.setText("星座运势");
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        tv3.setTextColor(res.getColor(R.color.title_text));
        // The title size is in sp, so it scales with the user's font setting, unlike the dip sizes
        // used for spacing.
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.000000f);
        tv3.setLayoutParams(llp4);
        ll0.addView(tv3);
        View v5 = new View(ctx);
        LinearLayout.LayoutParams llp6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.000000f, res.getDisplayMetrics()));
        llp6.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.000000f, res.getDisplayMetrics());
        v5.setBackgroundColor(res.getColor(R.color.line));
        v5.setLayoutParams(llp6);
        ll0.addView(v5);
        // The list gets only an id and margins here. With no adapter or layout manager set, it
        // lays out nothing until those are attached, and its wrap_content height then follows its
        // items.
        HorizontalRecyclerView hrv7 = new HorizontalRecyclerView(ctx);
        LinearLayout.LayoutParams llp8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hrv7.setId(R.id.rv);
        llp8.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.000000f, res.getDisplayMetrics());
        llp8.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.000000f, res.getDisplayMetrics());
        hrv7.setLayoutParams(llp8);
        ll0.addView(hrv7);
        return ll0;
    }
}
