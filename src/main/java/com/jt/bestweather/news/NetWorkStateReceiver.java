/*
 * Forwards each broadcast this receiver gets to every observer in one static list, calling
 * onNetChanged without reading the intent. Observers join and leave through the static add and
 * remove methods, and any observer left in the list stays referenced for the life of the process.
 */
package com.jt.bestweather.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jt.bestweather.news.detailpage.INetWorkStateChange;

import java.util.ArrayList;
import java.util.List;

public class NetWorkStateReceiver extends BroadcastReceiver {
    public static List<INetWorkStateChange> observers;

    static {
        observers = new ArrayList<>(5);
    }

    public static void addNetChangeObserver(INetWorkStateChange observer) {
        observers.add(observer);
    }

    public static void removeNetChangeObserver(INetWorkStateChange observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The loop walks the live list, so an observer must not add or remove observers from
        // inside onNetChanged, or the iterator throws ConcurrentModificationException.
        for (INetWorkStateChange observer : observers) {
            observer.onNetChanged();
        }
    }
}
