/*
 * Builds in code a transparent ConstraintLayout holding a 44dp tab bar pinned to the top, a
 * NestedScrollableHost that wraps a full-size ViewPager2 and is constrained below the bar, and a
 * 52dp refresh image button in the lower-right corner. createView reads the resources once and
 * builds each child in its own block: set the LayoutParams fields, call validate, attach the
 * params, then add the view to the root. The children are added in that order, so the button draws
 * over the pager. Sizes come either from dimension resources or from dp values turned into pixels
 * with TypedValue.applyDimension against the current display metrics.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jt.bestweather.R;
import com.zhangyue.we.x2c.IViewCreator;

@SuppressWarnings("ALL")
public class X2C127_News_Fragment_Listcontain implements IViewCreator {

    @Override
    public View createView(Context ctx) {
        Resources res = ctx.getResources();
        
        ConstraintLayout rootView = new ConstraintLayout(ctx);
        // The root gets no LayoutParams; its width and height are kept only in these tags, both
        // -1, which is the value of MATCH_PARENT.
        rootView.setTag(R.id.x2c_rootview_width, -1);
        rootView.setTag(R.id.x2c_rootview_height, -1);
          rootView.setBackgroundColor(res.getColor(com.dhcw.sdk.R.color.transparent));
            {
            com.flyco.tablayout.SlidingScaleTabLayout2 slidingScaleTabLayout22 = new com.flyco.tablayout.SlidingScaleTabLayout2(ctx);
            // The bar's height is the 44dp dimension resource, and the host below uses the same
            // resource as its top margin.
            ConstraintLayout.LayoutParams v3 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int)res.getDimension(com.jt.calendar.R.dimen.dimen_44dp));
            slidingScaleTabLayout22.setId(R.id.tab_bar);
            slidingScaleTabLayout22.setBackgroundColor(res.getColor(com.jt.calendar.R.color.B010));
              // This pins the tab bar to the top of the root.
              v3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
              // With a fully transparent colour and a width of zero, no divider shows between the
              // tabs.
              slidingScaleTabLayout22.setDividerColor(android.graphics.Color.parseColor("#00000000"));
              // applyDimension multiplies the dp value by the density, and the cast truncates: at
              // density 2.75, 10dp is 27.5 pixels and becomes 27.
              slidingScaleTabLayout22.setDividerPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setDividerWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setIndicatorColor(res.getColor(R.color.mainBlue));
              slidingScaleTabLayout22.setIndicatorHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setIndicatorWidth((int)res.getDimension(com.jt.calendar.R.dimen.dimen_30dp));
              slidingScaleTabLayout22.setIndicatorWidthEqualTitle(true);
              slidingScaleTabLayout22.setmTabMarginBottom((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setTabPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setTextSelectColor(res.getColor(R.color.mainBlue));
              // The title sizes use a dip unit rather than sp, so they ignore the user's font
              // scale; selected titles get 18dp and unselected titles 16dp.
              slidingScaleTabLayout22.setTextSelectsize((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setTextUnselectSize((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics()));
              slidingScaleTabLayout22.setTextUnselectColor(res.getColor(R.color.main_text));
              slidingScaleTabLayout22.setUnderlineColor(android.graphics.Color.parseColor("#eef1f4"));
              // The underline stays exactly 1px at any density, unlike the
              // dp-based sizes around it.
              slidingScaleTabLayout22.setUnderlineHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, res.getDisplayMetrics()));
            // validate runs after the topToTop write and before the params are attached to the
            // bar.
            v3.validate();
            slidingScaleTabLayout22.setLayoutParams(v3);
            
                rootView.addView(slidingScaleTabLayout22);
            }
            {
            com.jt.bestweather.view.nestscroll.NestedScrollableHost nestedScrollableHost3 = new com.jt.bestweather.view.nestscroll.NestedScrollableHost(ctx);
            ConstraintLayout.LayoutParams v4 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            nestedScrollableHost3.setId(R.id.nestscroll_host_layout);
            // The 44dp top margin matches the tab bar's height only while both use the same
            // dimension resource.
            v4.topMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_44dp);
            // The constraint resolves against the id set on the tab bar above, so that id and this
            // one must stay the same.
            v4.topToBottom = R.id.tab_bar;
            v4.validate();
            nestedScrollableHost3.setLayoutParams(v4);
            {
                    // The pager is the host's only child and fills it in both directions.
                    ViewGroup viewGroup5 = new androidx.viewpager2.widget.ViewPager2(ctx);
                    FrameLayout.LayoutParams v6 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    viewGroup5.setId(R.id.viewPager);
                    viewGroup5.setLayoutParams(v6);
                    nestedScrollableHost3.addView(viewGroup5);
                }
                rootView.addView(nestedScrollableHost3);
            }
            {
            androidx.appcompat.widget.AppCompatImageView appCompatImageView6 = new androidx.appcompat.widget.AppCompatImageView(ctx);
            // The 52dp value is converted separately for width and height, which gives a square
            // button; at density 3, each side is 156 pixels.
            ConstraintLayout.LayoutParams v7 = new ConstraintLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, res.getDisplayMetrics()));
            appCompatImageView6.setId(R.id.refresh_btn);
            v7.rightMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_24dp);
            v7.bottomMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_80dp);
              appCompatImageView6.setImageResource(R.drawable.icon_refresh);
                // Pinning the bottom and right edges to the parent places the button in the
                // lower-right corner, inset by the 24dp and 80dp margins.
                v7.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                v7.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                // validate comes after the margin writes and both constraint writes, so every
                // field is set before it runs.
                v7.validate();
            appCompatImageView6.setLayoutParams(v7);
            
                // The button is added last, so it draws above both the tab bar and the pager.
                rootView.addView(appCompatImageView6);
            }

        
        
        // The root is returned without a parent, and the caller is the one that attaches it.
        return rootView;
    }
}
