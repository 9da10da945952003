package com.jt.bestweather.view.nestscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holder of the weather list of one city page. The news row hands its view in as the last item
 * while it is attached, and takes it back when detached.
 */
public class NestedScrollingRelativeLayoutImpl extends RelativeLayout {
    public View lastItem;

    public NestedScrollingRelativeLayoutImpl(Context context) {
        super(context);
    }

    public NestedScrollingRelativeLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastItem(View lastItem) {
        this.lastItem = lastItem;
    }

    public void setChildRecyclerView(View childRecyclerView) {
        this.lastItem = childRecyclerView;
    }

    public void clearChildRecyclerView() {
        lastItem = null;
    }
}
