/*
 * Handles title bar clicks: back steps the fragment's web history or, without history, finishes
 * the activity, and close always finishes it.
 */
package com.jt.bestweather.h5;

import android.util.Log;
import android.view.View;

public class TitleBarClickListener implements View.OnClickListener {

    public final BaseBridgeWebViewFragment fragment;

    public TitleBarClickListener(BaseBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            if (!fragment.doback()) {
                try {
                    // getActivity() returns null once the fragment is detached; the exception is
                    // printed instead.
                    fragment.getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.iv_title_close) {

            try {
                Log.i("BaseBridgeWebViewFragment", "onClick - close");
                fragment.getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
