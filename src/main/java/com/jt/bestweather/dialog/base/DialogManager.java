package com.jt.bestweather.dialog.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * One dialog queue per screen lifecycle: entries show one at a time, in the order pushed, while the screen is
 * at least started; the queue is dropped when the screen is destroyed.
 */
public class DialogManager implements LifecycleEventObserver {
    private static final Map<Lifecycle, DialogManager> managers = new HashMap<>();

    private final Lifecycle lifecycle;
    private final ArrayDeque<BuildTask> queue = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BuildTask current;
    private boolean immediately = true;

    private DialogManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public static DialogManager getInstance(Lifecycle lifecycle) {
        return getInstance(lifecycle, true);
    }

    /**
     * @param immediately false: the entries pushed next start showing only after the work now on the main
     *                    thread (e.g. once the views are laid out), not inside the push call
     */
    public static synchronized DialogManager getInstance(Lifecycle lifecycle, boolean immediately) {
        DialogManager manager = managers.get(lifecycle);
        if (manager == null) {
            manager = new DialogManager(lifecycle);
            managers.put(lifecycle, manager);
        }
        manager.immediately = immediately;
        return manager;
    }

    public DialogManager pushToQueue(BuildTask task) {
        task.manager = this;
        queue.add(task);
        if (immediately) {
            next();
        } else {
            handler.post(this::next);
        }
        return this;
    }

    public BuildTask getCurrent() {
        return current;
    }

    void onTaskEnd(BuildTask task) {
        if (current == task) {
            current = null;
        } else {
            queue.remove(task);
        }
        next();
    }

    private void next() {
        if (current != null || queue.isEmpty() || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        current = queue.poll();
        current.show();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            next();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            queue.clear();
            current = null;
            lifecycle.removeObserver(this);
            synchronized (DialogManager.class) {
                managers.remove(lifecycle);
            }
        }
    }
}
