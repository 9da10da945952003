/*
 * Plain RecyclerView subclass that adds no behaviour; the two constructors cover creation from
 * code and inflation from XML layouts.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The news list's RecyclerView.
 */
public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
