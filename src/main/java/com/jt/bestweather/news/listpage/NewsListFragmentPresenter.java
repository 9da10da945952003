/*
 * Backs one news channel's list. It owns the item list the adapter shows, replaces that list on a
 * refresh and appends a page on load more, with a load-more item kept last. A refresh tip is
 * placed at position 0 and removed by a main-thread task one second later. When data arrives for a
 * page that is not selected, pendingRefresh holds the tip back until onPageSelected runs, which
 * onResume also triggers. When offline, a network error tip takes position 0 instead, and Glide
 * preloads images through two providers that must agree on item types.
 */
package com.jt.bestweather.news.listpage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.base.aop.click.ClickInterval;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentNetErrorBinding;
import com.jt.bestweather.databinding.NewsFragmentListLayoutBinding;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.SizeUtils;
import com.jt.bestweather.cynorix.newsdetail.floatad.FloatAdLoader;
import com.okhttp.manager.NetworkUtils2;

import app.ads.stats.UmengAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListFragmentPresenter extends BaseLifecyclePresenter<NewsFragmentListLayoutBinding> implements View.OnClickListener {
    Handler handler;
    NewsListFragment fragment;
    int pageSize = 10;
    public int currentPage = 0;
    /**
     * Indexed by adapter position in refreshRemovalTask and both preload providers, so each change
     * must be followed by the matching adapter notify call.
     */
    List<OneNewsMode> newsItems = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    NewsListAdapter adapter;
    int pendingIndex = 0;
    long lastRefreshTime = 0;
    /**
     * Set by onRefreshData when data lands on an unselected page that was not forced to the top,
     * and cleared only once onPageSelected has inserted the tip.
     */
    boolean pendingRefresh = false;
    //刷新模型
    private OneNewsMode refreshItem = OneNewsMode.createRefreshMode();
    //加载更多模型
    private OneNewsMode loadMoreItem = OneNewsMode.createLoadMore();
    /**
     * Created on the first refresh that finds an ad config, then reused, with load called again on
     * each refresh.
     */
    FloatAdLoader floatAd;
    /**
     * Removes the refresh item only if it is still at position 0 and a refresh tip. If another item
     * such as the network tip has taken position 0 since it was posted, the list is left alone.
     * Does nothing once the fragment is no longer available.
     */
    Runnable refreshRemovalTask = new Runnable() {
        @Override
        public void run() {
            // The emptiness test comes before get(0), so an empty list is skipped instead of
            // throwing.
            if (ApplicationUtils.isFragmentAvailable(fragment) && !newsItems.isEmpty() && newsItems.get(0) != null) {
                //直接取出指定位置来比较类型
                if (newsItems.get(0).getItemType() == OneNewsMode.TYPE_REFRESH_TIPS) {
                    LL.d("NewsListFragmentPresenter", "refreshRunable", fragment.channelItem.title);
                    newsItems.remove(0);
                    // Keeps the adapter in step with the removal so later positions stay valid.
                    adapter.notifyItemRemoved(0);
                }
            }
        }
    };
    RequestManager requestManager;

    public NewsListFragmentPresenter(NewsListFragment fragment, NewsFragmentListLayoutBinding binding) {
        super(fragment.getLifecycle(), binding);
        // Bound to the main looper so refreshRemovalTask changes the list and adapter on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        this.fragment = fragment;
        layoutManager = new LinearLayoutManager(fragment.getContext());
        requestManager = Glide.with(fragment);
    }

    private void initViews() {
        Fragment parentFragment = fragment.getParentFragment();
        // The shared view pool is used only inside NewsListContainFragment; instanceof is already
        // false for null.
        if (parentFragment != null && parentFragment instanceof NewsListContainFragment) {
            mViewBinding.recyclerView.setRecycledViewPool(MainActivity.pool);
        }
        adapter = new NewsListAdapter(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        ProloadSizeProvider sizeProvider = new ProloadSizeProvider();
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider();
        // Glide preloads images for up to five items ahead of the scroll, asking modelProvider for
        // URLs and sizeProvider for target sizes.
        RecyclerViewPreloader preloader = new RecyclerViewPreloader<String>(requestManager, modelProvider, sizeProvider, 5);
        mViewBinding.recyclerView.addOnScrollListener(preloader);// preload
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setItemViewCacheSize(5);
        // Pull-to-refresh is off; refreshes come only through the fragment's own calls.
        mViewBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onViewCreated() {
        // The adapter is created here, so methods that notify it must not run before the view
        // exists.
        initViews();
    }


    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        // A refresh that arrived while this page was hidden gets its tip shown when the page
        // resumes.
        onPageSelected();
    }

    @Override
    public void onLazyInit() {

    }

    /**
     * 页面显示，adapter添加刷新
     */
    public void onPageSelected() {
        if (pendingRefresh) {// 页面刷新了需要，页面被选中时，更新下第一条数据为刷新数据
            if (NetworkUtils2.isConnected()) {//有网络的情况下才加入刷新
                //延时200后更新刷新item
                Task.delay(200L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(@NonNull Task<Void> task) throws Exception {
                        // The fragment is checked again because it may be gone after the delay. If
                        // the tip is already on top, nothing changes and pendingRefresh stays true
                        // for the next call.
                        if (ApplicationUtils.isFragmentAvailable(fragment) && !newsItems.isEmpty() && newsItems.get(0).getItemType() != OneNewsMode.TYPE_REFRESH_TIPS) {
                            LL.d("NewsListFragmentPresenter", "onPageSelected", fragment.channelItem.title);
                            newsItems.add(0, refreshItem);
                            adapter.notifyItemInserted(0);
                            mViewBinding.recyclerView.scrollToPosition(0);
                            pendingRefresh = false;
                            //1秒后删除刷新那个条目
                            handler.removeCallbacks(refreshRemovalTask);
                            handler.postDelayed(refreshRemovalTask, 1000);
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        } else {
            //没有网络数据，刷新
            if (NetworkUtils2.isConnected() && newsItems.isEmpty()) {
                // An empty list while connected with the error view visible means the first load
                // failed, so it is retried.
                FragmentNetErrorBinding netErrorBinding = fragment.netErrorBinding;
                if (netErrorBinding != null && netErrorBinding.getRoot().isShown()) {
                    fragment.onRefresh();
                }
            }
        }
    }

    @ClickInterval
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_refresh) {
            fragment.refreshNews();
        } else if (v.getId() == R.id.text_set_net) {
            ApplicationUtils.startNetWork(fragment.getContext());
        }
    }

    public void onMoreData(List<OneNewsMode> mModes) {
        // A null or empty page changes nothing, and the load-more item stays where it is.
        if (mModes != null && !mModes.isEmpty()) {
            //取出最后一个loadmore条目，因为下面要添加新数据了，所以添加了又删掉
            if (newsItems.contains(loadMoreItem)) {
                newsItems.remove(loadMoreItem);
            }
            // Example: 10 news items plus load-more (11). A page of 10 arrives, load-more is
            // removed (10), start is 10, the page is added (20) and load-more goes back (21).
            // Notifying 10 inserts at 10 moves the old load-more from 10 to 20, which matches, so
            // the removal needs no notify of its own.
            int start = newsItems.size();
            newsItems.addAll(mModes);
            newsItems.add(loadMoreItem);
            //通知新数据添加
            adapter.notifyItemRangeInserted(start, mModes.size());
        }
    }

    public void onRefreshData(List<OneNewsMode> modes, boolean toTop) {
        // The refresh animation is closed even when no data came back.
        if (mViewBinding.refreshLayout.isRefreshing()) {// 关闭刷新动画
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (modes != null && !modes.isEmpty()) {
            // The deepest position bound before this refresh is reported and then reset, so each
            // list's reach is counted once.
            if (adapter.maxBoundPosition > 0) {// 上送统计
                Map params = new HashMap<>();
                params.put("news_channel_newspv_" + fragment.channelItem.title, adapter.maxBoundPosition);
                UmengAnalytics.trackEventWithMap("Home_news", params);
                adapter.maxBoundPosition = 0;//重置最高位置
            }
            loadFoatAd();
            // The old items, tips included, are dropped and replaced by the fresh page.
            newsItems.clear();
            newsItems.addAll(modes);
            newsItems.add(loadMoreItem);//添加底部loadMore
            if (NetworkUtils2.isConnected()) {
                // The tip is added only when connected, not forced to the top, and this page is
                // selected. Otherwise pendingRefresh below defers it.
                if (!toTop && fragment.isSelectedPage()) {//判断是否要加刷新item.非强制滚动至顶并且当前选中的页面。添加刷新条目
                    // After clear, position 0 holds the first fetched item, so this check only
                    // skips a fetched item that is itself a refresh tip.
                    if (newsItems.get(0).getItemType() != OneNewsMode.TYPE_REFRESH_TIPS) {
                        LL.d("NewsListFragmentPresenter", "onRefreshData", fragment.channelItem.title);
                        newsItems.add(0, refreshItem);
                        //1秒后删除刷新那个条目。删除前先取消原先的删除任务
                        handler.removeCallbacks(refreshRemovalTask);
                        handler.postDelayed(refreshRemovalTask, 1000);
                    }
                }
                // A full reset is needed because the whole list was replaced.
                adapter.notifyDataSetChanged();
            } else {
                // When offline the error tip takes the top slot instead of the refresh tip.
                OneNewsMode errorMode = new OneNewsMode("netErrorTips");
                newsItems.add(0, errorMode);
                adapter.notifyDataSetChanged();
            }
            // Example: a background channel refreshed with toTop false sets true, so the tip
            // appears on selection. The selected page or a forced scroll sets false. When offline
            // it may be true, but onPageSelected acts on it only while connected.
            pendingRefresh = fragment.isSelectedPage() || toTop ? false : true;
        }
        // Runs even when modes is empty, so every refresh result leaves the list at the top.
        mViewBinding.recyclerView.scrollToPosition(0); // 滚动在最上面
    }

    /**
     * 没网络提示
     */
    public void showNetErrorTipsViewIfNotShowing() {
        //第一个非提示网络布局,这里是没有网络的提示布局
        if (!newsItems.get(0).ctype.equals("netErrorTips")) {
            // Reached only when the top item is not already the error tip, so repeated calls add
            // at most one. The check above needs a non-empty list whose first item has a non-null
            // ctype.
            OneNewsMode errorMode = new OneNewsMode("netErrorTips");
            newsItems.add(0, errorMode);
            adapter.notifyItemInserted(0);
            mViewBinding.recyclerView.scrollToPosition(0);// 滚动在最上面
        }
    }

    /**
     * 加载悬浮广告
     */
    public void loadFoatAd() {
        // Reads the current value once without observing. Null means no ad config yet, so no ad is
        // loaded.
        AdContainMode value = MyApplication.getInstance().adContainLiveData.getValue();
        if (value != null) {
            AdSetModel zixun03AdMode = value.zixun03AdMode;
            if (zixun03AdMode != null) {
                if (floatAd == null) {
                    floatAd = new FloatAdLoader(fragment, zixun03AdMode);
                }
                floatAd.load();
            }
        }
    }

    // 列表尺寸提供者
    public class ProloadSizeProvider implements com.bumptech.glide.ListPreloader.PreloadSizeProvider {
        OneNewsMode lastItem;
        /**
         * Pixel pairs of width then height, the order Glide reads from a preload size.
         */
        int[] smallImageSize = new int[]{SizeUtils.dp2px(120), SizeUtils.dp2px(90)};
        int[] mediumImageSize = new int[]{SizeUtils.dp2px(110), SizeUtils.dp2px(82)};
        int[] largeImageSize = new int[]{SizeUtils.dp2px(375), SizeUtils.dp2px(197)};
        /**
         * Paired with types for which getPreloadItems returns an empty list, so Glide has no URL
         * of theirs to size.
         */
        int[] noImageSize = new int[]{};

        @Nullable
        @Override
        public int[] getPreloadSize(@NonNull Object item, int adapterPosition, int perItemPosition) {
            // Glide passes the adapter position, read straight from newsItems, so the list must
            // match what the adapter shows.
            lastItem = newsItems.get(adapterPosition);
            // These types match the cases in getPreloadItems. Big pictures and video share the large size,
            // and other types get an empty size.
            switch (lastItem.getItemType()) {
                case OneNewsMode.TYPE_3PIC:
                    return smallImageSize;
                case OneNewsMode.TYPE_BIG_PIC:
                    return largeImageSize;
                case OneNewsMode.TYPE_SINGLE_PIC:
                    return mediumImageSize;
                case OneNewsMode.TYPE_VIDEO:
                    return largeImageSize;
                default:
                    return noImageSize;
            }
        }
    }

    // 预加载模型provider
    public class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<String> {
        OneNewsMode lastItem;

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
            // Uses the fragment-bound request manager, so preloads follow the fragment's
            // lifecycle.
            return requestManager.load(url);
        }

        @NonNull
        @Override
        public List getPreloadItems(int position) {
            // Positions past the end of the list give no URLs instead of throwing.
            if (position < newsItems.size()) {
                lastItem = newsItems.get(position);
                switch (lastItem.getItemType()) {
                    case OneNewsMode.TYPE_3PIC:
                        // Every URL of a three-picture item is preloaded, each at smallImageSize.
                        return lastItem.imageUrls;
                    // 暂时先一张图预加载
                    case OneNewsMode.TYPE_BIG_PIC:
                    case OneNewsMode.TYPE_SINGLE_PIC:
                    case OneNewsMode.TYPE_VIDEO:
                        // Only the main image is preloaded, at the size getPreloadSize picks for
                        // the type.
                        return Collections.singletonList(lastItem.image);
                    default:
                        return Collections.emptyList();
                }
            } else {
                return Collections.emptyList();
            }

        }
    }
}
