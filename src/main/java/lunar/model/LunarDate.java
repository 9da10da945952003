package lunar.model;

import java.io.Serializable;

/**
 * A day of the Chinese lunar calendar, as computed by lunar.util.LunarUtils.
 */
public class LunarDate implements Serializable {
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeap;
    /** Month name, e.g. "正月", "四月", "闰四月" (a leap month differs from the regular month of the same number). */
    public String lunarMonthStr;
    /** Day name, e.g. "初一", "十五", "廿九", "三十". */
    public String lunarDayStr;

    public LunarDate(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap, String lunarMonthStr, String lunarDayStr) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.isLeap = isLeap;
        this.lunarMonthStr = lunarMonthStr;
        this.lunarDayStr = lunarDayStr;
    }

    @Override
    public String toString() {
        return lunarYear + " " + lunarMonthStr + lunarDayStr;
    }
}
