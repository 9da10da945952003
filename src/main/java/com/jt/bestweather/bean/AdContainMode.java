package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** Answer of /rapi/readAllPosition: the ad position of every slot of the app (null = no ad there). */
public class AdContainMode implements INoProGuard {
    public AdSetModel xxl01AdMode;
    public AdSetModel xxl02AdMode;
    public AdSetModel xxl03AdMode;
    public AdSetModel xxl04AdMode;
    public AdSetModel day1501AdMode;
    public AdSetModel day1503AdMode;
    public AdSetModel zixun03AdMode;
    public AdSetModel newsDetail1AdMode;
    public AdSetModel newsDetail2AdMode;
    public AdSetModel chapingAdMode;
    public AdSetModel chapingAdMode2;
    public AdSetModel exitDialogAdMode;
}
