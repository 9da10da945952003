package com.jt.bestweather.utils;

import okhttp3.OkHttpClient;

/**
 * The HTTP stack handed to the CSJ SDK's config (TTAdManagerHolder): the SDK's requests go through this OkHttp client.
 */
public class MyOkStack3 {
    public final OkHttpClient client;

    public MyOkStack3() {
        client = new OkHttpClient();
    }
}
