/*
 * Builds in code a view tree: a white ConstraintLayout root holding a full-size SmartRefreshLayout
 * and a floating ad view pinned to its bottom. createView reads the resources once, then builds
 * each child in its own block: create the view, make its LayoutParams, set the id and properties,
 * attach the params, and add the view to its parent. Inside the refresh layout, a MaterialHeader
 * is registered as the refresh header, and a RelativeLayout holds a full-size EmptyRecyclerView
 * and a ViewStub for a network error layout. Each call returns a new tree that has no parent.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jt.bestweather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhangyue.we.x2c.IViewCreator;

@SuppressWarnings("ALL")
public class X2C127_News_Fragment_List_Layout implements IViewCreator {

    @Override
    public View createView(Context ctx) {
        Resources res = ctx.getResources();
        
        ConstraintLayout rootView = new ConstraintLayout(ctx);
        // The root gets no LayoutParams of its own; its size is kept only in these two tags, both
        // -1, which is the value of MATCH_PARENT.
        rootView.setTag(R.id.x2c_rootview_width, -1);
        rootView.setTag(R.id.x2c_rootview_height, -1);
          rootView.setBackgroundColor(res.getColor(R.color.white));
            {
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout2 = new com.scwang.smart.refresh.layout.SmartRefreshLayout(ctx);
            ConstraintLayout.LayoutParams v3 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            smartRefreshLayout2.setId(R.id.smart_refresh_layout);
            smartRefreshLayout2.setBackgroundColor(res.getColor(com.dhcw.sdk.R.color.transparent));
            // No view inside the refresh layout can take focus.
            smartRefreshLayout2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Load-more and auto load-more are both off, and over-scroll drag is disabled, so
            // pull-down refresh is the only gesture left on.
            smartRefreshLayout2.setEnableAutoLoadMore(false);
            smartRefreshLayout2.setEnableLoadMore(false);
            smartRefreshLayout2.setEnableOverScrollDrag(false);
            smartRefreshLayout2.setEnableRefresh(true);
            smartRefreshLayout2.setPrimaryColors(res.getColor(com.jt.calendar.R.color.A01));
            smartRefreshLayout2.setLayoutParams(v3);
            {
                    com.scwang.smart.refresh.header.MaterialHeader materialHeader3 = new com.scwang.smart.refresh.header.MaterialHeader(ctx);
                    com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams v5 = new com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT);
                    materialHeader3.setId(R.id.header);
                    materialHeader3.setLayoutParams(v5);
                    // The header is registered through setRefreshHeader rather than addView, and
                    // the params set just before go with the view.
                    smartRefreshLayout2.setRefreshHeader(materialHeader3);
                }
                {
                    // This RelativeLayout is the refresh layout's only content child, so the list
                    // and the error stub share the same full-size area.
                    RelativeLayout relative5 = new RelativeLayout(ctx);
                    com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams v6 = new com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT);
                    relative5.setLayoutParams(v6);
                    {
                        ViewGroup relative7 = new com.jt.bestweather.view.EmptyRecyclerView(ctx);
                        RelativeLayout.LayoutParams v8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        relative7.setId(R.id.recyclerview);
                        relative7.setLayoutParams(v8);
                        // The list is added before the stub, so a view inflated from the stub
                        // later draws above the list.
                        relative5.addView(relative7);
                    }
                    {
                        ViewStub viewStub8 = new ViewStub(ctx);
                        RelativeLayout.LayoutParams v9 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        viewStub8.setId(R.id.layout_net_error_stub);
                        // Nothing is inflated here; fragment_net_error is built only when the stub
                        // is inflated later, and it then takes the stub's place and its full-size
                        // params.
                        viewStub8.setLayoutResource(R.layout.fragment_net_error);
                        viewStub8.setLayoutParams(v9);
                        relative5.addView(viewStub8);
                    }
                    // The content is added to the refresh layout only after both of its children
                    // are inside it.
                    smartRefreshLayout2.addView(relative5);
                }
                rootView.addView(smartRefreshLayout2);
            }
            {
            // The ad view comes from another creator, and any params on it are replaced below.
            View view9 = new X2C127_Layout_Float_Ad().createView(ctx);

            ConstraintLayout.LayoutParams v10 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            view9.setId(R.id.float_ad_in);
            // Each margin is getDimension cast to int, which drops the fraction: for example, 10dp
            // at density 2.625 gives 26.25 pixels, stored as 26.
            v10.leftMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_10dp);
            v10.rightMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_10dp);
            v10.bottomMargin = (int)res.getDimension(com.jt.calendar.R.dimen.dimen_10dp);
            // This pins the ad's bottom to the root's bottom. validate()
            // follows the direct field writes and must stay after the last of them.
            v10.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            v10.validate();
            view9.setLayoutParams(v10);
            
                rootView.addView(view9);
            }

        
        
        // The tree is returned without a parent, so the caller is the one that attaches it.
        return rootView;
    }
}
