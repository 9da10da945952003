package com.jt.bestweather.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shows or hides the share button of a page.
 */
public final class ShareControlUtils {
    private ShareControlUtils() {
    }

    /** The button shows while the page is attached, unless hide is set. */
    public static void showShareIcon(View shareIcon, Fragment fragment, boolean hide) {
        if (shareIcon != null) {
            shareIcon.setVisibility(!hide && fragment != null && fragment.isAdded() ? View.VISIBLE : View.GONE);
        }
    }
}
