/*
 * Chooses and drives one ad helper per news-list ad row. loadAd builds a helper from the row's
 * OneNewsMode: the GDT helper when bwadtype is "gdt", the TT helper otherwise. It then starts that
 * helper's load. Each helper is given this loader, and reaches the view holder's binding and
 * lifecycle check through it. refreshAd reuses an existing helper and falls back to loadAd only
 * when none has been built.
 */
package app.newslist.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.listpage.viewholder.NewsListAdViewHolder;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import com.jt.bestweather.cynorix.helper.BaseListLoadHelper;

public class NewsListAdLoader {
    /**
     * Set by onDestory only when a helper exists; loadAd clears it again after starting a new
     * load.
     */
    public boolean destroyed;
    public NewsListAdViewHolder viewHolder;
    public BaseListLoadHelper adHelper;
    public OneNewsMode newsMode;
    public int adPosition;

    public NewsListAdLoader(NewsListAdViewHolder listAdViewHolder,OneNewsMode newsMode) {
        destroyed = false;
        this.viewHolder = listAdViewHolder;
        this.newsMode = newsMode;
    }

    public void onDestory(){
        if(null !=adHelper){
            adHelper.destroy();
            destroyed = true;
        }
    }

    public void loadAd(int position) {
        adPosition = position;
        // A null newsMode gives no helper, so nothing loads and destroyed keeps its previous
        // value.
        adHelper = createAdLoader(newsMode,getAdContainView());
        if (null != adHelper) {
            adHelper.loadAd();
            destroyed = false;
        }
    }

    public BaseListLoadHelper createAdLoader(@NonNull OneNewsMode newsMode, FrameLayout adContainer) {
        if (null == newsMode)
            return null;
        // TextUtils.equals accepts a null bwadtype, which then takes the TT branch.
        if (TextUtils.equals(newsMode.bwadtype,"gdt")) {
            NewsListGdtAdHelper adloadHelper = new NewsListGdtAdHelper(NewsListAdLoader.this,newsMode,adContainer);
            return adloadHelper;
        } else {

            NewsListTtAdHelper adloadHelper = new NewsListTtAdHelper(NewsListAdLoader.this,newsMode,adContainer);
            return adloadHelper;
        }
    }


    public FrameLayout getAdContainView() {
        // The cast expects a holder inflated from LayoutAdNewslistBinding; any other binding
        // throws ClassCastException here.
        return ((LayoutAdNewslistBinding) viewHolder.mViewBinding).flAd;
    }

    public Activity getTargetActivity() {
        return ((NewsListFragment) viewHolder.fragment).getActivity();
    }

    public boolean isHasDestoryed() {
        return destroyed;
    }

    public boolean isLifeAvailable() {
        return viewHolder.isLifeAvailable();
    }

    public void refreshAd(int position) {
        adPosition = position;
        if (null != adHelper) {
            adHelper.refresh();
        } else {
            loadAd(position);
        }
    }
}
