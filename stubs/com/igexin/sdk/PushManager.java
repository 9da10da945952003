// Stand-in for the Getui push SDK (not served by any registry): called members plus the delivery side of the
// SDK. initialize() assigns a client id (derived from ANDROID_ID) and hands it to the registered
// GTIntentService; sendNotificationMessage()/sendTransmitMessage() take the messages a caller (test, host)
// gives it, receive() the same from a push server's JSON message, and deliver them like the SDK would: a
// notification message is posted as a system notification whose tap opens the app's launcher activity with the
// extras "gttask" and "pushMode"; a pass-through message goes to onReceiveMessageData. Feedback reports and tags
// are kept (FEEDBACKS, tags). On a Smartisan device the Smartisan channel
// (com.igexin.assist.control.st.SmartisanPushManager) is loaded by class name.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PushManager {
    public static final String CHANNEL_ID = "getui_push";
    public static final String APP_ID = "getui-stand-in";
    public static final List<String> FEEDBACKS = Collections.synchronizedList(new ArrayList<>());

    private static final PushManager INSTANCE = new PushManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context appContext;
    private Class<? extends GTIntentService> serviceClass;
    private String clientId;
    private boolean clientIdDelivered;
    public Tag[] tags;
    public String tagSn;
    public String vendorToken;
    public int notificationId = 1000;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        appContext = context.getApplicationContext();
        if (clientId == null) {
            String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = appContext.getPackageName() + ":" + (androidId == null ? "" : androidId);
            clientId = UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "");
        }
        loadVendorChannel();
        main.post(this::deliverClientId);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        if (appContext == null) appContext = context.getApplicationContext();
        serviceClass = service;
        main.post(this::deliverClientId);
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || messageId == null) return false;
        FEEDBACKS.add(taskId + "|" + messageId + "|" + actionId);
        return true;
    }

    public boolean setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags;
        this.tagSn = sn;
        main.post(() -> {
            GTIntentService service = service();
            if (service != null) service.onReceiveCommandResult(appContext, new GTCmdMessage(GTIntentService.ACTION_SET_TAG));
        });
        return true;
    }

    /** Delivers a pass-through message to the registered service. */
    public void sendTransmitMessage(String taskId, String messageId, byte[] payload) {
        main.post(() -> {
            GTIntentService service = service();
            if (service == null) return;
            GTTransmitMessage msg = new GTTransmitMessage(payload);
            msg.fill(APP_ID, taskId, messageId, appContext.getPackageName(), clientId);
            service.onReceiveMessageData(appContext, msg);
        });
    }

    /**
     * Posts a notification message; tapping it opens the launcher activity with extras gttask=taskId and
     * pushMode=pushModeJson. The registered service gets onNotificationMessageArrived.
     */
    public void sendNotificationMessage(String taskId, String messageId, String title, String content, String pushModeJson) {
        main.post(() -> {
            if (appContext == null) return;
            Intent open = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
            if (open == null) open = new Intent().setPackage(appContext.getPackageName());
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            open.putExtra("gttask", taskId);
            open.putExtra("pushMode", pushModeJson);
            int id = notificationId++;
            PendingIntent pi = PendingIntent.getActivity(appContext, id, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(appContext, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(appContext);
            }
            int icon = appContext.getApplicationInfo().icon;
            builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title).setContentText(content).setContentIntent(pi).setAutoCancel(true);
            nm.notify(id, builder.build());
            GTIntentService service = service();
            if (service != null) {
                GTNotificationMessage msg = new GTNotificationMessage(title, content);
                msg.fill(APP_ID, taskId, messageId, appContext.getPackageName(), clientId);
                service.onNotificationMessageArrived(appContext, msg);
            }
        });
    }

    /**
     * A message from the push server, as JSON: with "title" it is a notification message ("content", and
     * "pushMode" for the tap's extra), otherwise a pass-through message ("payload", or the whole JSON).
     * "taskId" and "messageId" default to ids derived from the message.
     */
    public void receive(String json) throws org.json.JSONException {
        org.json.JSONObject m = new org.json.JSONObject(json);
        String taskId = m.optString("taskId", "task" + Integer.toHexString(json.hashCode()));
        String messageId = m.optString("messageId", taskId + "-" + notificationId);
        if (m.has("title")) {
            sendNotificationMessage(taskId, messageId, m.getString("title"), m.optString("content"),
                    m.has("pushMode") ? String.valueOf(m.get("pushMode")) : null);
        } else {
            sendTransmitMessage(taskId, messageId, m.optString("payload", json).getBytes());
        }
    }

    private void deliverClientId() {
        if (clientIdDelivered || clientId == null) return;
        GTIntentService service = service();
        if (service == null) return;
        clientIdDelivered = true;
        service.onReceiveServicePid(appContext, Process.myPid());
        service.onReceiveClientId(appContext, clientId);
        service.onReceiveOnlineState(appContext, true);
    }

    private GTIntentService service() {
        if (serviceClass == null || appContext == null) return null;
        try {
            return serviceClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + serviceClass, e);
        }
    }

    /** Vendor channel plugin, looked up by class name like the SDK does. */
    private void loadVendorChannel() {
        try {
            Class<?> st = Class.forName("com.igexin.assist.control.st.SmartisanPushManager");
            boolean isSt = (Boolean) st.getMethod("checkSTDevice", Context.class).invoke(null, appContext);
            if (isSt) {
                Object manager = st.getConstructor(Context.class).newInstance(appContext);
                st.getMethod("register", Context.class).invoke(manager, appContext);
            }
        } catch (Exception ignore) {
        }
    }

    /** Hands a vendor token to the registered service, as the SDK does when a vendor channel registers. */
    public void onVendorToken(String token) {
        main.post(() -> {
            GTIntentService service = service();
            if (service != null) service.onReceiveDeviceToken(appContext, token);
        });
    }
}
