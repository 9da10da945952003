package com.jt.staticies;

import com.google.gson.annotations.Expose;

/**
 * One recorded event. state 0 = waiting, 1 = packed into the upload upIndex.
 */
public class StaticsMode {
    /** Row id in StaticsDatabase. */
    public long id;
    @Expose
    public String event;
    @Expose
    public long timestamp;
    @Expose
    public String pSes;
    @Expose
    public String extEvent;
    @Expose
    public int state;
    @Expose
    public String upIndex;
}
