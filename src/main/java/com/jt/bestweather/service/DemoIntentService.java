/*
 * Receives the push SDK's callbacks by extending GTIntentService. When a client id arrives, it is
 * stored in CacheStore under "deviceToken" and the device is then tagged with version, channel, OS
 * level, brand and, when known, a location code. Pass-through messages get an immediate feedback
 * report with PUSH_FEEDBACK_ID_TC and are then logged. The remaining callbacks only log what they
 * receive. The static pushFeedback lets other code report a push event off the calling thread.
 */
package com.jt.bestweather.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.push.PushMode;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.Md5Utils;

import bolts.Task;

import com.blankj.utilcode.util.GsonUtils;
import app.ads.stats.UmengAnalytics;
import app.prefs.keys.CacheStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */


public class DemoIntentService extends GTIntentService {
    /**
     * Feedback ids passed as the last argument of sendFeedbackMessage. onReceiveMessageData always
     * sends TC, while callers of pushFeedback choose the id.
     */
    public static final int PUSH_FEEDBACK_ID_TC = 90001;//推广通道推送统计
    public static final int PUSH_FEEDBACK_ID_SDK = 90002;//SDK通道推送统计

    public static int cnt;
    public static final String TAG = "GetuiSdkDemo";

    /**
     * Does nothing when the intent has no "gttask" extra. The feedback call runs on bolts' background
     * executor, not on the caller's thread.
     */
    public static void pushFeedback(final Context context, final Intent intent, PushMode pushMode, final int feedBackId) {
        String taskid = intent.getStringExtra("gttask");
        if (!TextUtils.isEmpty(taskid)) {
            String ptime = "" + System.currentTimeMillis();
            // Uses pushMode.pid when pushMode is non-null and pid is non-empty, so pid "abc" gives
            // message id "abc". Otherwise the id is the MD5 of task id plus client id; a null
            // client id is concatenated as the text "null".
            final String finalMessageid = (pushMode != null && !TextUtils.isEmpty(pushMode.pid)) ? pushMode.pid : Md5Utils.md5(taskid + PushManager.getInstance().getClientid(context));

            final String finalTaskid = taskid;
            Task.call(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // The boolean result is not read here. Any exception is held by the Task that
                    // Task.call returns, and that Task is not kept.
                    PushManager.getInstance().sendFeedbackMessage(context, finalTaskid, finalMessageid, feedBackId);
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();
        // Feedback is sent synchronously on the callback thread before the payload is looked at,
        // so it is reported even when the payload is null.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, PUSH_FEEDBACK_ID_TC);
        LL.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LL.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + cid);


        if (payload == null) {
            LL.e(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset and only logged; nothing here turns it
            // into a PushMode or acts on it.
            String data = new String(payload);
            LL.d(TAG, "receiver payload = " + data);
        }

        LL.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LL.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // The client id is cached before tagging, so a failure in setPushTag does not lose it.
        CacheStore.getInstance().put("deviceToken", clientid);
        setPushTag(context);

    }

    /**
     * 打标签
     *
     * @param context
     */
    public void setPushTag(Context context) {
        List<String> tagList = new ArrayList<>();
        // A fixed value; it does not change with the installed build.
        tagList.add("Vcode_" + "204000");
        tagList.add("Channel_" + UmengAnalytics.getChannel());
        tagList.add("And_" + android.os.Build.VERSION.SDK_INT);
        tagList.add("Brand_" + android.os.Build.BRAND);
        // Only the first entry of the current location list is used. The location tag is skipped
        // when the list is null or empty, when that entry is null, or when its code is empty. A
        // code of "X" gives the tag "LocCode_X".
        List<LatAndLng> latAndLngs = MyApplication.getInstance().locationList.getValue();
        if (latAndLngs != null && latAndLngs.size() > 0) {
            LatAndLng curLatAndLng = latAndLngs.get(0);
            if (curLatAndLng != null && !TextUtils.isEmpty(curLatAndLng.code)) {
                String locCode = "LocCode_" + curLatAndLng.code;
                tagList.add(locCode);
            }
        }

        LL.d(TAG, "setPushTag" + GsonUtils.toJson(tagList));
        // Copies the names into a Tag array in list order, one Tag per name.
        Tag[] tagParam = new Tag[tagList.size()];//设置标签的
        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = new Tag();
            tag.setName(tagList.get(i));
            tagParam[i] = tag;
        }
        // The third argument is the current time in milliseconds, as text.
        PushManager.getInstance().setTag(context, tagParam, String.valueOf(System.currentTimeMillis()));

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LL.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Guards against a null message so that logging cannot throw.
        if (cmdMessage != null) {
            LL.d(TAG, "onReceiveCommandResult -> ", cmdMessage.getAction(), cmdMessage.toString());
        } else {
            LL.d(TAG, "onReceiveCommandResult -> null");
        }
    }

    /**
     * Only logs the arrival. Nothing here shows the notification or reports feedback.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        LL.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Only logs the click. No page is opened and no PushMode is built in this callback.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        LL.d(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LL.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveDeviceToken(Context context, String s) {
        // Keeps the base class's handling of the vendor token; this override adds only a log line.
        super.onReceiveDeviceToken(context, s);
        LL.d(TAG, "onReceiveDeviceToken 厂商-> " + s);
    }

}
