/*
 * Embeds a NewsListContainFragment in a weather list item and ties its visibility to the item's
 * window attachment. The first attach creates the child fragment through the host fragment's child
 * FragmentManager and commits it into R.id.news_viewholder. Later attaches reuse it and forward
 * onViewAttachedToWindow. Each attach marks it visible through the user-visible hint and menu
 * visibility, and detaching clears both. Recycling only logs, so the child fragment and this
 * reference remain.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherNewsBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.news.listpage.NewsListContainFragment;
import com.jt.bestweather.utils.LL;

import org.jetbrains.annotations.NotNull;

public class NewsViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherNewsBinding> {
    /**
     * Created lazily on the first attach and reused on every later attach for the life of this
     * holder.
     */
    public NewsListContainFragment newsListContainFragment;

    public NewsViewHolder(TabWeatherFragment fragment, @NotNull LayoutItemTabweatherNewsBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity entry) {
        bindData((TabWeatherFragment) fragment, entry);
    }

    /**
     * 绑定数据
     */
    public void bindData(TabWeatherFragment fragment, MultiItemEntity entry) {
        super.bindData(fragment, entry);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        LL.i("NewsViewHolder - newslist", "onViewAttachedToWindow");
        // Without a host fragment there is no child FragmentManager, so the news list is neither
        // created nor made visible.
        if (fragment == null) {
            return;
        }
        if (newsListContainFragment == null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            newsListContainFragment = NewsListContainFragment.newInstance();
            transaction.replace(R.id.news_viewholder, newsListContainFragment, "NewsListContainFragment");
            // Commits synchronously so the fragment is added before the visibility calls below,
            // and does not throw if state was already saved.
            transaction.commitNowAllowingStateLoss();
        } else {
            newsListContainFragment.onViewAttachedToWindow();
        }
        newsListContainFragment.setUserVisibleHint(true);
        newsListContainFragment.setMenuVisibility(true);
    }


    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        LL.i("NewsViewHolder - newslist", "onViewDetachedFromWindow");
        if (newsListContainFragment != null) {
            newsListContainFragment.setUserVisibleHint(false);
            newsListContainFragment.setMenuVisibility(false);
        }
    }

    @Override
    public void onViewRecycled() {
        LL.i("NewsViewHolder - newslist", "onViewRecycled");
    }
}
