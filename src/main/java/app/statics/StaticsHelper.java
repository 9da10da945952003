/*
 * Records analytics events and stores them in StaticsDatabase through a background HandlerThread.
 * It packs unsent events into batches of up to 50 under an upload id and posts each batch as JSON
 * to uploadUrl. init must run first: it sets the URL, creates the handler, and registers activity
 * callbacks that record resume and pause and request an upload one second after each pause.
 * Database inserts, deletes, checks and uploads reach the handler as message codes. Posts start
 * through Task.call on the main-thread executor, and a positive server reply sends a delete
 * message back. scheduleCheckAndUpload and uploadPendingStatics share lastCheckTime as a 10-second
 * throttle.
 */
package app.statics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jt.bestweather.utils.LL;
import com.jt.staticies.PageStaticsMode;
import com.jt.staticies.StaticsMode;
import com.jt.staticies.UploadMode;

import bolts.Task;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.statics.db.StaticsDatabase;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * 数据统计
 */
public class StaticsHelper {
    /**
     * Appended to the base URL given to init to form uploadUrl.
     */
    public final String defaultUploadPath = "/clapi/updateDataLog";
    public static final String ACT_START_EVENT = "act_start";
    public static final String ACT_END_EVENT = "act_end";

    public static final String FRG_START_EVENT = "frg_start";
    public static final String FRG_END_EVENT = "frg_end";
    public static final String PROCESS_START_EVENT = "process_start";

    /**
     * Static so the static upload methods can read it; it holds only the path until init prefixes
     * the base URL.
     */
    public static String uploadUrl = "/clapi/updateDataLog";
    /**
     * Maps an activity's or fragment's hashCode to its start time in whole seconds; the matching
     * end call reads and removes the entry to get a duration. Activities and fragments share this
     * one map.
     */
    public Map<Integer, Long> activityStartTimes = new HashMap<>();
    /**
     * Upper bound on events per upload: for example, 120 unpacked events become uploads of 50, 50
     * and 20.
     */
    public static final int BATCH_SIZE = 50;

    /**
     * Created only in init; every record method and UploadCallback post to it, so they all need
     * init to have run.
     */
    public Handler handler;//接收事件、处理事件。
    public static StaticsHelper instance;
    /**
     * Built once when the class loads, as ses_<device id>_<millis>_<0 to 999>. Every event from
     * recordEvent and recordEventWithExt in this process therefore carries the same value; the
     * page start and end methods do not set it.
     */
    public static final String sessionId = String.format("ses_%s_%d_%d", getDeviceId(), System.currentTimeMillis(), new Random().nextInt(1000));
    /**
     * Serializes only fields marked with Gson's Expose annotation; used for ext payloads and debug
     * logs.
     */
    public static Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    /**
     * Epoch seconds of the last accepted check or upload. It starts at 0, so the first call always
     * passes the 10-second gate.
     */
    public static long lastCheckTime = 0;//上传操作的频率
    public static boolean debugMode = false;

    public StaticsHelper() {
    }

    /**
     * Lazily creates the single instance, taking the class lock only while it is still null.
     */
    public static StaticsHelper getInstance() {
        if (instance == null) {
            synchronized (StaticsHelper.class) {
                if (instance == null) {
                    instance = new StaticsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The process_start event is recorded last, because recordEvent posts to the handler created
     * just above.
     */
    public void init(Application application, String baseUrl, boolean debugMode) {
        StaticsHelper.debugMode = debugMode;
        uploadUrl = baseUrl + defaultUploadPath;
        //实现以handler的方式保存、上传等操作。
        HandlerThread handlerThread = new HandlerThread("staticies", -1);
        handlerThread.start();
        handler = new StaticsHandler(handlerThread.getLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume, not start, is treated as the page start, so timing covers only the
                // foreground span up to the next pause.
                StaticsHelper.getInstance().recordActivityStart(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Each pause queues an upload message. uploadPendingStatics still applies the
                // 10-second gate, so within one window only the first of several quick pauses
                // packs and uploads.
                StaticsHelper.getInstance().recordActivityEnd(activity);
                //延迟1秒触发上传操作。
                handler.sendEmptyMessageDelayed(StaticsHandler.WHAT_UPLOAD_STATICS, 1000);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        recordEvent(PROCESS_START_EVENT);
    }

    /**
     * Sends a bare event with the session id and no ext payload; the handler inserts it
     * asynchronously.
     */
    public void recordEvent(String event) {
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = event;
        staticsMode.timestamp = System.currentTimeMillis();
        staticsMode.pSes = sessionId;
        //发送数据到handler，触发存在数据库的操作。
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }

    public void recordEventWithExt(String event, Map<String, Object> ext) {
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = event;
        staticsMode.timestamp = System.currentTimeMillis();
        staticsMode.pSes = sessionId;
        // The map is serialized with the Expose-only gson.
        staticsMode.extEvent = GsonUtils.toJson(gson, ext);
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }

    /**
     * 判断条件，是否需要上传操作。
     */
    public void scheduleCheckAndUpload() {
        LL.d("StaticsHelper", "chackAndUploadTask =============");
        //距上次检查不足10秒则跳过，否则检查数据情况，触发真实上传
        if ((System.currentTimeMillis() / 1000 - lastCheckTime) < 10) {
            return;
        }
        lastCheckTime = System.currentTimeMillis() / 1000;
        handler.sendEmptyMessage(StaticsHandler.WHAT_CHECK_STATICS);
    }

    /**
     * Duration is in whole seconds. Example: started at 1,000,000 ms (stored as 1000), ended at
     * 1,005,500 ms, so du = 1005 − 1000 = 5.
     */
    public void recordActivityEnd(Activity activity) {
        if (activity == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = "ACT_" + activity.getClass().getSimpleName();
        staticsMode.timestamp = timestamp;
        long du = 0;
        // With no stored start for this hashCode, du stays 0.
        if (activityStartTimes.containsKey(activity.hashCode())) {
            du = (timestamp / 1000) - activityStartTimes.get(activity.hashCode());
            activityStartTimes.remove(activity.hashCode());
        }
        PageStaticsMode mode = PageStaticsMode.newPageEnd(ACT_END_EVENT, du);
        staticsMode.extEvent = GsonUtils.toJson(gson, mode);
        LL.d("StaticsHelper", "onActivityEnd", GsonUtils.toJson(gson, staticsMode));
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }

    public void recordActivityStart(Activity activity) {
        if (activity == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        // Overwrites any earlier start under the same hashCode, so a second resume without a pause
        // restarts the timing.
        activityStartTimes.put(activity.hashCode(), timestamp / 1000);
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = "ACT_" + activity.getClass().getSimpleName();
        staticsMode.timestamp = timestamp;
        PageStaticsMode mode = PageStaticsMode.newPageStart(ACT_START_EVENT);
        staticsMode.extEvent = GsonUtils.toJson(gson, mode);
        LL.d("StaticsHelper", "onActivityStart", GsonUtils.toJson(gson, staticsMode));
        //发送数据到handler，触发存在数据库的操作。
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }


    /**
     * Mirrors recordActivityEnd with an FRG_ prefix, reading the same shared start-time map by the
     * fragment's hashCode.
     */
    public void recordFragmentEnd(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = "FRG_" + fragment.getClass().getSimpleName();
        staticsMode.timestamp = timestamp;
        long du = 0;
        if (activityStartTimes.containsKey(fragment.hashCode())) {
            du = (timestamp / 1000) - activityStartTimes.get(fragment.hashCode());
            activityStartTimes.remove(fragment.hashCode());
        }
        PageStaticsMode mode = PageStaticsMode.newPageEnd(FRG_END_EVENT, du);
        staticsMode.extEvent = GsonUtils.toJson(gson, mode);
        LL.d("StaticsHelper", "onFragmentEnd", GsonUtils.toJson(gson, staticsMode));
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }

    /**
     * The lifecycle callbacks in init track only activities, so callers must pair this with
     * recordFragmentEnd themselves.
     */
    public void recordFragmentStart(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        activityStartTimes.put(fragment.hashCode(), timestamp / 1000);
        StaticsMode staticsMode = new StaticsMode();
        staticsMode.event = "FRG_" + fragment.getClass().getSimpleName();
        staticsMode.timestamp = timestamp;
        PageStaticsMode mode = PageStaticsMode.newPageStart(FRG_START_EVENT);
        staticsMode.extEvent = GsonUtils.toJson(gson, mode);
        LL.d("StaticsHelper", "onFragmentStart", GsonUtils.toJson(gson, staticsMode));
        //发送数据到handler，触发存在数据库的操作。
        Message msg = handler.obtainMessage(StaticsHandler.WHAT_ADD_STATICS);
        msg.obj = staticsMode;
        handler.sendMessage(msg);
    }

    /**
     * 获取device id
     *
     * @return device id
     */
    public static String getDeviceId() {
        // Falls back to DeviceUtils.getUniqueDeviceId() only when DeviceUtils.getAndroidID() throws. A throw from the fallback propagates to
        // the caller, including the static sessionId initializer.
        String deviceId;
        try {
            deviceId = DeviceUtils.getAndroidID();
        } catch (Exception e) {
            deviceId = DeviceUtils.getUniqueDeviceId();
        }
        return deviceId;
    }

    /**
     * Handles one message at a time on the handler thread, so inserts, deletes and packing never
     * overlap each other.
     */
    public static class StaticsHandler extends Handler {
        public static final int WHAT_ADD_STATICS = 1;
        public static final int WHAT_DEL_STATICS = 11;
        public static final int WHAT_UPLOAD_STATICS = 101;
        public static final int WHAT_CHECK_STATICS = 1001;

        public StaticsHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_ADD_STATICS:
                    LL.d("StaticsHelper", "WHAT_ADD_STATICS");
                    // Senders of WHAT_ADD_STATICS must set obj to a StaticsMode, or this cast
                    // throws.
                    StaticsMode staticsMode = (StaticsMode) msg.obj;
                    StaticsDatabase.getInstance().insertStatics(staticsMode);
                    break;
                case WHAT_DEL_STATICS:
                    LL.d("StaticsHelper", "WHAT_DEL_STATICS");
                    // Posted by UploadCallback after the server accepts a batch, so the delete
                    // also runs on this thread.
                    UploadMode uploadMode = (UploadMode) msg.obj;
                    StaticsDatabase.getInstance().deleteUpload(uploadMode);
                    break;
                case WHAT_CHECK_STATICS:
                    LL.d("StaticsHelper", "WHAT_CHECK_STATICS");
                    checkAndUpload();
                    break;
                case WHAT_UPLOAD_STATICS:
                    LL.d("StaticsHelper", "WHAT_UPLOAD_STATICS");
                    uploadPendingStatics();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the handler thread. It first resends uploads that were packed but never deleted,
     * then packs events that are not yet in any upload. The network calls are handed to Task.call, not
     * made here.
     */
    public static void checkAndUpload() {
        LL.d("StaticsHelper", "doCheckAndUpload =============");
        List<UploadTask> uploadTasks = new ArrayList<>(1);
        //查询所有被打包，但仍在上报队列中的数据--上报可能超时、取消、失败
        List<UploadMode> todoUploads = StaticsDatabase.getInstance().queryUploadModes();
        if (todoUploads != null && !todoUploads.isEmpty()) {
            for (UploadMode todoUpload : todoUploads) {
                List<StaticsMode> staticsModes = StaticsDatabase.getInstance().queryStaticsByUpId(todoUpload.upId);
                // An upload with no events found under its upId is skipped, and its row is left in
                // place.
                if (staticsModes == null || staticsModes.isEmpty()) {
                    continue;
                }
                todoUpload.statics = staticsModes;
                uploadTasks.add(new UploadTask(todoUpload));
            }
        }

        //尝试将暂未打包的数据打包，并上报
        List<StaticsMode> pendingStatics = StaticsDatabase.getInstance().queryUnpackedStatics();
        if (pendingStatics != null && !pendingStatics.isEmpty()) {
            int i = 0;
            // Example with exactly 50 events: i = 0 and 0 + 49 < 50, so one full batch is made, i
            // becomes 50 and the loop ends.
            while (i <= pendingStatics.size() - 1) {
                if (i + BATCH_SIZE - 1 < pendingStatics.size()) {
                    // Copies the subList because a subList is a view backed by pendingStatics.
                    UploadMode uploadMode = packIntoUpload(new ArrayList<>(pendingStatics.subList(i, i + BATCH_SIZE)));
                    uploadTasks.add(new UploadTask(uploadMode));
                    i += BATCH_SIZE;
                } else {
                    UploadMode uploadMode = packIntoUpload(new ArrayList<>(pendingStatics.subList(i, pendingStatics.size())));
                    uploadTasks.add(new UploadTask(uploadMode));
                    i = pendingStatics.size();
                }
            }
        }
        if (!uploadTasks.isEmpty()) {
            // The callable runs on the main thread via Task.UI_THREAD_EXECUTOR, where it starts
            // one post per upload in list order.
            Task.call(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    for (UploadTask todoTask : uploadTasks) {
                        upload(todoTask.uploadMode);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Packs and posts only new events and never resends existing uploads; that happens only in
     * checkAndUpload. It shares the 10-second gate with scheduleCheckAndUpload, so a call within
     * 10 seconds of either one returns at once.
     */
    public static void uploadPendingStatics() {
        if ((System.currentTimeMillis() / 1000 - lastCheckTime) < 10) {
            return;
        }
        lastCheckTime = System.currentTimeMillis() / 1000;
        List<UploadTask> uploadTasks = new ArrayList<>(1);
        //尝试将暂未打包的数据打包，并上报
        List<StaticsMode> pendingStatics = StaticsDatabase.getInstance().queryUnpackedStatics();
        if (pendingStatics != null && !pendingStatics.isEmpty()) {
            int i = 0;
            while (i <= pendingStatics.size() - 1) {
                if (i + BATCH_SIZE - 1 < pendingStatics.size()) {
                    UploadMode uploadMode = packIntoUpload(new ArrayList<>(pendingStatics.subList(i, i + BATCH_SIZE)));
                    uploadTasks.add(new UploadTask(uploadMode));
                    i += BATCH_SIZE;
                } else {
                    UploadMode uploadMode = packIntoUpload(new ArrayList<>(pendingStatics.subList(i, pendingStatics.size())));
                    uploadTasks.add(new UploadTask(uploadMode));
                    i = pendingStatics.size();
                }
            }
        }
        if (!uploadTasks.isEmpty()) {
            Task.call(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    if (uploadTasks == null || uploadTasks.isEmpty()) {
                        return null;
                    }
                    for (UploadTask todoTask : uploadTasks) {
                        upload(todoTask.uploadMode);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * 将未打包的数据包装到上报外壳类UploadMode，用以数据上报。
     *
     * @param statics 未打包的数据
     * @return 打包后的上报外壳类对象
     */
    public static UploadMode packIntoUpload(List<StaticsMode> statics) {
        // Id format is up_<device id>_<millis>_<0 to 999>; each event's upIndex links it to this
        // upload for queryStaticsByUpId.
        String upId = String.format("up_%s_%d_%d", getDeviceId(), System.currentTimeMillis(), new Random().nextInt(1000));
        for (StaticsMode mode : statics) {
            //标记为已打包
            mode.state = 1;
            mode.upIndex = upId;
        }
        UploadMode uploadMode = new UploadMode();
        uploadMode.upId = upId;
        uploadMode.statics = statics;
        // The upload row is inserted before its events are marked packed.
        StaticsDatabase.getInstance().insertUpload(uploadMode);
        StaticsDatabase.getInstance().markPacked(statics);
        return uploadMode;
    }

    public static void upload(UploadMode uploadMode) {
        doUpload(uploadMode);
    }

    /**
     * Null, statics-free and empty uploads are dropped without a request. The request body uses
     * GsonUtils' default serializer, while the log line uses the Expose-only gson.
     */
    public static void doUpload(UploadMode upload) {
        if (upload != null && upload.statics != null && !upload.statics.isEmpty()) {
            NetworkUtils2.postString(uploadUrl, GsonUtils.toJson(upload), new UploadCallback(upload));
            LL.d("StaticsHelper", "uploadStatics", GsonUtils.toJson(gson, upload));
        }
    }

    /**
     * Expects an Integer body. Only a positive value leads to deletion; anything else leaves the
     * upload row for the next checkAndUpload to resend.
     */
    public static class UploadCallback extends BeanCallback<Integer> {
        public UploadMode uploadMode;

        public UploadCallback(UploadMode uploadMode) {
            this.uploadMode = uploadMode;
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<Integer> response) {
            super.onSuccess(response);
            if (response != null && response.body() != null && response.body() > 0) {
                // Routes the delete through the handler instead of touching the database on the
                // callback's thread.
                Message msg = StaticsHelper.getInstance().handler.obtainMessage(StaticsHandler.WHAT_DEL_STATICS);
                msg.obj = uploadMode;
                StaticsHelper.getInstance().handler.sendMessage(msg);
            }
        }
    }

    /**
     * Wraps one packed UploadMode while the batches are collected for posting.
     */
    public static class UploadTask {
        public UploadMode uploadMode;

        public UploadTask(UploadMode uploadMode) {
            this.uploadMode = uploadMode;
        }
    }
}
