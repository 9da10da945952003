package com.jt.bestweather.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The last weather feedback the user sent, kept in CacheStore under "feedback_data": when it was sent,
 * where, the weather the app showed and the weather the user reported.
 */
public class FeedBackRecordsStoreBean implements Serializable {
    /** How long after a feedback the header shows its result instead of a new form. */
    public static final long FEEDBACK_INTERVAL = 60 * 60 * 1000L;

    public long time;
    public String city;
    public String district;
    /** The weather the app showed. */
    public String skycon;
    /** The weather the user reported. */
    public String feedback;
    /** The recent feedbacks of the city that the backend answered with. */
    public List<FeedBackRecordsBean> records;

    /** True when a new feedback may be given, that is once FEEDBACK_INTERVAL has passed since time. */
    public static boolean canFeedBackShow(long time) {
        return System.currentTimeMillis() - time >= FEEDBACK_INTERVAL;
    }
}
