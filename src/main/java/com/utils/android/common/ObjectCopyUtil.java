package com.utils.android.common;

import com.google.gson.Gson;

/** Deep copy of a bean through its JSON form. */
public class ObjectCopyUtil {
    private static final Gson gson = new Gson();

    public static <T> T copy(Object source, Class<T> type) {
        return gson.fromJson(gson.toJson(source), type);
    }
}
