package com.jt.bestweather.bwbase;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

/**
 * Presenter bound to the lifecycle of its activity or fragment: it observes that lifecycle from construction on.
 * The host calls onViewCreated once its views and the presenter exist, and onLazyInit on first visibility.
 */
public abstract class BaseLifecyclePresenter<VB extends ViewBinding> implements DefaultLifecycleObserver {
    public final String TAG = getClass().getSimpleName();
    public Lifecycle mLifecycle;
    public VB mViewBinding;

    public BaseLifecyclePresenter(Lifecycle lifecycle, VB viewBinding) {
        this.mLifecycle = lifecycle;
        this.mViewBinding = viewBinding;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    public abstract void onLazyInit();

    public abstract void onViewCreated();
}
