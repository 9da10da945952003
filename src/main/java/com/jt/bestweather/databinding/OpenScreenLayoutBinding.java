/*
 * Binds open_screen_layout to its FrameLayout root and the open_screen_container FrameLayout.
 * Inflation runs through bind, which fetches the container by id and passes both views to the
 * private constructor.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

/**
 * Views of open_screen_layout: the full-screen root and the container the open-screen item goes into.
 */
public final class OpenScreenLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Private; bind is the only way to create an instance.
     */
    private OpenScreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides where the full-screen root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(Bindings.inflate(inflater, R.layout.open_screen_layout, parent, attachToParent));
    }

    @NonNull
    public static OpenScreenLayoutBinding bind(@NonNull View view) {
        // The container's id must resolve to a FrameLayout, since the local is declared with that
        // type.
        FrameLayout container = Bindings.required(view, R.id.open_screen_container);
        // Throws ClassCastException if the root element is not a FrameLayout.
        return new OpenScreenLayoutBinding((FrameLayout) view, container);
    }
}
