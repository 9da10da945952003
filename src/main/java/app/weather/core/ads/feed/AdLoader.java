/*
 * Builds and drives the ad helper of one feed row. createHelper chooses a class from the slot
 * config's adRepoType and from whether adQueryId is "xxl_01". load releases any earlier helper
 * before it creates and starts a new one. refresh reuses the current helper, or falls back to load
 * when there is none. destroy releases the helper and raises the destroyed flag that isDestroyed
 * reports.
 */
package app.weather.core.ads.feed;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.base.BaseAdHelper;
import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;

import app.ad.tabweather.xxl02.GdtTabWeatherAdHelper;
import app.ad.tabweather.xxl02.GmTabWeatherAdHelper;
import app.ad.tabweather.xxl02.TtTabWeatherAdHelper;
import app.cynorix.tabweather.xxl01.GdtAdXXL01Helper;
import app.cynorix.tabweather.xxl01.GmAdXXL01Helper;
import app.cynorix.tabweather.xxl01.TtAdXXL01Helper;

/**
 * Loads the ad of one feed row (xxl_01..04, s_xxl_01/03): the platform of the slot's config picks the helper
 * (csj, gdt, gromore; dunphone = the own ad server's image ad); xxl_01 has its own helper set, the other slots share the xxl02 set.
 */
public class AdLoader extends BaseAdItemLoader {
    public AdSetModel adSetModel;
    public BaseAdHelper helper;
    /**
     * Cleared by load and set by destroy.
     */
    public boolean destroyed;

    public AdLoader(AdItemViewHolder holder, AdSetModel adSetModel, String adQueryId) {
        super(holder);
        this.adSetModel = adSetModel;
        this.adQueryId = adQueryId;
    }

    private BaseAdHelper createHelper() {
        // Without a config or a holder there is no helper; load then starts nothing and helper
        // stays null.
        if (adSetModel == null || viewHolder == null) {
            return null;
        }
        FrameLayout container = viewHolder.mViewBinding.flAd;
        // For example, adQueryId "xxl_03" with adRepoType "gdt" gives GdtTabWeatherAdHelper, while
        // "xxl_01" with "gdt" gives GdtAdXXL01Helper.
        boolean xxl01 = TextUtils.equals("xxl_01", adQueryId);
        if (TextUtils.equals("csj", adSetModel.adRepoType)) {
            return xxl01 ? (BaseAdHelper) new TtAdXXL01Helper(this, adSetModel, container) : new TtTabWeatherAdHelper(this, adSetModel, container);
        }
        if (TextUtils.equals("gdt", adSetModel.adRepoType)) {
            return xxl01 ? (BaseAdHelper) new GdtAdXXL01Helper(this, adSetModel, container) : new GdtTabWeatherAdHelper(this, adSetModel, container);
        }
        if (TextUtils.equals("gromore", adSetModel.adRepoType)) {
            return xxl01 ? (BaseAdHelper) new GmAdXXL01Helper(this, adSetModel, container) : new GmTabWeatherAdHelper(this, adSetModel, container);
        }
        // The dunphone helper is the same for every slot, including xxl_01.
        if (TextUtils.equals("dunphone", adSetModel.adRepoType)) {
            return new DfAdItemHelper(this, adSetModel, container);
        }
        // Any other platform value gives no helper, and the row loads nothing.
        return null;
    }

    public void load() {
        if (helper != null) {
            // The old helper is released first so that two helpers never bind into the same flAd
            // container.
            helper.onDestory();
        }
        helper = createHelper();
        // Cleared so that a row reloaded after destroy counts as live again.
        destroyed = false;
        if (helper != null) {
            helper.loadAd();
        }
    }

    public void refresh() {
        // With no helper yet, refresh does a full load instead.
        if (helper == null) {
            load();
        } else {
            helper.refreshAd();
        }
    }

    public void destroy() {
        if (helper != null) {
            helper.onDestory();
        }
        // Set even when no helper existed, so isDestroyed reports true after any destroy.
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
