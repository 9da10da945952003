package com.jt.bestweather.bwbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base screen: on create it sets the view from initViewBinding, then builds the presenter, styles the status bar,
 * runs initView and finally tells the presenter its views exist.
 */
public abstract class BaseActivity<P extends BaseLifecyclePresenter> extends SupportActivity {
    public P mPresenter;
    /** Start time of onCreate, for the start-up timing logs. */
    public long t0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        t0 = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(initViewBinding(getLayoutInflater()));
        mPresenter = getPresenter();
        initImmersionBar();
        initView();
        if (mPresenter != null) {
            mPresenter.onViewCreated();
        }
    }

    public abstract View initViewBinding(@NonNull LayoutInflater inflater);

    public P getPresenter() {
        return null;
    }

    public void initImmersionBar() {
    }

    public void initView() {
    }

    /** Whether the screen is in front (resumed). */
    public boolean isResumedState() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }
}
