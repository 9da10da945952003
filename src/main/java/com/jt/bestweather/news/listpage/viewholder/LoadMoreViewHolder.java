package com.jt.bestweather.news.listpage.viewholder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemLoadmoreLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The last row of a news list: when it comes into view the next page is fetched (fetchPageNews); if that
 * fails the row offers a retry on click.
 */
public class LoadMoreViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemLoadmoreLayoutBinding>
        implements View.OnClickListener {

    /** Told by the list when fetching the next page failed. */
    public interface LoadMoreListener {
        void onLoadFail();
    }

    public boolean loading;

    public final LoadMoreListener loadMoreListener = new LoadMoreListener() {
        @Override
        public void onLoadFail() {
            loading = false;
            mViewBinding.loadMoreProgress.setVisibility(View.GONE);
            mViewBinding.loadMoreText.setText("加载失败，点击重试");
        }
    };

    public LoadMoreViewHolder(NewsListFragment fragment, @NotNull NewsItemLoadmoreLayoutBinding viewBinding) {
        super(fragment, viewBinding);
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        loadMore();
    }

    @Override
    public void onClick(View view) {
        if (!loading) {
            loadMore();
        }
    }

    private void loadMore() {
        loading = true;
        mViewBinding.loadMoreProgress.setVisibility(View.VISIBLE);
        mViewBinding.loadMoreText.setText("正在加载…");
        NewsListFragment newsListFragment = (NewsListFragment) fragment;
        newsListFragment.loadMoreListener = loadMoreListener;
        newsListFragment.fetchPageNews();
    }
}
