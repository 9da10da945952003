package com.jt.bestweather.warningTips;

import java.io.Serializable;
import java.util.List;

/**
 * What the header hands the warning screen: type "type_alert" with the alerts of the current weather (code is
 * the alert that was tapped), or "type_typhoon" for the typhoon track.
 */
public class WarningTipsData implements Serializable {
    public String code;
    public String type;
    public int status;
    public List<Content> content;

    public static class Content implements Serializable {
        public String adCode;
        public String alertId;
        public String code;
        public String title;
        public String description;
    }
}
