// Stand-in for Android Startup (com.rousetime.android_startup, not served): runs start-up tasks once each, every
// task after its dependencies; main-thread tasks run on the calling (main) thread, the others on a background
// thread; start() returns when every task that waits on the main thread (and what it depends on) has finished.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartupManager {
    private final Context context;
    private final Map<Class<?>, Startup<?>> startups = new LinkedHashMap<>();
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public StartupManager(Context context, List<Startup<?>> list) {
        this.context = context;
        for (Startup<?> s : list) {
            startups.put(s.getClass(), s);
        }
    }

    /**
     * Here start() itself blocks until the main-thread-awaited tasks finish, while the library's
     * start() returns at once and leaves the waiting to its separate await().
     */
    public void start() {
        List<Startup<?>> order = new ArrayList<>();
        for (Startup<?> s : startups.values()) {
            sort(s, order, new ArrayList<>());
        }
        for (Startup<?> s : order) {
            done.put(s.getClass(), new CountDownLatch(1));
        }
        for (Startup<?> s : order) {
            if (s.callCreateOnMainThread()) {
                run(s);
            } else {
                executor.execute(() -> run(s));
            }
        }
        for (Startup<?> s : order) {
            if (s.waitOnMainThread()) {
                await(s.getClass());
            }
        }
        executor.shutdown();
    }

    private void sort(Startup<?> s, List<Startup<?>> order, List<Class<?>> path) {
        if (order.contains(s)) {
            return;
        }
        if (path.contains(s.getClass())) {
            throw new IllegalStateException("start-up cycle at " + s.getClass().getName());
        }
        path.add(s.getClass());
        for (Class<? extends Startup<?>> dep : deps(s)) {
            Startup<?> d = startups.get(dep);
            if (d == null) {
                try {
                    d = dep.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                startups.put(dep, d);
            }
            sort(d, order, path);
        }
        order.add(s);
    }

    private static List<Class<? extends Startup<?>>> deps(Startup<?> s) {
        List<Class<? extends Startup<?>>> deps = s.dependencies();
        return deps == null ? new ArrayList<>() : deps;
    }

    private void run(Startup<?> s) {
        try {
            for (Class<? extends Startup<?>> dep : deps(s)) {
                await(dep);
            }
            s.create(context);
        } finally {
            done.get(s.getClass()).countDown();
        }
    }

    private void await(Class<?> type) {
        try {
            done.get(type).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
