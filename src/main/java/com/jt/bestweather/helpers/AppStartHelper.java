/*
 * Runs the main screen's start-up work. Building the helper schedules a one-time idle task, starts
 * a background chain that registers the device with the server, logs permission changes and then
 * updates stored launch flags, and starts a repeating ten-second analytics tick. Later, getConfig
 * fetches the server config, and showPermissionDialog then queues the start-up dialogs chosen by
 * the stored open count. The steps share state through CacheStore keys such as open_app_count,
 * postBase, has_user and sendToken, and the owner must call onResume on each resume and onDestory
 * at teardown to stop the tick.
 */
package com.jt.bestweather.helpers;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.ActivityMainBinding;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.ChapingAdTask;
import com.jt.bestweather.dialog.task.PermissionTask;
import com.jt.bestweather.dialog.task.PushTask;
import com.jt.bestweather.dialog.task.UpGradeTask;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.AndPermissionUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.Tools;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.GsonUtils;
import com.jt.bestweather.utils.UploadLogUtils;
import app.ads.stats.UmengAnalytics;
import app.helpers.NotificationHelper;
import app.prefs.keys.CacheStore;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class AppStartHelper extends BaseLifecyclePresenter<ActivityMainBinding> {
    public MainActivity.AppStartListener appStartListener;
    public MainActivity activity;
    public TimerTask timerTask;

    public boolean startFlag;
    /**
     * Notification state captured when the dialogs were queued. It stays false until
     * showPermissionDialog runs, so until then any resume with notifications enabled sends the
     * agree event.
     */
    public boolean pushAllowed;
    public boolean pushAllowedOnResume;
    public int openAppCount;
    /**
     * These values are matched in showPermissionDialog's switch; being final with constant
     * initialisers, they can serve as case labels.
     */
    public final int stepOne = 1;
    public final int stepTwo = 2;
    public final int stepThree = 3;

    public AppStartHelper(MainActivity activity, ActivityMainBinding activityMainBinding, MainActivity.AppStartListener appStartListener) {
        super(activity.getLifecycle(), activityMainBinding);
        this.appStartListener = appStartListener;
        this.activity = activity;
        timerTask = new TimerTask();
        addIdleTask();
        // Registration and permission logging run off the main thread. continueWith runs
        // setAppStartFlag whether the callable finished or threw, so the launch flags are updated
        // even when the earlier steps fail.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                checkPostBase();
                commitPermissionLog();
                return null;
            }
        }).continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                setAppStartFlag();
                return null;
            }
        });
        initTimerTask();
    }

    /*
        设置启动标志和版本号, 以便判断是全新安装
     */
    public void setAppStartFlag() {
        // checkFirstLaunch must run before isFirstLaunch is read, since the flag is read straight
        // after it.
        MyApplication.getInstance().checkFirstLaunch();
        if (MyApplication.getInstance().isFirstLaunch) {
            CacheStore.getInstance().put("ifFirst", Boolean.FALSE);
        } else {
            // The timestamp is written only once, on the first launch that is not a first launch,
            // and later launches never overwrite it.
            boolean hasFirst = CacheStore.getInstance().contains("secondtime");
            if (!hasFirst)
                CacheStore.getInstance().put("secondtime", System.currentTimeMillis());
        }
        if (MyApplication.getInstance().isNewVersion()) {
            CacheStore.getInstance().put("ifFirst_version", "2.4.0");
        }

        // The count is capped, for example with maxOpenCount 6 and countStep 1: a stored 5 becomes
        // 6, and a stored 6 stays 6. This gives showPermissionDialog a bounded launch number.
        int openCount = CacheStore.getInstance().getInt("open_app_count");
        if (openCount < maxOpenCount)
            CacheStore.getInstance().put("open_app_count", openCount + countStep);
    }

    private void addIdleTask() {
        // Looper.getQueue exists only from API 23, so older devices fall back to a fixed
        // three-second delay on the UI executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    //清除角标
                    clearBageNum();
                    MyApplication.getInstance().onMainIdle();
                    // Returning false removes the idle handler after its first run, so the badge
                    // clear and onMainIdle happen once per helper.
                    return false;
                }
            });
        } else {
            Task.delay(3000L).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) throws Exception {
                    //清除角标
                    clearBageNum();
                    MyApplication.getInstance().onMainIdle();
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);

        }
    }

    @Override
    public void onLazyInit() {

    }

    @Override
    public void onViewCreated() {

    }

    public void initTimerTask() {
        // Starts the tick loop; it keeps re-posting itself until onDestory cancels it.
        timerTask.initAndStart();
    }

    public void onDestory(){
        // Removes every pending message, which is the only thing that stops the self-re-posting
        // loop.
        timerTask.cancel();
    }

    public void onResume(){
        // If notifications were off when the dialogs were queued but are on now, the user enabled
        // them in between, so the agree event is reported.
        pushAllowedOnResume = NotificationHelper.isNotificationsEnabled();
        if (!pushAllowed&&pushAllowedOnResume){
            UmengAnalytics.onEvent("AGREEPUSH", "PUSHDIALOG", "");
        }
    }

    /**
     * A ten-second repeating tick driven by a Handler bound to the looper of the thread that
     * builds it.
     */
    public class TimerTask {
        public int what = 1;
        public int delayMillis = 1000 * 10;
        public Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                UmengAnalytics.onTimer();
                super.handleMessage(msg);
                // Each handled message schedules the next one, so one initAndStart call gives an
                // endless chain of ticks.
                handler.sendEmptyMessageDelayed(what, delayMillis);
            }
        };

        public void cancel() {
            handler.removeCallbacksAndMessages(null);
        }

        public void initAndStart() {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * The registration chain runs in three steps: post base info once, add the user once, then
     * upload the device token once. Each step moves on to the next whether its request succeeds or
     * fails, and a failed step is tried again on the next launch because its CacheStore flag stays
     * unset.
     */
    private void checkPostBase() {

        boolean postBase = CacheStore.getInstance().getBoolean("postBase", false);
        if (postBase)
            checkUser();
        else
            postBase();
    }

    private void checkUser() {
        boolean hasUser = CacheStore.getInstance().getBoolean("has_user", false);
        if (hasUser) {
            checkToken();
        } else
            addUser();
    }

    private void addUser() {
        HttpUtils.getInstance().addUser(new BeanCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Even on failure the token step still runs; has_user stays false, so the add is
                // retried on the next launch.
                checkToken();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                CacheStore.getInstance().put("has_user", Boolean.TRUE);
                checkToken();
            }
        });
    }

    private void checkToken() {
        String deviceToken = CacheStore.getInstance().getString("deviceToken");
        String sendToken = CacheStore.getInstance().getString("sendToken");
        // The token is sent only when a device token exists and none has been reported yet, so an
        // empty device token skips the upload.
        if (TextUtils.isEmpty(sendToken)&&!TextUtils.isEmpty(deviceToken)) {
            sendToken(deviceToken,"");
        }
    }

    public void sendToken(String deviceToken, String adCode) {
        // The token and area code go into a map that is serialised to JSON as the request body.
        Map map = new HashMap();
        map.put("device_token", deviceToken);
        map.put("ad_code", adCode);
        HttpUtils.getInstance().sendToken(GsonUtils.toJson(map), new BeanCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Storing the sent token makes checkToken skip later uploads; with no error
                // handler, a failed upload leaves sendToken empty, and checkToken then calls
                // sendToken again on the next launch.
                CacheStore.getInstance().put("sendToken", deviceToken);
                Log.e("+++", "sendToken success");
            }
        });
    }

    private void postBase() {
        long s = System.currentTimeMillis();
        HttpUtils.getInstance().postBase(new BeanCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed base post still moves on to user registration; postBase stays false, so
                // the base post runs again on the next launch.
                checkUser();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                CacheStore.getInstance().put("postBase", Boolean.TRUE);
                checkUser();
            }
        });
    }

    public void getConfig() {
        HttpUtils.getInstance().getConfig(new BeanCallback<ConfigResponse>() {
            @Override
            public void onSuccess(Response<ConfigResponse> response) {
                super.onSuccess(response);
                // Both the response and its body are null-checked; with either missing, the config
                // is not stored and no dialogs are queued.
                if (response != null) {
                    ConfigResponse configResponse = response.body();
                    if (configResponse != null) {
                        MyApplication.getInstance().setConfig(configResponse);
                        // The start-up dialogs (upgrade, permission, push, popup ad) follow the config, once the posted config is readable.
                        new Handler(Looper.getMainLooper()).post(() -> showPermissionDialog());
                    }
                }
            }
        });
    }

    public int countStep = 1;
    public int maxOpenCount = 6;

    public boolean enabled = true;

    /**
     * Stored permission states use these strings, so the checks in commitPermissionLog compare
     * against them rather than against booleans.
     */
    public String trueValue = "1";
    public String falseValue = "0";

    public void commitPermissionLog() {
        // Location, storage and phone each follow the same rule. With no stored value, the current
        // state is logged and stored. Otherwise a log entry and a new stored value appear only
        // when the grant state changed: for example, stored "0" with location now granted writes
        // "1".
        try {
            String onLocation = CacheStore.getInstance().getString("onlocation_permission");
            if (Tools.isEmpty(onLocation)) {
                if (AndPermissionUtils.hasLocationPermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("onlocation_permission", trueValue);
                } else {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("onlocation_permission", falseValue);
                }
            } else {
                if (TextUtils.equals(onLocation, falseValue) && AndPermissionUtils.hasLocationPermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("onlocation_permission", trueValue);
                }
                if (TextUtils.equals(onLocation, trueValue) && !AndPermissionUtils.hasLocationPermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("onlocation_permission", falseValue);
                }
            }
            String dcard = CacheStore.getInstance().getString("dcard_permission");
            if (Tools.isEmpty(dcard)) {
                if (AndPermissionUtils.hasStorePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("dcard_permission", trueValue);
                } else {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("dcard_permission", falseValue);
                }
            } else {
                if (TextUtils.equals(dcard, falseValue) && AndPermissionUtils.hasStorePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("dcard_permission", trueValue);
                }
                if (TextUtils.equals(dcard, trueValue) && !AndPermissionUtils.hasStorePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("dcard_permission", falseValue);
                }
            }
            String phone = CacheStore.getInstance().getString("phone_permission");
            if (Tools.isEmpty(phone)) {
                if (AndPermissionUtils.hasPhonePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("phone_permission", trueValue);
                } else {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("phone_permission", falseValue);
                }
            } else {
                if (TextUtils.equals(phone, falseValue) && AndPermissionUtils.hasPhonePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("phone_permission", trueValue);
                }
                if (TextUtils.equals(phone, trueValue) && !AndPermissionUtils.hasPhonePermission(activity)) {
                    UploadLogUtils.addLog("");
                    CacheStore.getInstance().put("phone_permission", falseValue);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPermissionDialog() {
        // With no location data yet, nothing is queued, so the start-up dialogs wait for a later
        // call.
        List<LatAndLng> data = MyApplication.getInstance().locationList.getValue();
        if (data==null||data.isEmpty()){
            return;
        }
            openAppCount = CacheStore.getInstance().getInt("open_app_count");
        pushAllowed = NotificationHelper.isNotificationsEnabled();
            // The count comes from setAppStartFlag. On launch 1, the three dialogs are queued only
            // when every permission is already held. On launches 2 and 3, a permission dialog is
            // added. Any other count, including 0 and the capped 6, queues the three dialogs
            // without it.
            switch (openAppCount) {
                case stepOne:
                    if (checkPermission()) {
                        // pushToQueue returns the manager, so the calls chain and the dialogs are
                        // queued in the order written.
                        DialogManager.getInstance(activity.getLifecycle())
                                .pushToQueue(new UpGradeTask(activity))
                                .pushToQueue(new PushTask(pushAllowed, activity))
                                .pushToQueue(new ChapingAdTask(activity));
                    }
                    break;
                case stepTwo:
                case stepThree:
                    DialogManager.getInstance(activity.getLifecycle())
                            .pushToQueue(new UpGradeTask(activity))
                            .pushToQueue(new PermissionTask(activity))
                            .pushToQueue(new PushTask(pushAllowed, activity))
                            .pushToQueue(new ChapingAdTask(activity));
                    break;
                default:
                    DialogManager.getInstance(activity.getLifecycle())
                            .pushToQueue(new UpGradeTask(activity))
                            .pushToQueue(new PushTask(pushAllowed, activity))
                            .pushToQueue(new ChapingAdTask(activity));
                    break;
            }
    }

    // 是否已获得存储、电话状态和定位权限
    private boolean checkPermission() {
        // This returns true only when storage, phone-state and location are all granted.
        boolean hasStorePermission = AndPermission.hasPermissions(ContextUtils.getContext(), Permission.Group.STORAGE);
        boolean hasPhonePermission = AndPermission.hasPermissions(ContextUtils.getContext(), Manifest.permission.READ_PHONE_STATE);
        boolean hasLocationPermission = AndPermissionUtils.hasLocationPermission(ContextUtils.getContext());
        if (hasLocationPermission && hasPhonePermission && hasStorePermission) {
            return true;
        } else {
            return false;
        }
    }

    private void clearBageNum() {
        try {
            Bundle localBundle = new Bundle();
            localBundle.putString("package", MyApplication.appContext.getPackageName());
            localBundle.putString("class", "com.jt.bestweather.activity.MainActivity");
            // A badge number of 0 clears the launcher icon badge for MainActivity.
            localBundle.putInt("badgenumber", 0);
            // This asks a launcher content provider to change the badge. If the provider is
            // missing or rejects the call, the exception is printed and ignored, so start-up
            // continues.
            MyApplication.appContext.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
