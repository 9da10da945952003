/*
 * Keeps the cold-start and hot-start open-screen configs in static fields backed by CacheStore.
 * The getters load a config from the store on first use. updateCache replaces either config when
 * the server sends a different version, writing it to both the field and the store so that later
 * getters skip the store.
 */
package ads.openscreen;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.OpenScreenConfigModel;
import com.jt.bestweather.cynorix.OperationADNetData;

import app.prefs.keys.CacheStore;

public class AdManager {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_UNKNOWN = 999;
    public static OpenScreenConfigModel openScreenConfig;
    public static OpenScreenConfigModel hotScreenConfig;

    /**
     * If the store holds nothing, null is returned and the lookup repeats on the next call.
     */
    public static OpenScreenConfigModel getHotScreenConfig() {
        if (null == hotScreenConfig) {
            hotScreenConfig = CacheStore.getInstance().getObject("hot_screen_config_model", OpenScreenConfigModel.class);
        }
        return hotScreenConfig;
    }

    public static OpenScreenConfigModel getOpenScreenConfig() {
        if (null == openScreenConfig) {
            openScreenConfig = CacheStore.getInstance().getObject("open_screen_config_model", OpenScreenConfigModel.class);
        }
        return openScreenConfig;
    }

    public static void updateCache(@NonNull OperationADNetData data) {
        OpenScreenConfigModel cacheModel = getOpenScreenConfig();
        // Any version change replaces the cache, not only a higher one: a cached 3 and an incoming
        // 2 still swaps to 2. A null incoming model leaves the cache as it is.
        if (data.openScreenConfigModel != null && (cacheModel == null || cacheModel.version != data.openScreenConfigModel.version)) {
            AdManager.openScreenConfig = data.openScreenConfigModel;
            CacheStore.getInstance().putObject("open_screen_config_model", data.openScreenConfigModel);
        }
        OpenScreenConfigModel cacheModel2 = getHotScreenConfig();
        // The same rule applies to the hot-start config, independently of the open-screen one.
        if (data.hotOpenScreenConfigModel != null && (cacheModel2 == null || cacheModel2.version != data.hotOpenScreenConfigModel.version)) {
            AdManager.hotScreenConfig = data.hotOpenScreenConfigModel;
            CacheStore.getInstance().putObject("hot_screen_config_model", data.hotOpenScreenConfigModel);
        }
    }
}
