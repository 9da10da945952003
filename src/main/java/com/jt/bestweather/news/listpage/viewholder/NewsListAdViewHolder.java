/*
 * Binds an ad row in the news list, either refreshing the ad already loaded for this holder or
 * starting a new load. A new NewsListAdLoader is created only when the incoming item's bwadid
 * differs from the one bound before. The loader is torn down when the holder is recycled, or when
 * the fragment's lifecycle reaches ON_DESTROY through a shared observer.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import app.newslist.ad.NewsListAdLoader;

import org.jetbrains.annotations.NotNull;

public class NewsListAdViewHolder extends BaseVBViewHolder {

    public NewsListAdLoader adController;
    public OneNewsMode boundNews;//当前绑定的广告，用于判断是刷新还是重新加载

    public NewsListAdViewHolder(NewsListFragment fragment, @NotNull LayoutAdNewslistBinding viewBinding) {
        super(fragment, viewBinding);
    }

    public void bindAd(NewsListFragment fragment, OneNewsMode msgDo) {
        super.bindData(fragment, msgDo);
        int curPos = getLayoutPosition();
        // TextUtils.equals treats two null ids as equal, so a rebind with the same id, null
        // included, keeps the current loader and only refreshes it.
        if (boundNews != null && TextUtils.equals(boundNews.bwadid, msgDo.bwadid)) {
            adController.refreshAd(curPos);
        }else {
            boundNews = msgDo;
            adController = new NewsListAdLoader(this, msgDo);
            adController.loadAd(curPos);
        }
        // Removing before adding keeps repeated binds from registering the same observer more than
        // once.
        fragment.getLifecycle().removeObserver(lifecycleObserver);
        fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    public LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
            if(event == Lifecycle.Event.ON_DESTROY){
                // The isHasDestoryed check skips a second teardown of a loader that was already
                // destroyed.
                if(adController != null && !adController.isHasDestoryed()){
                    adController.onDestory();
                }
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    @Override
    public void onViewDetachedFromWindow() {
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if(adController != null){
            adController.onDestory();
        }
        // Clearing boundNews makes the next bind create a new loader instead of refreshing the
        // destroyed one.
        boundNews = null;
        fragment.getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity msgDo) {
        // The caller must pass a NewsListFragment and a OneNewsMode; anything else fails the cast.
        bindAd((NewsListFragment) fragment, (OneNewsMode) msgDo);
    }
}
