// Stand-in for a FlycoTabLayout fork (com.flyco.tablayout.SlidingScaleTabLayout2, not on Maven Central):
// a horizontal strip of title tabs tied to a ViewPager2 (click a tab -> that page; page change -> that
// tab selected, in the selected colour and size, with an indicator line under it). Only the members
// the app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingScaleTabLayout2 extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int currentTab;
    private OnTabSelectListener listener;
    private int dividerColor, indicatorColor, textSelectColor = 0xff000000, textUnselectColor = 0xff888888, underlineColor;
    private float dividerPadding, dividerWidth, indicatorHeight, indicatorWidth, tabPadding, underlineHeight;
    private boolean indicatorWidthEqualTitle;
    private int tabMarginBottom, textSelectSize = 18, textUnselectSize = 16;

    public SlidingScaleTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager2 vp, String[] titles) {
        this.viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, tabMarginBottom);
            tab.setOnClickListener(v -> {
                if (currentTab == position) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Only the selected page moves the highlight: unlike FlycoTabLayout, the indicator does
        // not slide with a swipe's scroll offset, and the strip does not scroll to bring the
        // selected tab into view.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
            }
        });
        currentTab = Math.min(vp.getCurrentItem(), Math.max(0, titles.length - 1));
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textUnselectSize);
            tab.setSelected(selected);
        }
        invalidate();
    }

    /**
     * The divider colour, padding and width are stored but never drawn here, whereas
     * FlycoTabLayout draws a divider line between tabs when the divider width is above zero.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(getPaddingLeft(), h - underlineHeight, tabsContainer.getWidth(), h, paint);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null && indicatorHeight > 0) {
            float w = indicatorWidthEqualTitle || indicatorWidth <= 0 ? tab.getWidth() - 2 * tabPadding : indicatorWidth;
            float left = tab.getLeft() + (tab.getWidth() - w) / 2f;
            paint.setColor(indicatorColor);
            canvas.drawRect(left, h - indicatorHeight, left + w, h, paint);
        }
    }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public void setDividerPadding(float px) { dividerPadding = px; invalidate(); }
    public void setDividerWidth(float px) { dividerWidth = px; invalidate(); }
    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }
    public void setIndicatorHeight(float px) { indicatorHeight = px; invalidate(); }
    public void setIndicatorWidth(float px) { indicatorWidth = px; invalidate(); }
    public void setIndicatorWidthEqualTitle(boolean equal) { indicatorWidthEqualTitle = equal; invalidate(); }
    public void setmTabMarginBottom(int px) { tabMarginBottom = px; }
    public void setTabPadding(float px) { tabPadding = px; }
    public void setTextSelectColor(int color) { textSelectColor = color; updateTabs(); }
    public void setTextUnselectColor(int color) { textUnselectColor = color; updateTabs(); }
    public void setTextSelectsize(int px) { textSelectSize = px; updateTabs(); }
    public void setTextUnselectSize(int px) { textUnselectSize = px; updateTabs(); }
    public void setUnderlineColor(int color) { underlineColor = color; invalidate(); }
    public void setUnderlineHeight(float px) { underlineHeight = px; invalidate(); }
}
