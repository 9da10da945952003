// Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu:gsyvideoplayer, not served): the one helper the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
