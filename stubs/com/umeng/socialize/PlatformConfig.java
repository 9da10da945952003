// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry:
// keeps the file-provider authorities it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String wxFileProvider;
    public static String qqFileProvider;

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
