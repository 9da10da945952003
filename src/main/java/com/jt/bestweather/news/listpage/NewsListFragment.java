/*
 * Shows the news list for one channel. It paints cached JSON first, then loads the first page from
 * the network, pages further on demand and re-fetches when the data has gone stale. onCreate
 * restores the ChannelItem from the arguments, and onViewCreated starts the chain
 * updateUiFromCache → updateUiFromNet → refreshNews → onRefresh. The two static callbacks write
 * results back into shared presenter state (newsItems, pageSize, pendingIndex, lastRefreshTime),
 * which later page requests and the staleness check read.
 */
package com.jt.bestweather.news.listpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import app.prefs.keys.CacheStore;
import com.jt.bestweather.databinding.FragmentNetErrorBinding;
import com.jt.bestweather.databinding.NewsFragmentListLayoutBinding;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.news.detailpage.NewsDetailActivity;
import com.jt.bestweather.news.listpage.viewholder.LoadMoreViewHolder;
import com.jt.bestweather.news.oneinfomation.mode.NewsApi;
import com.jt.bestweather.news.oneinfomation.mode.NewsResponseBean;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import app.ads.stats.UmengAnalytics;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;
import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;
import com.zhangyue.we.x2c.X2C;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class NewsListFragment extends BaseFragment {

    /**
     * Measured in seconds, since it is compared with System.currentTimeMillis() / 1000: 30 * 60 =
     * 1800 s.
     */
    public static long AUTO_REFRESH_INTERVAL = 30 * 60L;
    public FragmentNetErrorBinding netErrorBinding;
    public ChannelItem channelItem;
    public NewsListFragmentPresenter presenter;
    public NewsFragmentListLayoutBinding binding;
    public static final String CHANNEL_KEY = "channel";

    /**
     * Holds the fragment only weakly, so a request still in flight does not keep it reachable;
     * every handler re-checks that the fragment is available before touching views.
     */
    public static class RefreshNewsBeanCallback extends BeanCallback<NewsResponseBean> {
        public WeakReference<NewsListFragment> fragmentRef;

        public RefreshNewsBeanCallback(NewsListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(Response<NewsResponseBean> response) {
            LL.i("OnceInfoHttpManager", "onSuccess", GsonUtils.toJson(response.body()));
            NewsListFragment fragment = fragmentRef.get();
            if (ApplicationUtils.isFragmentAvailable(fragment)) {
                fragment.binding.refreshLayout.finishRefresh();
                final NewsResponseBean bean = response.body();
                // A null body or a count of zero leaves the list, the paging state and the cache
                // untouched.
                if (bean != null && bean.count > 0) {
                    // Both currentPage and pageSize become the count; for example, 20 items set
                    // pageSize to 20, which the next request sends.
                    fragment.presenter.currentPage = bean.count;
                    fragment.presenter.onRefreshData(bean.items, false);
                    fragment.presenter.pageSize = bean.count;
                    // Stored in seconds; it drives checkAndAutoRefresh and is sent with page-down
                    // requests.
                    fragment.presenter.lastRefreshTime = System.currentTimeMillis() / 1000;
                    Task.callInBackground(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            String newsJson = GsonUtils.toJson(bean);
                            // The cache is written on a background thread under "newslist_" plus
                            // the response title, while updateUiFromCache reads "newslist_" plus
                            // the channel title, so a hit needs the two titles to match.
                            CacheStore.getInstance().putString("newslist_" + bean.title, newsJson);
                            return null;
                        }
                    });
                }
            }
        }

        @Override
        public void onFinish() {
            // The refresh indicator is also stopped here, which covers requests that end without
            // onSuccess reaching the fragment.
            super.onFinish();
            NewsListFragment fragment = fragmentRef.get();
            if (ApplicationUtils.isFragmentAvailable(fragment)) {
                fragment.binding.refreshLayout.finishRefresh();
            }
        }
    }


    /**
     * ChannelItem is wrapped with Parceler so it can travel in the Bundle; onCreate unwraps it
     * under the same key.
     */
    public static NewsListFragment getInstance(@NonNull ChannelItem channelItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_KEY, Parcels.wrap(channelItem));
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInstance; the key and the Parceler wrapping must match.
        channelItem = (ChannelItem) Parcels.unwrap(getArguments().getParcelable(CHANNEL_KEY));
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated through X2C with no parent, then bound, so the binding owns the returned root
        // view.
        binding = NewsFragmentListLayoutBinding.bind(X2C.inflate(inflater, R.layout.news_fragment_list_layout, null));
        return binding.getRoot();
    }


    @Override
    public BaseLifecyclePresenter getPresenter() {
        // The presenter receives whatever binding holds at this moment, so calling this before
        // initViewBinding would hand it null.
        presenter = new NewsListFragmentPresenter(this, binding);
        return presenter;
    }

    @Override
    public void onViewCreated() {
        updateUiFromCache();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts scroll start and end events on EventBus; the settling state posts nothing.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    EventBus.getDefault().post(new EventBusMessage<>("scroll", "scroll_start"));
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new EventBusMessage<>("scroll", "scroll_end"));
                }
            }


        });
    }

    private void updateUiFromCache() {
        // The cache is read and parsed on the background executor, and the result is applied on
        // the UI thread.
        Task.call(new Callable<NewsResponseBean>() {
            @Override
            public NewsResponseBean call() throws Exception {
                String newsJson = CacheStore.getInstance().getString("newslist_" + channelItem.title);
                if (!TextUtils.isEmpty(newsJson)) {
                    try {
                        return GsonUtils.fromJson(newsJson, NewsResponseBean.class);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<NewsResponseBean, Object>() {
            @Override
            public Object then(Task<NewsResponseBean> task) throws Exception {
                NewsResponseBean cacheBean = task.getResult();
                // Cached items are applied only when the presenter list is still empty, so they
                // never replace data that is already loaded. The network step below runs whether
                // or not the cache was used.
                if (cacheBean != null && cacheBean.items != null
                        && ApplicationUtils.isFragmentAvailable(NewsListFragment.this)
                        && presenter.newsItems.isEmpty()) {
                    presenter.onRefreshData(cacheBean.items, true);
                }
                updateUiFromNet();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    private void updateUiFromNet() {
        // The channel titled "本地" waits for a location before loading; every other channel
        // requests at once.
        if (TextUtils.equals(channelItem.title, "本地")) {
            // Observed with this fragment as lifecycle owner. Each location update re-resolves the
            // city and triggers a full refresh.
            MyApplication.getInstance().locationLiveData.observe(this, new Observer<LatAndLng>() {
                @Override
                public void onChanged(LatAndLng latAndLng) {
                    TabResponse latestTabResponse = MyApplication.getInstance().findTabResponse(latAndLng);
                    // If no tab response is found or its city name is empty, the previous city
                    // stays on the channel.
                    if (latestTabResponse != null && !TextUtils.isEmpty(latestTabResponse.newsCityName)) {
                        channelItem.city = latestTabResponse.newsCityName;
                    }
                    refreshNews();
                }
            });
        } else {
            updateUiAccordingToNet();
            refreshNews();
        }
    }

    private void updateUiAccordingToNet() {
        // Pending refresh and load-more indicators are ended before the connection state is
        // checked.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (!NetworkUtils2.isConnected()) {
            // Offline with an empty list, the full-page error layout is shown. Offline with items
            // already present, that layout is hidden and the presenter shows its lighter tip
            // instead.
            if (presenter.newsItems.isEmpty()) {
                if (netErrorBinding == null) {
                    // A ViewStub loses its parent once inflated, so a later call finds the already
                    // inflated layout by its id.
                    if (binding.netErrorStub.getParent() != null) {
                        netErrorBinding = FragmentNetErrorBinding.bind(binding.netErrorStub.inflate());
                    } else {
                        netErrorBinding = FragmentNetErrorBinding.bind(binding.getRoot().findViewById(R.id.layout_net_error));
                    }
                    // Clicks on both the retry and the network-settings buttons are handled by the
                    // presenter.
                    netErrorBinding.textRefresh.setOnClickListener(presenter);
                    netErrorBinding.textSetNet.setOnClickListener(presenter);
                } else {
                    netErrorBinding.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                if (netErrorBinding != null) {
                    netErrorBinding.getRoot().setVisibility(View.GONE);
                }
                presenter.showNetErrorTipsViewIfNotShowing();
            }
        } else {
            if (netErrorBinding != null) {
                netErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the first page ("refresh", flag 1, start index 0, time 0) using the current
     * pageSize. RefreshNewsBeanCallback replaces the list.
     */
    public void onRefresh() {
        updateUiAccordingToNet();
        NewsApi.requestNews("refresh",
                1,
                channelItem.title,
                presenter.pageSize,
                0,
                0L,
                channelItem.city,
                new RefreshNewsBeanCallback(this));
    }

    public void fetchPageNews() {
        updateUiAccordingToNet();
        // Asks for the next page from presenter.pendingIndex, passing lastRefreshTime;
        // PageMoreBeanCallback appends the results.
        NewsApi.requestNews("page_down",
                0,
                channelItem.title,
                presenter.pageSize,
                presenter.pendingIndex,
                presenter.lastRefreshTime,
                channelItem.city,
                new PageMoreBeanCallback(this));
    }


    public static class PageMoreBeanCallback extends BeanCallback<NewsResponseBean> {
        public WeakReference<NewsListFragment> fragmentRef;

        public PageMoreBeanCallback(NewsListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(Response<NewsResponseBean> response) {
            LL.i("OnceInfoHttpManager", "onSuccess", GsonUtils.toJson(response.body()));
            NewsListFragment fragment = fragmentRef.get();
            if (ApplicationUtils.isFragmentAvailable(fragment)) {
                final NewsResponseBean bean = response.body();
                // New items are appended and pageSize grows by the count, for example 20 + 20 =
                // 40. An empty or null response reports a load failure instead.
                if (bean != null && bean.count > 0) {
                    fragment.presenter.onMoreData(bean.items);
                    fragment.presenter.pageSize += bean.count;
                    fragment.presenter.lastRefreshTime = System.currentTimeMillis() / 1000;
                } else if (fragment.loadMoreListener != null) {
                    fragment.loadMoreListener.onLoadFail();
                }
            }
        }

        @Override
        public void onError(Response<NewsResponseBean> response) {
            super.onError(response);
            NewsListFragment fragment = fragmentRef.get();
            if (ApplicationUtils.isFragmentAvailable(fragment) && fragment.loadMoreListener != null) {
                fragment.loadMoreListener.onLoadFail();
            }

        }
    }


    public void onItemClick(OneNewsMode article) {
        // Only news articles open the detail screen, but the click analytics event is sent for
        // every call, including a null article.
        if (article != null && article.isNews()) {
            NewsDetailActivity.start(getActivity(), article);
        }
        Map<String, String> params = new HashMap<>();
        params.put("key_L2", "news_channel_newsclk_" + channelItem.title);
        UmengAnalytics.trackEventWithMap("Home_news", params);
    }


    /**
     * Set from outside; while it is null, page-load failures are not reported anywhere.
     */
    public LoadMoreViewHolder.LoadMoreListener loadMoreListener;

    public boolean isScrollTop() {
        if (binding != null) {
            // canScrollVertically(-1) being false means the list is at the top. With no binding
            // the list is reported as at top.
            return !binding.recyclerView.canScrollVertically(-1);
        }
        return true;
    }

    public boolean isSelectedPage() {
        // Assumes the parent fragment is a NewsListContainFragment; any other parent throws
        // ClassCastException.
        return ((NewsListContainFragment) getParentFragment()).isCurrentPage(this);
    }

    public void refreshNews() {
        // Does nothing before the view exists. Otherwise it re-enables pull-to-refresh, starts the
        // refresh animation and sends the request directly.
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks for stale data first, then records the page-view event.
        checkAndAutoRefresh();

        Map<String, String> params = new HashMap<>();
        params.put("key_L2", "news_channel_pv_" + channelItem.title);
        UmengAnalytics.trackEventWithMap("Home_news", params);

        try {
            ((TabWeatherFragment) ((NewsListContainFragment) getParentFragment()).getParentFragment()).tabWeatherBinding.weatherView.setChildRecyclerView(binding.recyclerView);
        } catch (Exception e) {
            // The parent-chain casts can fail, for example with a different host; the failure is
            // only logged so onResume still completes.
            e.printStackTrace();
        }

    }

    private void checkAndAutoRefresh() {
        // lastRefreshTime of 0 means no successful refresh yet, so nothing happens. With
        // lastRefreshTime 1000, a refresh fires once the current second exceeds 2800.
        if (presenter != null
                && presenter.lastRefreshTime > 0
                && System.currentTimeMillis() / 1000 > (presenter.lastRefreshTime + AUTO_REFRESH_INTERVAL)) {
            refreshNews();
        }
    }

    /**
     * Does the same as onResume: registers the recycler with the weather view, then re-checks
     * staleness, because a page attached again may not be resumed.
     */
    public void onViewAttachedToWindow() {
        try {
            if (binding != null) {
                ((TabWeatherFragment) getParentFragment().getParentFragment()).tabWeatherBinding.weatherView.setChildRecyclerView(binding.recyclerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkAndAutoRefresh();
    }


}
