/*
 * Builds the weather screen in code: a pull-to-refresh SmartRefreshLayout with a Material header,
 * wrapping a nested-scrolling RelativeLayout that stacks a network-error ViewStub under the
 * weather RecyclerView. createView builds the tree top-down and returns the refresh layout as the
 * root, and callers find the parts by their ids.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.view.nestscroll.NestedScrollingRelativeLayoutImpl;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhangyue.we.x2c.IViewCreator;

/**
 * 对应的布局文件为：fragment_tab_weather_layout.xml
 */

public class X2C127_Fragment_Tab_Weather_Layout implements IViewCreator {
    /**
     * Builds a SmartRefreshLayout whose content is a RelativeLayout holding an error-page stub and
     * the weather RecyclerView. The root size tags give MATCH_PARENT (-1) on both axes.
     */
    @Override
    public View createView(Context ctx) {
        Resources res = ctx.getResources();
        SmartRefreshLayout smart0 = new SmartRefreshLayout(ctx);
        smart0.setTag(R.id.x2c_rootview_width, -1);
        smart0.setTag(R.id.x2c_rootview_height, -1);
        smart0.setId(R.id.smart_refresh_layout);
        smart0.setBackgroundColor(res.getColor(com.dhcw.sdk.R.color.transparent));
        smart0.setPrimaryColors(res.getColor(com.jt.calendar.R.color.A01));
        smart0.setPrimaryColors(res.getColor(R.color.white));
        // Only pull-down refresh stays active: load-more is off, and over-scroll drag is off, so
        // dragging past the content's ends does not stretch it.
        smart0.setEnableLoadMore(false);
        smart0.setEnableOverScrollDrag(false);
        MaterialHeader mh1 = new MaterialHeader(ctx);
        SmartRefreshLayout.LayoutParams rll2 = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT);
        mh1.setId(R.id.header);
        mh1.setLayoutParams(rll2);
        // The header goes in through setRefreshHeader as the refresh indicator, while the
        // RelativeLayout below is added with addView as the scrolling content.
        smart0.setRefreshHeader(mh1);
        // The nested-scrolling layout is held as a RelativeLayout, so the children below take
        // RelativeLayout params, and it fills the refresh layout on both axes.
        RelativeLayout nestscrollinglayout3 = new NestedScrollingRelativeLayoutImpl(ctx);
        SmartRefreshLayout.LayoutParams rll4 = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        nestscrollinglayout3.setId(R.id.nestscroll_layout);
        nestscrollinglayout3.setLayoutParams(rll4);
        smart0.addView(nestscrollinglayout3);

        // The stub is added before the RecyclerView. Once inflated, the error layout takes index 0
        // with MATCH_PARENT params, so it lies under the RecyclerView in draw order.
        ViewStub vs5 = new ViewStub(ctx);
        RelativeLayout.LayoutParams rlp6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        vs5.setId(R.id.layout_net_error_stub);
        vs5.setLayoutResource(R.layout.fragment_net_error);
        vs5.setLayoutParams(rlp6);
        nestscrollinglayout3.addView(vs5);
        // Both children fill the parent and have no relative rules. The list shows nothing until a
        // layout manager and an adapter are set on it.
        RecyclerView rv7 = new RecyclerView(ctx);
        RelativeLayout.LayoutParams rlp8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rv7.setId(R.id.weather_recyclerview);
        rv7.setLayoutParams(rlp8);
        nestscrollinglayout3.addView(rv7);

        return smart0;
    }

}
