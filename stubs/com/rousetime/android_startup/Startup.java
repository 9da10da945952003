// Stand-in for Android Startup (com.rousetime.android_startup, not served): one start-up task.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {
    T create(Context context);

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();

    List<Class<? extends Startup<?>>> dependencies();
}
