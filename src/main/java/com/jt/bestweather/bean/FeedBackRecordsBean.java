package com.jt.bestweather.bean;

import java.io.Serializable;

/**
 * One weather feedback as the backend keeps it (/bapi/userFeedBack answers with the recent ones of the city).
 */
public class FeedBackRecordsBean implements Serializable {
    public String city;
    public String district;
    /** The weather the app showed. */
    public String skycon;
    /** The weather the user reported. */
    public String feedback;
    public long time;
}
