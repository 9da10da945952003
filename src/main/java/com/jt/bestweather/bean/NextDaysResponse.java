package com.jt.bestweather.bean;

import java.util.List;

/** Day detail report (wapi/getDayDetailReportApi): 15 days from yesterday, each a NextDay with its 24 hours and lunar part. */
public class NextDaysResponse {
    public List<NextDay> nextDays;
}
