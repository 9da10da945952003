/*
 * Answers getActivity with the wrapped fragment's activity, which is null while the fragment is
 * not attached.
 */
package com.jt.bestweather.h5.jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page host that is a fragment.
 */
public class FragmentViewBridge extends BaseViewBridge {
    public final Fragment fragment;

    public FragmentViewBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Activity getActivity() {
        return fragment.getActivity();
    }
}
