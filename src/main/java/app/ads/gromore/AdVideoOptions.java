package app.ads.gromore;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Video options of the GroMore feed ads: muted.
 */
public class AdVideoOptions {
    public static TTVideoOption getVideoOption() {
        return new TTVideoOption.Builder().setMuted(true).build();
    }
}
