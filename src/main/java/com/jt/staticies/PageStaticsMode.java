package com.jt.staticies;

import com.google.gson.annotations.Expose;

/**
 * Extension of a page event: its kind (start or end) and, for an end, the seconds the page was shown.
 */
public class PageStaticsMode {
    @Expose
    public String type;
    @Expose
    public long du;

    public static PageStaticsMode newPageStart(String type) {
        PageStaticsMode mode = new PageStaticsMode();
        mode.type = type;
        return mode;
    }

    public static PageStaticsMode newPageEnd(String type, long du) {
        PageStaticsMode mode = new PageStaticsMode();
        mode.type = type;
        mode.du = du;
        return mode;
    }
}
