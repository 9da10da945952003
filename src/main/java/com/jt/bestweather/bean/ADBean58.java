/*
 * Gson-read bid answer: each BidBean wraps a CreativeBean carrying lists of picture, show and
 * click URLs plus a single target URL.
 */
package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Bid answer of the 58 ad exchange; result_status 0 = ok. */
public class ADBean58 implements INoProGuard {
    public int result_status;
    public List<BidBean> bid;

    public static class BidBean implements INoProGuard {
        public CreativeBean creative;
    }

    public static class CreativeBean implements INoProGuard {
        public List<String> picture_url;
        public List<String> show_url;
        public List<String> click_url;
        public String target_url;
    }
}
