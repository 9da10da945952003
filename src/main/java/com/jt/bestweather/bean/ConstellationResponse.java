package com.jt.bestweather.bean;

import java.util.List;

/** Weekly fortunes of the signs (bapi/getStarWeekList). */
public class ConstellationResponse {
    public List<WeekListResponse.Content> content;
}
