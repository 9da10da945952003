/*
 * Picks a concrete interstitial loader for an AdSetModel, starts it from the app-wide ad
 * configuration, and keeps a per-day show counter for the second slot in CacheStore under
 * "cp2_show". loadCp2Ad bumps that counter as soon as a loader is requested, and isCp2Available
 * compares it with the configured limit. When the configuration or a loader is missing, both load
 * methods call the listener's onDismiss themselves, so the caller still gets a completion signal.
 */
package ad.popup;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.cynorix.chaping.CpCSJPopExpressLoader;
import com.jt.bestweather.cynorix.chaping.CpCSJPopExpressNewLoader;
import com.jt.bestweather.cynorix.chaping.CpCSJZopExpressLoader;
import com.jt.bestweather.cynorix.chaping.CpDfZopExpressLoader;
import com.jt.bestweather.cynorix.chaping.CpGDTZopExpressLoader;
import com.jt.bestweather.cynorix.chaping.CpGMExpressLoader;
import com.jt.bestweather.cynorix.chaping.mode.Cp2ShowMode;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.utils.DateUtils;

import ads.openscreen.AdLoader;
import app.prefs.keys.CacheStore;

import java.util.Date;

public class CPAdLoadHelper {
    public CPAdLoadHelper() {
    }

    /**
     * Repo type is checked before cpModel: "gdt", then "dunphone", then "gromore"; any other type
     * falls through to cpModel (1 pop, 2 new pop, anything else zop). For example, adRepoType
     * "gromore" with cpModel 1 still yields CpGMExpressLoader. A null model returns null, which
     * both callers handle by dismissing.
     */
    public static BaseCPLoader createAdLoader(@NonNull BaseActivity activity, @NonNull AdSetModel model) {
        if (model == null) {
            return null;
        }
        if (TextUtils.equals(model.adRepoType, "gdt")) {
            if (model.isCpModelPopExpress()) {
                return new CpGDTPopExpressLoader(activity, model);
            } else {
                return new CpGDTZopExpressLoader(activity, model);
            }
        }
        if(TextUtils.equals(model.adRepoType,"dunphone")){
            return new CpDfZopExpressLoader(activity, model);
        }
        if (TextUtils.equals(model.adRepoType, "gromore")) {
            return new CpGMExpressLoader(activity, model);
        }
        if (model.cpModel == 1) {
            return new CpCSJPopExpressLoader(activity, model);
        } else if (model.cpModel == 2) {
            return new CpCSJPopExpressNewLoader(activity, model);
        } else {
            return new CpCSJZopExpressLoader(activity, model);
        }
    }

    /**
     * Whether the cp2 ad show count of today is still below the configured limit
     */
    public static boolean isCp2Available() {
        AdContainMode mode = MyApplication.getInstance().adContainLiveData.getValue();
        if (mode != null && mode.chapingAdMode2 != null
        ) {
            // A limit of zero or below turns the second slot off entirely.
            if (mode.chapingAdMode2.cp2Count <= 0) return false;
            Cp2ShowMode showMode = CacheStore.getInstance().get("cp2_show", Cp2ShowMode.class);
            // No stored record means nothing has been shown yet, so the slot is open.
            if (showMode == null) return true;

            // The reset only changes this local copy and is not written back; recordCp2Show
            // restarts the stored count. Example: a stored count of 3 from yesterday with a limit
            // of 2 is treated as 0, so this returns true.
            if (!DateUtils.isSameDate(new Date(showMode.time), new Date(System.currentTimeMillis()))) {
                //日期不是同一天，清空重新计算
                showMode.count = 0;
            }
            return showMode.count < mode.chapingAdMode2.cp2Count;
        }
        return false;
    }

    /**
     * The show is recorded when the request starts, not when the ad appears, so a request that
     * later fails still counts toward today's limit. The returned loader is null if nothing was
     * started.
     */
    public static AdLoader loadCp2Ad(BaseActivity activity, BaseCPLoader.CPLoaderListener listener) {
        BaseCPLoader adLoader = null;
        AdContainMode containMode = MyApplication.getInstance().adContainLiveData.getValue();
        if (containMode != null && containMode.chapingAdMode2 != null) {
            adLoader = createAdLoader(activity, containMode.chapingAdMode2);
            if (adLoader != null) {
                adLoader.requestAd(listener);
                recordCp2Show();
            } else {
                listener.onDismiss();
            }
        } else {
            listener.onDismiss();
        }
        return adLoader;
    }

    /**
     * Same flow as loadCp2Ad but for the first slot, with no daily counting.
     */
    public static AdLoader loadCpAd(BaseActivity activity, BaseCPLoader.CPLoaderListener listener) {
        BaseCPLoader adLoader = null;
        AdContainMode containMode = MyApplication.getInstance().adContainLiveData.getValue();
        if (containMode != null && containMode.chapingAdMode != null) {
            adLoader = createAdLoader(activity, containMode.chapingAdMode);
            if (adLoader != null) {
                adLoader.requestAd(listener);
            } else {
                listener.onDismiss();
            }
        } else {
            listener.onDismiss();
        }
        return adLoader;
    }

    /**
     * A record from an earlier day restarts at 1; a same-day record is incremented, e.g. 2 becomes
     * 3. The timestamp is refreshed on each call, so the next date comparison uses the latest
     * show.
     */
    public static void recordCp2Show() {
        Cp2ShowMode showMode = CacheStore.getInstance().get("cp2_show", Cp2ShowMode.class);
        if (showMode == null) {
            showMode = new Cp2ShowMode();
        }
        if (!DateUtils.isSameDate(new Date(showMode.time), new Date(System.currentTimeMillis()))) {
            //日期不是同一天，清空重新计算
            showMode.count = 1;
        } else {
            showMode.count = showMode.count + 1;
        }
        showMode.time = System.currentTimeMillis();
        CacheStore.getInstance().put("cp2_show", showMode);
    }
}
