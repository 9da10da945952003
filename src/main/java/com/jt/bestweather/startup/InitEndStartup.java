/*
 * Runs as a step of the startup framework once the config and async steps in dependencies have
 * finished. On the main thread it installs the crash handler for uncaught exceptions. It then
 * queues SDK, ad, input-method leak and hot-open splash setup on a bolts background task, with the
 * hook and context setup chained after it, and returns null without waiting for that work.
 */
package com.jt.bestweather.startup;

import android.content.Context;
import android.os.Message;

import com.baidu.mobads.AdView;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.compat.hook.ActivityThreadHandlerCallback;
import com.jt.bestweather.compat.hook.HookMaster;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.IMMLeaks;

import app.core.base.ad.splash.HotOpenScreenHelper;
import app.core.base.crash.report.CrashHandler;
import app.core.base.sdk.SdkInitializer;
import app.core.base.util.init.ContextInitializer;
import bolts.Task;
import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InitEndStartup extends AndroidStartup<String> {

    @Nullable
    @Override
    public String create(@NotNull final Context context) {
        // Installed first and synchronously, so that crashes in the background setup below already
        // reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.createHandler(context));

        // create returns before this callable finishes, so its return does not mean these SDKs are
        // ready.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                SdkInitializer.init();
                AdView.setAppSid(context, "APP_SID_PLACEHOLDER");
                IMMLeaks.fixFocusedViewLeak(MyApplication.instance);
                HotOpenScreenHelper.init(ContextUtils.getApplication());
                return null;
            }
        }).continueWhile(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs inside the callable passed to continueWhile, chained after the background
                // task above; the null return is this callable's Boolean result.
                hookCompat();
                return null;
            }
        }, null).continueWhile(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                ContextInitializer.init(context);
                return null;
            }
        }, null);
        return null;
    }

    /**
     * Installs HookMaster's hook on the application instance with a listener that ignores every
     * message it receives.
     */
    private void hookCompat() {
        HookMaster.hook(MyApplication.instance, new ActivityThreadHandlerCallback.MessageListener() {
            @Override
            public void onHandlerMessage(Message message) {
                // 无需处理消息
            }
        });
    }

    /**
     * Declares the four startup steps this one depends on, which the framework runs before create.
     */
    @Nullable
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        List<Class<? extends Startup<?>>> result = new ArrayList<>();
        result.add(ConfigStartup.class);
        result.add(AsyncStartup.class);
        result.add(AsyncStartup2.class);
        result.add(AsyncStartup3.class);
        return result;
    }

    /**
     * Together with waitOnMainThread returning true, this makes create run on the main thread and
     * makes the main thread wait for it. Only the handler install and task scheduling happen
     * there.
     */
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public boolean waitOnMainThread() {
        return true;
    }
}
