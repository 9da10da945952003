package g.common.core.h5;

import okhttp3.Headers;

/** The web pages' bridge to the app: the callback through which they get channel, headers, cache, stats and share. */
public class H5Sdk {
    private static final H5Sdk instance = new H5Sdk();
    private H5Callback callback;

    public interface H5Callback {
        String getAppChannel();

        String decryptString(String decryptString);

        Headers getH5HeaderParam();

        String getCachedData(String key);

        void saveCacheData(String key, String cacheData);

        void statisticEvent(String... eventId);

        void share(String content);

        String encryptString(String encryptString);

        Float getTextFont();
    }

    public static H5Sdk getInstance() {
        return instance;
    }

    public void setCallback(H5Callback callback) {
        this.callback = callback;
    }

    public H5Callback getCallback() {
        return callback;
    }
}
