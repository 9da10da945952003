package com.jt.bestweather.bean;

/** One life index (wapi/getIndexNumber with relative=1). */
public class LifeTipsBean {
    public String title;
    public String level;
    public String desc;
}
