/*
 * Hosts the weather fragment as the upper pane of BWNestedLinearLayout and reports whether that
 * content is scrolled to its bottom, which the parent checks before it moves toward the news pane.
 * After its first layout it also sets its own height to its parent's.
 */
package com.jt.bestweather.view.consecutive;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jt.bestweather.fragment.TabWeatherContainerFragment;

public class NestFrameTopLayout extends FrameLayout {

    public NestFrameTopLayout(@NonNull Context context) {
        super(context);
    }

    public NestFrameTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestFrameTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabWeatherContainerFragment fragment;


    public void onViewCreated(TabWeatherContainerFragment fragment) {
        this.fragment = fragment;
    }

    public boolean isScrollToBottom() {
        // With no fragment registered this answers true, so the parent does not wait on an absent
        // fragment.
        return fragment != null ? fragment.isScrollToBottom() : true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Log.i("mxz-NestFrameTopLayout", "onFinishInflate true ");
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup parent = (ViewGroup) getParent();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = parent.getHeight();
                setLayoutParams(lp);
                // Removing the listener makes the resize happen once; later height changes are
                // handled by the parent's own listener.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
