package com.jt.bestweather.news.oneinfomation.mode;

import com.jt.bestweather.net.ApiUrlConstant;
import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests a page of a news channel from the backend.
 */
public final class NewsApi {
    private NewsApi() {
    }

    /**
     * @param action          "refresh" (first page) or "page_down" (next page)
     * @param refresh         1 for a refresh, 0 for a next page
     * @param lastRefreshTime seconds of the last refresh, 0 when refreshing
     */
    public static void requestNews(String action, int refresh, String channelTitle, int pageSize, int pendingIndex,
                                   long lastRefreshTime, String city, BeanCallback<NewsResponseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("refresh", String.valueOf(refresh));
        params.put("channel", channelTitle == null ? "" : channelTitle);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pendingIndex", String.valueOf(pendingIndex));
        params.put("lastRefreshTime", String.valueOf(lastRefreshTime));
        params.put("city", city == null ? "" : city);
        NetworkUtils2.getWithMap(ApiUrlConstant.URL_ONENEWS_LIST, params, callback);
    }
}
