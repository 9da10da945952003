/*
 * Subclasses supply the view and may supply a presenter. The base maps SupportFragment's lifecycle
 * callbacks onto hooks that the page and the presenter override.
 */
package com.jt.bestweather.bwbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base page: its view comes from initViewBinding; once the view exists the presenter is built, then
 * onViewCreated runs, then the presenter's onViewCreated. First visibility calls the presenter's onLazyInit;
 * show/hide call onVisible/onInvisible.
 */
public abstract class BaseFragment<P extends BaseLifecyclePresenter> extends SupportFragment {
    public P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViewBinding(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built only after the view exists, so getPresenter may read views. It is null when a
        // subclass doesn't override getPresenter, and every presenter call in this class checks
        // for that.
        mPresenter = getPresenter();
        // Runs before the presenter's onViewCreated, so the page's own setup is finished when the
        // presenter starts.
        onViewCreated();
        if (mPresenter != null) {
            mPresenter.onViewCreated();
        }
    }

    public abstract View initViewBinding(@NonNull LayoutInflater inflater);

    public P getPresenter() {
        return null;
    }

    public void onViewCreated() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // If this ran while mPresenter was still null, onLazyInit would be skipped, because
        // nothing here calls it again later.
        super.onLazyInitView(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.onLazyInit();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisible();
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }
}
