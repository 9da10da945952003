/*
 * Decides whether ad cover images are shown, and limits how often each cover appears per cache
 * key. isShow looks only at the first ad entry in the application's config LiveData. Each
 * showAdItemCover variant takes the cover ImageView and click container out of a loader's view
 * binding and passes them to the full showAdCover. That method first hides the cover. It then
 * reads a "count:timestamp" string from CacheStore to decide whether to load the image, set the
 * container's click range and store the new count. A null return means nothing was shown.
 */
package com.jt.bestweather.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.newslist.ad.NewsListAdLoader;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import app.prefs.keys.CacheStore;
import app.helpers.image.ImageLoader2;
import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.databinding.LayoutExitDialogBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.Day15InfoFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.view.AdContainerConstraintLayout;

import java.util.List;

public class AdUtils {

    /**
     * Separator between the show count and the millisecond timestamp in each stored cover value.
     */
    public static final String splitStr = ":";

    /**
     * Returns false when the config is not loaded yet, or when the list is null or empty. Any
     * entries after index 0 are ignored.
     */
    public static boolean isShow() {
        ConfigResponse configResponse = MyApplication.getInstance().configLiveData.getValue();
        if (configResponse != null) {
            List<ConfigResponse.Ad> adList = configResponse.list;
            if (adList != null && adList.size() > 0) {
                ConfigResponse.Ad ad = configResponse.list.get(0);
                if (ad != null) {
                    if (ad.isShow()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void showAdItemCover(Context context, AdSetModel adSetModel, BaseAdItemLoader baseAdItemLoader, String key) {
        try {
            // When there is no image URL or picFreq is zero or less, showAdCover is not called, so
            // the cover keeps whatever state it had.
            if (!TextUtils.isEmpty(adSetModel.imgUrl) && adSetModel.picFreq > 0) {
                showAdCover(context, adSetModel.imgUrl, adSetModel.picFreq, ((LayoutItemTabweatherAdBinding) baseAdItemLoader.viewHolder.mViewBinding).ivCover, key, true, ((LayoutItemTabweatherAdBinding) baseAdItemLoader.viewHolder.mViewBinding).rootAd, adSetModel.x, adSetModel.y, adSetModel.w, adSetModel.h);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is suffixed with the Day15InfoFragment position, so each page keeps its own count.
     * Holders in any other fragment type are left untouched.
     */
    public static void showAdItemCover2(BaseAdItemLoader baseAdItemLoader, Context context, AdSetModel adSetModel, String key) {
        try {
            if (!TextUtils.isEmpty(adSetModel.imgUrl) && adSetModel.picFreq > 0) {
                BaseFragment fragment = baseAdItemLoader.viewHolder.fragment;
                if (fragment instanceof Day15InfoFragment) {
                    showAdCover(context, adSetModel.imgUrl, adSetModel.picFreq, ((LayoutItemTabweatherAdBinding) baseAdItemLoader.viewHolder.mViewBinding).ivCover, key + ((Day15InfoFragment) fragment).position, true, ((LayoutItemTabweatherAdBinding) baseAdItemLoader.viewHolder.mViewBinding).rootAd, adSetModel.x, adSetModel.y, adSetModel.w, adSetModel.h);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAdItemCover3(NewsListAdLoader newsListAdLoader, Context context, OneNewsMode mode, String key) {
        try {
            // Only news ads at positions 0 to 3 can get a cover. Later positions hide it and clear
            // the click range, with no view attached.
            if (newsListAdLoader.adPosition < 4) {
                showAdCover(context, mode.imgUrl, mode.picFreq, ((LayoutAdNewslistBinding) newsListAdLoader.viewHolder.mViewBinding).ivCover, key, true, ((LayoutAdNewslistBinding) newsListAdLoader.viewHolder.mViewBinding).adContainer, mode.x, mode.y, mode.w, mode.h);
            } else {
                ((LayoutAdNewslistBinding) newsListAdLoader.viewHolder.mViewBinding).ivCover.setVisibility(View.GONE);
                ((LayoutAdNewslistBinding) newsListAdLoader.viewHolder.mViewBinding).adContainer.setClickRange(0, 0, 0, 0, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes isAllLayout as false, so the image is loaded but stays GONE. A non-null return tells
     * the caller that it may make the cover visible.
     */
    public static View showAdCover(Context context, String imgurl, int picFreq, ImageView ivCover, String key) {
        return showAdCover(context, imgurl, picFreq, ivCover, key, false, null, 0, 0, 0, 0);
    }

    /**
     * Shows the cover image at most about picFreq times a day; the stored value is "count:timestamp".
     */
    public static View showAdCover(Context context, String imgurl, int picFreq, ImageView ivCover, String key, boolean isAllLayout, AdContainerConstraintLayout adContainerConstraintLayout, int x, int y, int w, int h) {

        try {
            // Debug log recording whether the call is running on the main looper.
            LL.d("SHOWADCOVER", "isMainThread==" + (Looper.getMainLooper() == Looper.myLooper()));
            // Hides the cover and zeroes the click range before deciding anything, so a reused
            // view never keeps a cover from its previous binding.
            ivCover.setVisibility(View.GONE);
            if (adContainerConstraintLayout != null) {
                adContainerConstraintLayout.setClickRange(0, 0, 0, 0, ivCover);
            }
            if (!TextUtils.isEmpty(imgurl) && picFreq > 0) {
                // The key is chosen by the caller. An empty value means this cover has never been
                // shown under that key.
                String viewCount = CacheStore.getInstance().getString(key);
                if (TextUtils.isEmpty(viewCount)) {
                    ImageLoader2.load(context, imgurl, ivCover);
                    if (isAllLayout) {
                        ivCover.setVisibility(View.VISIBLE);
                        if (adContainerConstraintLayout != null)
                            adContainerConstraintLayout.setClickRange(x, y, w, h, ivCover);
                    }
                    // The first show stores "1:<current millis>".
                    viewCount = "1" + splitStr + System.currentTimeMillis();
                    CacheStore.getInstance().putString(key, viewCount);
                } else {
                    // A value without the separator, or with a non-numeric count, throws here. The
                    // catch then returns null, and the cover stays hidden.
                    String[] strs = viewCount.split(splitStr);
                    int count = Integer.parseInt(strs[0]);
                    // A timestamp from an earlier day resets the count, so the limit starts over
                    // each day.
                    boolean isToday = HomeTimeUtils.isToday(strs[1]);
                    if (!isToday) {
                        count = 0;
                    }
                    // Example with picFreq 2 and a stored value of "2:<today>": 2 <= 2, so the
                    // cover is shown and "3:<now>" is stored. On the next call 3 > 2, and null is
                    // returned.
                    if (count <= picFreq) {
                        ImageLoader2.load(context, imgurl, ivCover);
                        if (isAllLayout) {
                            ivCover.setVisibility(View.VISIBLE);
                            if (adContainerConstraintLayout != null) {
                                adContainerConstraintLayout.setClickRange(x, y, w, h, ivCover);
                            }
                        }
                        count = count + 1;
                        viewCount = System.currentTimeMillis() + "";
                        CacheStore.getInstance().putString(key, (count + splitStr + viewCount));
                    } else {
                        // The limit has been reached. The cover stays GONE and the click range
                        // stays at zero, as set above.
                        return null;
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ivCover;
    }

    /**
     * Used for the exit dialog, with no click container, so the caller handles visibility.
     */
    public static View showAdCover(Context context, AdSetModel adSetModel, LayoutExitDialogBinding binding, String key) {
        return showAdCover(context, adSetModel.imgUrl, adSetModel.picFreq, binding.ivCover, key);
    }
}
