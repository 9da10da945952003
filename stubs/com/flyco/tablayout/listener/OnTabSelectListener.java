// Stand-in for a FlycoTabLayout fork (com.flyco.tablayout, not on Maven Central): tab selection callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
