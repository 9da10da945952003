package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Answer of /bapi/getImageList: picture URLs. */
public class ImageListResponse implements INoProGuard {
    public List<String> images;
}
