/*
 * Builds in code a tab screen made of a full-width ConstraintLayout root and returns it. The root
 * holds two full-height background layers (a two-image switcher and a hidden animation view), two
 * small animation views pinned at fixed offsets, and a top bar frame. Under the bar, a horizontal
 * pager fills the remaining height, and a lazy stub sits at the top-left. Each child is created,
 * given an id and layout params sized from dp values or dimension resources, then added to its
 * parent. Add order sets drawing order, so later siblings draw over earlier ones, and sibling
 * constraints refer to each other only through these ids.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jt.bestweather.R;
import com.jt.bestweather.view.MarqueeTextView;
import com.zhangyue.we.x2c.IViewCreator;

/**
 * 对应的布局文件为：fragment_tab_weather_container.xml
 */

public class X2C127_Fragment_Tab_Weather_Container implements IViewCreator {
    @Override
    public View createView(Context ctx) {
        // Resources is fetched once and reused for every dp conversion and dimension lookup below.
        // applyDimension multiplies dp by the display density and the int cast truncates: 812 dp
        // at density 2.75 gives 2233 px, and at density 1.5 gives 1218 px.
        Resources res = ctx.getResources();
        ConstraintLayout cl0 = new ConstraintLayout(ctx);
        // The root gets no LayoutParams here, so its intended size is stored as tags instead. -1
        // is the value of LayoutParams.MATCH_PARENT, so both axes here mean match parent.
        cl0.setTag(R.id.x2c_rootview_width, -1);
        cl0.setTag(R.id.x2c_rootview_height, -1);
        cl0.setId(com.umeng.R.id.root);

        // ViewSwitcher shows one child at a time and accepts at most two. The two background
        // images below are its only children, and adding a third would throw.
        ViewSwitcher vsr = new ViewSwitcher(ctx);
        // The fixed 812 dp height does not follow the root's height, so this backdrop keeps the
        // same size on every screen.
        ConstraintLayout.LayoutParams clp1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 812.000000f, res.getDisplayMetrics()));
        vsr.setId(R.id.viewswitcher);
        // validate() resolves the constraint fields into the flags the solver
        // reads, so it runs after the last field is set and before setLayoutParams.
        clp1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp1.validate();
        vsr.setLayoutParams(clp1);
        cl0.addView(vsr);

        ImageView iv0 = new ImageView(ctx);
        // ViewSwitcher is a FrameLayout, so its children take FrameLayout params.
        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 812.000000f, res.getDisplayMetrics()));
        iv0.setId(R.id.bg_img_1);
        // FIT_XY stretches the drawable to exactly the view bounds without keeping its aspect
        // ratio. No image is set here, so the view stays empty until one is supplied.
        iv0.setScaleType(ImageView.ScaleType.FIT_XY);
        iv0.setLayoutParams(flp2);
        vsr.addView(iv0);

        ImageView iv1 = new ImageView(ctx);
        FrameLayout.LayoutParams flp3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 812.000000f, res.getDisplayMetrics()));
        iv1.setId(R.id.bg_img_2);
        iv1.setScaleType(ImageView.ScaleType.FIT_XY);
        iv1.setLayoutParams(flp3);
        vsr.addView(iv1);

        // LottieAnimationView is an ImageView subclass, which is why it can be typed as ImageView
        // and accept setScaleType. It is added after the switcher, so it draws over the
        // backgrounds, and it starts GONE, taking no space and drawing nothing.
        ImageView iv2 = new LottieAnimationView(ctx);
        ConstraintLayout.LayoutParams clp4 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 812.000000f, res.getDisplayMetrics()));
        iv2.setId(R.id.lottie_view);
        clp4.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        iv2.setScaleType(ImageView.ScaleType.FIT_XY);
        iv2.setVisibility(View.GONE);
        clp4.validate();
        iv2.setLayoutParams(clp4);
        cl0.addView(iv2);

        ImageView iv3 = new LottieAnimationView(ctx);
        // This 72 dp square is pinned from the parent's top-left purely by margins. At density 3.0
        // it is 216 px wide, 264 px from the left and 1230 px from the top.
        ConstraintLayout.LayoutParams clp5 = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.000000f, res.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.000000f, res.getDisplayMetrics()));
        iv3.setId(R.id.lottie_view_ip);
        clp5.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.000000f, res.getDisplayMetrics());
        clp5.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 410.000000f, res.getDisplayMetrics());
        clp5.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        clp5.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp5.validate();
        iv3.setLayoutParams(clp5);
        cl0.addView(iv3);

        ImageView iv4 = new LottieAnimationView(ctx);
        // This view is pinned the same way as the one above. With a 130 dp left and 380 dp top
        // margin, its 166 by 66 dp box spans 130 to 296 dp across and 380 to 446 dp down. It
        // therefore overlaps that view's 88 to 160 by 410 to 482 dp box and draws over it.
        ConstraintLayout.LayoutParams clp6 = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 166.000000f, res.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66.000000f, res.getDisplayMetrics()));
        iv4.setId(R.id.lottie_view_ip_tips);
        clp6.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130.000000f, res.getDisplayMetrics());
        clp6.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 380.000000f, res.getDisplayMetrics());
        clp6.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        clp6.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp6.validate();
        iv4.setLayoutParams(clp6);
        cl0.addView(iv4);

        // The frame stacks the top bar and the stub below at the same top-left position. The stub
        // is invisible until inflated and a FrameLayout skips gone children when measuring, so
        // this wrap_content frame is 54 dp tall. The pager is constrained to the frame's bottom
        // edge.
        FrameLayout fl7 = new FrameLayout(ctx);
        ConstraintLayout.LayoutParams clp8 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        fl7.setId(R.id.ll_city);
        clp8.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp8.validate();
        fl7.setLayoutParams(clp8);
        cl0.addView(fl7);

        ConstraintLayout cl9 = new ConstraintLayout(ctx);
        // The 54 dp bar fills the frame's width. Its right padding from home_top_margin insets the
        // icons anchored to the parent's right, because constraints to the parent are measured
        // inside the padding.
        FrameLayout.LayoutParams flp10 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.000000f, res.getDisplayMetrics()));
        cl9.setId(R.id.fl_top);
        cl9.setLayoutParams(flp10);
        fl7.addView(cl9);
        cl9.setPadding(0, 0, (int) res.getDimension(R.dimen.home_top_margin), 0);
        ImageView iv11 = new ImageView(ctx);
        // getDimension returns pixels already scaled for density, so only the int cast is applied,
        // truncating any fraction.
        ConstraintLayout.LayoutParams clp12 = new ConstraintLayout.LayoutParams((int) res.getDimension(com.jt.calendar.R.dimen.dimen_36dp), (int) res.getDimension(com.jt.calendar.R.dimen.dimen_36dp));
        iv11.setId(R.id.img_add);
        iv11.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv11.setImageResource(R.drawable.icon_add_address);
        // Constraining both top and bottom to the parent centres the button vertically in the 54
        // dp bar. The address block and the right-hand icons below are centred the same way.
        clp12.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        clp12.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        clp12.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp12.validate();
        iv11.setLayoutParams(clp12);
        cl9.addView(iv11);

        ConstraintLayout cl13 = new ConstraintLayout(ctx);
        ConstraintLayout.LayoutParams clp14 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        cl13.setId(R.id.ll_address);
        clp14.leftMargin = (int) res.getDimension(com.jt.calendar.R.dimen.dimen_5dp);
        clp14.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // leftToRight on img_add places this block 5 dp right of the add button. The id is
        // resolved among cl9's children, so both views must stay in cl9.
        clp14.leftToRight = R.id.img_add;
        clp14.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp14.validate();
        cl13.setLayoutParams(clp14);
        cl9.addView(cl13);
        MarqueeTextView mt15 = new MarqueeTextView(ctx);
        ConstraintLayout.LayoutParams clp16 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mt15.setId(R.id.tv_address);
        // The address text is capped at 132 dp, about 396 px at density 3.0, so long names cannot
        // push the icon after it arbitrarily far right. How overflowing text is shown is up to the
        // view's own class.
        mt15.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 132.000000f, res.getDisplayMetrics()));
        mt15.setText("获取中...");
        mt15.setTextColor(res.getColor(R.color.white));
        // A dip text size does not follow the user's font-scale setting, unlike the sp size used
        // in the card layout.
        mt15.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.000000f);
        clp16.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        clp16.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp16.validate();
        mt15.setLayoutParams(clp16);
        cl13.addView(mt15);
        ImageView iv17 = new ImageView(ctx);
        ConstraintLayout.LayoutParams clp18 = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.000000f, res.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.000000f, res.getDisplayMetrics()));
        iv17.setId(R.id.iv_address);
        clp18.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.000000f, res.getDisplayMetrics());
        iv17.setImageResource(R.drawable.icon_dingwei_top);
        // The icon follows tv_address, sitting 4 dp to its right and on its baseline, so it moves
        // whenever the address text width changes.
        clp18.baselineToBaseline = R.id.tv_address;
        clp18.leftToRight = R.id.tv_address;
        clp18.validate();
        iv17.setLayoutParams(clp18);
        cl13.addView(iv17);

        LinearLayout ll19 = new LinearLayout(ctx);
        // This fixed 12 dp status row sits under the address text. Its two icon children are 10 dp
        // tall with a 2 dp top margin, filling the 12 dp exactly.
        ConstraintLayout.LayoutParams clp20 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.000000f, res.getDisplayMetrics()));
        ll19.setId(R.id.ll_loadind);
        ll19.setOrientation(LinearLayout.HORIZONTAL);
        ll19.setVisibility(View.VISIBLE);
        clp20.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        clp20.topToBottom = R.id.tv_address;
        clp20.validate();
        ll19.setLayoutParams(clp20);
        cl13.addView(ll19);
        ImageView iv21 = new ImageView(ctx);
        LinearLayout.LayoutParams llp22 = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.000000f, res.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.000000f, res.getDisplayMetrics()));
        iv21.setId(R.id.iv_success);
        llp22.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.000000f, res.getDisplayMetrics());
        iv21.setImageResource(R.drawable.load_success);
        // The success icon starts GONE, so at first the row shows only the spinner and the status
        // text, and the text starts right after the spinner plus its 4 dp margin.
        iv21.setVisibility(View.GONE);
        iv21.setLayoutParams(llp22);
        ll19.addView(iv21);
        SpinKitView sv23 = new SpinKitView(ctx);
        LinearLayout.LayoutParams llp24 = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.000000f, res.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.000000f, res.getDisplayMetrics()));
        sv23.setId(R.id.spin_kit);
        llp24.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.000000f, res.getDisplayMetrics());
        sv23.setColor(res.getColor(R.color.white));
        sv23.setLayoutParams(llp24);
        ll19.addView(sv23);
        TextView tv25 = new TextView(ctx);
        LinearLayout.LayoutParams llp26 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv25.setId(R.id.tv_refresh);
        llp26.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.000000f, res.getDisplayMetrics());
        tv25.setGravity(Gravity.CENTER);
        tv25.setText("正在更新");
        tv25.setTextColor(res.getColor(R.color.white));
        tv25.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.000000f);
        tv25.setVisibility(View.VISIBLE);
        tv25.setLayoutParams(llp26);
        ll19.addView(tv25);
        LinearLayout ll27 = new LinearLayout(ctx);
        ConstraintLayout.LayoutParams clp28 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The row sits 4 dp under ll_address and right of img_add. No children are added to it
        // here, so as a wrap_content layout it measures zero until views are added.
        ll27.setId(R.id.ll_tab);
        clp28.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.000000f, res.getDisplayMetrics());
        ll27.setGravity(Gravity.CENTER_VERTICAL);
        ll27.setOrientation(LinearLayout.HORIZONTAL);
        clp28.leftToRight = R.id.img_add;
        clp28.topToBottom = R.id.ll_address;
        clp28.validate();
        ll27.setLayoutParams(clp28);
        cl9.addView(ll27);
        ImageView iv29 = new ImageView(ctx);
        ConstraintLayout.LayoutParams clp30 = new ConstraintLayout.LayoutParams((int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp), (int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp));
        iv29.setId(R.id.iv_58);
        clp30.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.000000f, res.getDisplayMetrics());
        iv29.setVisibility(View.GONE);
        clp30.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The right-hand icons form a row built right to left: iv_share against the parent's right
        // edge, iv_fad 16 dp left of it, and this GONE view 16 dp left of iv_fad. Referring to ids
        // of views added later is fine, since ConstraintLayout resolves them at layout time.
        clp30.rightToLeft = R.id.iv_fad;
        clp30.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp30.validate();
        iv29.setLayoutParams(clp30);
        cl9.addView(iv29);
        ImageView iv31 = new ImageView(ctx);
        ConstraintLayout.LayoutParams clp32 = new ConstraintLayout.LayoutParams((int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp), (int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp));
        iv31.setId(R.id.iv_fad);
        clp32.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.000000f, res.getDisplayMetrics());
        clp32.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        clp32.rightToLeft = R.id.iv_share;
        clp32.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp32.validate();
        iv31.setLayoutParams(clp32);
        cl9.addView(iv31);
        ImageView iv33 = new ImageView(ctx);
        ConstraintLayout.LayoutParams clp34 = new ConstraintLayout.LayoutParams((int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp), (int) res.getDimension(com.jt.calendar.R.dimen.dimen_24dp));
        iv33.setId(R.id.iv_share);
        iv33.setImageResource(R.drawable.ic_activity_rank_share);
        clp34.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        clp34.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        clp34.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp34.validate();
        iv33.setLayoutParams(clp34);
        cl9.addView(iv33);

        // A ViewStub draws nothing and measures to zero until inflated. Inflating replaces it in
        // fl7 with layout_news_top_title, using these 54 dp params, so the inflated layout covers
        // the bar at the same position and draws above it.
        ViewStub vs35 = new ViewStub(ctx);
        FrameLayout.LayoutParams flp36 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) res.getDimension(com.jt.calendar.R.dimen.dimen_54dp));
        vs35.setId(R.id.news_top_stub);
        vs35.setLayoutResource(R.layout.layout_news_top_title);
        vs35.setLayoutParams(flp36);
        fl7.addView(vs35);

        ViewPager2 vpr37 = new ViewPager2(ctx);
        // A height of 0 equals MATCH_CONSTRAINT, so the pager stretches from the bottom of ll_city
        // to the root's bottom. For example, a 2000 px root under a 162 px bar (54 dp at density
        // 3.0) leaves it 1838 px.
        ConstraintLayout.LayoutParams clp38 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.000000f, res.getDisplayMetrics()));
        vpr37.setId(R.id.view_pager);
        vpr37.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        clp38.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        clp38.topToBottom = R.id.ll_city;
        clp38.verticalBias = 1.000000f;
        clp38.verticalWeight = 1.000000f;
        clp38.validate();
        vpr37.setLayoutParams(clp38);
        cl0.addView(vpr37);

        ViewStub vs39 = new ViewStub(ctx);
        // The stub is added last, so once inflated its content draws above the pager and the
        // backgrounds. It is pinned to the root's top-left and pushed down by
        // home_hongbao_margintop.
        ConstraintLayout.LayoutParams clp40 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        vs39.setId(R.id.active_scroll_stub);
        clp40.topMargin = (int) res.getDimension(R.dimen.home_hongbao_margintop);
        vs39.setLayoutResource(R.layout.layout_active_left_scroll);
        clp40.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        clp40.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clp40.validate();
        vs39.setLayoutParams(clp40);
        cl0.addView(vs39);

        // The returned root has no LayoutParams of its own; whichever container adds it supplies
        // them, and the size tags set above describe the intended values.
        return cl0;
    }
}
