package com.jt.staticies;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One batch of events sent together to the statistics endpoint.
 */
public class UploadMode {
    @Expose
    public String upId;
    @Expose
    public List<StaticsMode> statics;
}
