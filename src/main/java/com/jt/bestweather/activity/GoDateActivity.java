/*
 * Hosts TabNextDaysFragment in a single FrameLayout, opened at the day index from the intent, or
 * at TabNextDaysFragment.INDEX_TODAY when the extra is absent.
 */
package com.jt.bestweather.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.fragment.TabNextDaysFragment;

/** Hosts the 15-day pager opened on one day (int extra "index": 0 yesterday, 1 today, ...), from the home page. */
public class GoDateActivity extends BaseActivity {
    public FrameLayout container;

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        container = new FrameLayout(this);
        // A generated id gives the container an id, so the fragment manager can find the fragment
        // inside it and restore it there.
        container.setId(View.generateViewId());
        return container;
    }

    @Override
    public void initView() {
        int index = getIntent().getIntExtra("index", TabNextDaysFragment.INDEX_TODAY);
        // After a recreation the fragment manager has already restored the fragment, so loading
        // again would stack a second copy. A new one is added only into an empty container.
        if (getSupportFragmentManager().findFragmentById(container.getId()) == null) {
            loadRootFragment(container.getId(), TabNextDaysFragment.newInstance(index, false));
        }
    }
}
