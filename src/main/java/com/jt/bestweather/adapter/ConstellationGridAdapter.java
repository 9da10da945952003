package com.jt.bestweather.adapter;

import android.view.View;

/** Holds the item click callback shared by the signs' lists. */
public class ConstellationGridAdapter {
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
