/*
 * Holds a list of views in a ViewFlipper, replacing the whole set on each setViews call and
 * reporting taps by index through the listener.
 */
package com.jt.bestweather.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the given views one at a time, rolling up to the next every few seconds; a tap on the
 * shown view reports its position.
 */
public class UpRollView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public OnItemClickListener onItemClickListener;

    public UpRollView(Context context) {
        super(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final View view = views.get(i);
            // The listener field is read only when the tap happens, so a listener set after
            // setViews still receives taps; with none set, a tap does nothing.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, view);
                }
            });
            addView(view);
        }
        // An empty or one-item list never starts flipping, and because setViews stops any earlier
        // flipping first, such a list leaves the view still.
        if (views.size() > 1) {
            setFlipInterval(3000);
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
