package com.jt.bestweather.bwbase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Page whose view is inflated from getLayoutId() and then handed to onBindViewBinding before the presenter
 * is built.
 */
public abstract class BaseAsyncFragment<P extends BaseLifecyclePresenter> extends BaseFragment<P> {

    public abstract int getLayoutId();

    public abstract void onBindViewBinding(View rootView);

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(getLayoutId(), null, false);
        onBindViewBinding(root);
        return root;
    }
}
