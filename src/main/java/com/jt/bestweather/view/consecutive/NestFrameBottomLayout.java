/*
 * Hosts the news list fragment as the lower pane of BWNestedLinearLayout and reports whether that
 * list is scrolled to its top, which the parent checks before it takes a pull-down.
 */
package com.jt.bestweather.view.consecutive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jt.bestweather.news.listpage.NewsListContainFragment;

public class NestFrameBottomLayout extends FrameLayout {

    public NewsListContainFragment fragmentGroup;

    public NestFrameBottomLayout(@NonNull Context context) {
        super(context);
    }

    public NestFrameBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestFrameBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onViewCreated(NewsListContainFragment fragment) {
        this.fragmentGroup = fragment;
    }

    public boolean isScrollTop() {
        // With no fragment registered this answers true, so the parent may accept a pull-down.
        return fragmentGroup != null ? fragmentGroup.isScrollTop() : true;
    }

}
