/*
 * Models one row of the calendar tab's list. The row type picks the card, and data carries that
 * card's payload. The ad factory leaves data null and sets only the query id. Through
 * IAdItemEntry, ad holders get the query id and the row type, while the ad position is always
 * null.
 */
package com.jt.bestweather.fragment.tabcalendar.model;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.fragment.adviewholder.IAdItemEntry;

/** One row of the calendar tab: 1 lunar card, 2 ad, 3 activity entry, 4 life index, 5 bottom, 6 home activity. */
public class CalendarListEntry implements IAdItemEntry {
    public static final int TYPE_LUNAR = 1;
    public static final int TYPE_AD = 2;
    public static final int TYPE_ACTIVE = 3;
    public static final int TYPE_LIFE_INDEX = 4;
    public static final int TYPE_BOTTOM = 5;
    public static final int TYPE_ACTIVITY = 6;

    public int type;
    public Object data;
    public String adQueryId;

    public CalendarListEntry(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public static CalendarListEntry ad(String adQueryId) {
        CalendarListEntry entry = new CalendarListEntry(TYPE_AD, null);
        entry.adQueryId = adQueryId;
        return entry;
    }

    @Override
    public AdSetModel getAdPosition() {
        return null;
    }

    @Override
    public String getAdQueryId() {
        return adQueryId;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
