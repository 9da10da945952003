/*
 * Queues a URL with the system DownloadManager and keeps a notification that stays visible after
 * completion. The file is saved in the app's external Downloads folder under a name guessed from
 * the URL.
 */
package com.jt.bestweather.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.jt.bestweather.utils.ContextUtils;

/**
 * Hands a file download started from a web page to the system's DownloadManager.
 */
public class ApkDownloader {
    private static final ApkDownloader INSTANCE = new ApkDownloader();

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    /** Returns the download id, or -1 when the download could not be queued. */
    public long download(String url, String userAgent) {
        Context context = ContextUtils.getContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 is the only failure value. A missing download service, a null URL, or a URL the
        // Request constructor refuses all return it before anything is queued.
        if (manager == null || url == null) {
            return -1;
        }
        DownloadManager.Request request;
        try {
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            return -1;
        }
        // Without a user agent, the request goes out with no User-Agent header added here.
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}
