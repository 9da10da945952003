package com.jt.bestweather.bean;

import android.text.TextUtils;

import com.jt.bestweather.base.INoProGuard;

import org.parceler.Parcel;

/** Answer of /wapi/getIndexNumber: the life indexes of a place. */
@Parcel
public class IndexNumber implements INoProGuard {
    public Dto chuang_yi;
    public Dto kong_tiao;
    public Dto xin_qing;
    public Dto yun_dong;
    public Dto zi_wai_xian;
    public Dto xi_che;
    public Dto fishing;
    public Dto cheng_lian;
    public Dto hua_zhuang;

    /** One index: its name, level word and advice. */
    @Parcel
    public static class Dto implements INoProGuard {
        public String title;
        public String level;
        public String des;

        /** Shown only when it has a level and an advice. */
        public boolean isValiable() {
            return !TextUtils.isEmpty(level) && !TextUtils.isEmpty(des);
        }
    }
}
