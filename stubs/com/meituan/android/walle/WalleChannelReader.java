// Stand-in for the Walle channel reader (not served by Maven Central): the build carries no channel block,
// so the given default is returned.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
