/*
 * Builds one ongoing weather notification from a WeatherResponse and a LatAndLng, and posts it so
 * that a tap opens MainActivity. showWeatherNotification makes the tap intent, fills a RemoteViews
 * layout chosen by device brand, and wraps it with the platform builder on Android O and later or
 * with NotificationCompat before that. It then marks the notification ongoing and posts it under a
 * fixed id. isNotificationsEnabled lets callers check whether the user allows notifications before
 * posting.
 */
package app.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.Today;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.ImageUtils;
import com.jt.bestweather.utils.ResUtil;

/**
 * Builds and posts the ongoing weather notification from a weather response and a location; taps
 * open MainActivity.
 */
public class NotificationHelper {

    /**
     * Extra key put on the tap intent so MainActivity can tell it was opened from this
     * notification.
     */
    public static final String NOTIFICATION_EXTRA_KEY = "weather_notification";
    /**
     * Channel id registered on Android O and later and set on the builder there.
     */
    public static final String CHANNEL_ID = "1";

    public static boolean isNotificationsEnabled() {
        return NotificationManagerCompat.from(ContextUtils.getContext()).areNotificationsEnabled();
    }

    /**
     * Each call replaces the previous notification, because every call posts under id 1.
     */
    public static void showWeatherNotification(WeatherResponse weather, LatAndLng latAndLng) {
        NotificationManager notificationManager = (NotificationManager) ContextUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(ContextUtils.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The extra's value ends with the current time, so each call's intent carries a different
        // value.
        intent.putExtra(NotificationHelper.NOTIFICATION_EXTRA_KEY, NotificationHelper.NOTIFICATION_EXTRA_KEY + System.currentTimeMillis());

        // The request code comes from uptime, and FLAG_CANCEL_CURRENT cancels any matching earlier
        // PendingIntent before this one is created.
        PendingIntent activity = PendingIntent.getActivity(ContextUtils.getContext(), (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);

        RemoteViews remoteViews;
        // The lower-cased Build.BRAND is matched against fixed substrings, and a match picks the
        // alternate compat layout.
        if (Build.BRAND.toLowerCase().contains("vivo") || Build.BRAND.toLowerCase().contains("xiaomi") || Build.BRAND.toLowerCase().contains("blackshark") || Build.BRAND.toLowerCase().contains("heisha")) {
            remoteViews = new RemoteViews(ContextUtils.getContext().getPackageName(), R.layout.layout_notification_compat);
        } else {
            remoteViews = new RemoteViews(ContextUtils.getContext().getPackageName(), R.layout.layout_notification);
        }
        remoteViews.setTextViewText(R.id.tv_temperature, weather.getTemperature() + "°");
        remoteViews.setTextViewText(R.id.tv_weather, weather.getSkycon_des());
        remoteViews.setTextViewText(R.id.tv_content, weather.getForecast_key_point());
        remoteViews.setImageViewResource(R.id.iv_weather, ImageUtils.getImageByName(weather.getSkycon()));
        remoteViews.setInt(R.id.text_air, "setBackgroundResource", ImageUtils.getDrawableByName(weather.getAqi_description()));
        remoteViews.setTextViewText(R.id.text_air, "空气" + weather.getAqi_description());
        remoteViews.setOnClickPendingIntent(R.id.n_layout, activity);
        // City names longer than five characters are cut to five plus "...", so "ABCDEFG" shows as
        // "ABCDE..." and "ABCDE" stays as it is.
        remoteViews.setTextViewText(R.id.tv_location, String.format("%s | 刚刚更新", latAndLng.city.length() > 5 ? latAndLng.city.substring(0, 5) + "..." : latAndLng.city));

        Today today = weather.getToday();
        // With no Today data the min/max text is not set, so the layout's own text stays in place.
        if (today != null) {
            remoteViews.setTextViewText(R.id.text_min_max_temperature, today.getMin_temperature() + "°~" + today.getMax_temperature() + "°");
        }

        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every call with low importance.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, ResUtil.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(ContextUtils.getContext()).setCustomContentView(remoteViews)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(false)
                    .setContentIntent(activity)
                    .setSmallIcon(R.mipmap.icon_notify_small);
            notification = builder.build();
        } else {
            notificationManager = (NotificationManager) ContextUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Before O there is no channel, and DEFAULT_ALL asks for the default sound, vibration
            // and lights.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ContextUtils.getContext()).setCustomContentView(remoteViews).setSmallIcon(R.mipmap.icon_notify_small).setDefaults(Notification.DEFAULT_ALL);
            builder.setContentIntent(activity);
            notification = builder.build();
        }
        // This assignment replaces every flag the builder set. It makes the notification ongoing
        // and not clearable by the user.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        try {
            // Any exception thrown while posting is printed and swallowed, so callers are never
            // told that posting failed.
            notificationManager.notify(1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
