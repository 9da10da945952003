// Stand-in for the Umeng analytics SDK (not served by any registry): called members only. It keeps every
// event it is sent in EVENTS ("id" or "id|label" or "id|{map}") so that tests can read them back.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> PAGES = Collections.synchronizedList(new ArrayList<>());
    public static PageMode pageMode;
    public static boolean killed;

    public static void onEvent(Context context, String id) {
        EVENTS.add(id);
    }

    public static void onEvent(Context context, String id, String label) {
        EVENTS.add(id + "|" + label);
    }

    public static void onEventObject(Context context, String id, Map<String, Object> map) {
        EVENTS.add(id + "|" + map);
    }

    public static void onEventValue(Context context, String id, Map<String, String> map, int value) {
        EVENTS.add(id + "|" + map + "|" + value);
    }

    public static void onPageStart(String page) {
        PAGES.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        PAGES.add("end:" + page);
    }

    public static void onKillProcess(Context context) {
        killed = true;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
