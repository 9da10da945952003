/*
 * Adapter for the news list. It takes its item list from the presenter and turns each item's view
 * type into a view holder that matches its layout. Binding is handed to the holder through
 * bindData with the presenter's fragment, and attach events are forwarded to the holder too. While
 * binding, it records the highest position bound so far.
 */
package com.jt.bestweather.news.listpage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.databinding.NewsItem3picLayoutBinding;
import com.jt.bestweather.databinding.NewsItemBigPicLayoutBinding;
import com.jt.bestweather.databinding.NewsItemEmptyLayoutBinding;
import com.jt.bestweather.databinding.NewsItemLoadmoreLayoutBinding;
import com.jt.bestweather.databinding.NewsItemNopicLayoutBinding;
import com.jt.bestweather.databinding.NewsItemPicLayoutBinding;
import com.jt.bestweather.databinding.NewsItemRefreshTipsLayoutBinding;
import com.jt.bestweather.databinding.NewsItemVideoLayoutBinding;
import com.jt.bestweather.news.listpage.viewholder.EmptyViewHolder;
import com.jt.bestweather.news.listpage.viewholder.LoadMoreViewHolder;
import com.jt.bestweather.news.listpage.viewholder.NewsListAdViewHolder;
import com.jt.bestweather.news.listpage.viewholder.RefreshTipsViewHolder;
import com.jt.bestweather.news.listpage.viewholder.Text3PicViewHolder;
import com.jt.bestweather.news.listpage.viewholder.TextBigPicViewHolder;
import com.jt.bestweather.news.listpage.viewholder.TextNoPicViewHolder;
import com.jt.bestweather.news.listpage.viewholder.TextSinglePicViewHolder;
import com.jt.bestweather.news.listpage.viewholder.VideoViewHolder;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.zhangyue.we.x2c.X2C;

import org.jetbrains.annotations.NotNull;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<OneNewsMode, BaseVBViewHolder> {

    /**
     * Supplies both the data list and the fragment handed to every holder, so it must be set up
     * before the adapter is built.
     */
    public NewsListFragmentPresenter presenter;
    /**
     * Starts at 0 and only grows. Nothing here resets it when the list is replaced.
     */
    public int maxBoundPosition = 0;



    public NewsListAdapter(NewsListFragmentPresenter presenter) {
        // The presenter's newsItems list is passed to the base adapter as its data, so the
        // presenter must fill it before the adapter can show anything.
        super(presenter.newsItems);
        this.presenter = presenter;
    }

    @Override
    public void convert(@NotNull BaseVBViewHolder helper, OneNewsMode item) {
        // Each holder type decides how the item is shown and gets the fragment for any work that
        // needs it.
        helper.bindData(presenter.fragment, item);
    }

    @NotNull
    @Override
    public BaseVBViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Each view type number picks a layout and holder. The two tip types share the refresh-tips
        // layout. Any unlisted type, including 0, gets the empty layout. Most layouts are inflated
        // through X2C and then bound, so each layout must match the binding class it is bound to.
        switch (viewType) {
            case OneNewsMode.TYPE_LOAD_MORE:
                return new LoadMoreViewHolder(presenter.fragment, NewsItemLoadmoreLayoutBinding.bind(X2C.inflate(parent.getContext(), R.layout.news_item_loadmore_layout, parent, false)));
            case OneNewsMode.TYPE_REFRESH_TIPS:
            case OneNewsMode.TYPE_NET_ERROR_TIPS:
                return new RefreshTipsViewHolder(presenter.fragment, NewsItemRefreshTipsLayoutBinding.bind(X2C.inflate(parent.getContext(), R.layout.news_item_refresh_tips_layout, parent, false)));
            case OneNewsMode.TYPE_BIG_PIC:
                // Unlike the other X2C cases, this one passes a LayoutInflater rather than a
                // Context to X2C.inflate.
                return new TextBigPicViewHolder(presenter.fragment, NewsItemBigPicLayoutBinding.bind(X2C.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_item_big_pic_layout, parent, false)));
            case OneNewsMode.TYPE_SINGLE_PIC:
                return new TextSinglePicViewHolder(presenter.fragment, NewsItemPicLayoutBinding.bind(X2C.inflate(parent.getContext(), R.layout.news_item_pic_layout, parent, false)));
            case OneNewsMode.TYPE_NO_PIC:
                // The no-pic, ad and default cases inflate through the generated binding directly
                // instead of through X2C.
                return new TextNoPicViewHolder(presenter.fragment, NewsItemNopicLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case OneNewsMode.TYPE_3PIC:
                return new Text3PicViewHolder(presenter.fragment, NewsItem3picLayoutBinding.bind(X2C.inflate(parent.getContext(), R.layout.news_item_3pic_layout, parent, false)));
            case OneNewsMode.TYPE_VIDEO:
                return new VideoViewHolder(presenter.fragment, NewsItemVideoLayoutBinding.bind(X2C.inflate(parent.getContext(), R.layout.news_item_video_layout, parent, false)));
            case OneNewsMode.TYPE_AD:
                return new NewsListAdViewHolder(presenter.fragment, LayoutAdNewslistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new EmptyViewHolder(presenter.fragment, NewsItemEmptyLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseVBViewHolder holder) {
        // Calls the base adapter's handling first, then the holder's own hook, so the holder
        // reacts once the view is attached.
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onBindViewHolder(@NotNull BaseVBViewHolder holder, int position) {
        // The base adapter does the binding first, and for data items that ends in convert.
        super.onBindViewHolder(holder, position);
        // remember the furthest position bound so far
        if (maxBoundPosition < position) {
            maxBoundPosition = position;
        }
    }


}
