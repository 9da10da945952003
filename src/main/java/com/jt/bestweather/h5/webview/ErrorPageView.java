/*
 * Builds its content in code as a centred vertical column holding a message and a retry label.
 * Tapping retry calls the callback, and a separate flag records whether the error page counts as
 * shown.
 */
package com.jt.bestweather.h5.webview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page shown when a web page cannot be loaded: a message and a retry button.
 */
public class ErrorPageView extends LinearLayout {

    public interface Callback {
        void onRefresh();
    }

    private Callback callback;
    /**
     * Only a record: setErrorShowing does not change the view's visibility.
     */
    private boolean errorShowing;
    public final TextView retryButton;

    public ErrorPageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText("网络异常，页面加载失败");
        addView(message);
        retryButton = new TextView(context);
        retryButton.setText("重新加载");
        // Padding values are raw pixels, not dp.
        retryButton.setPadding(32, 24, 32, 24);
        // Without a callback set, the tap does nothing.
        retryButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRefresh();
            }
        });
        addView(retryButton);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setErrorShowing(boolean showing) {
        this.errorShowing = showing;
    }

    public boolean isErrorShowing() {
        return errorShowing;
    }
}
