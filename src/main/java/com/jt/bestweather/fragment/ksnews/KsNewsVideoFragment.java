/*
 * Shows one news channel in a fragment and hands ad loading and refreshing to
 * KsNewsVideoPresenter. newInstance stores the ChannelItem in the arguments, and onCreate reads it
 * back into channelItem, which onResume then uses for analytics. getPresenter creates the
 * presenter and keeps it in a field. onViewCreated, onVisible and refreshNews all call into that
 * presenter. Once the ad SDK has been initialised off the main thread, the presenter is asked for
 * ads.
 */
package com.jt.bestweather.fragment.ksnews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabVideoBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.utils.ContextUtils;

import bolts.Continuation;
import bolts.Task;

import ads.openscreen.KsAdSdkInitUtil;
import app.ads.stats.UmengAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class KsNewsVideoFragment extends BaseFragment {

    public static final String TAG = "TabVideoFragment";
    public FragmentTabVideoBinding viewBinding;
    public KsNewsVideoPresenter presenter;
    public ChannelItem channelItem;

    /**
     * The channel is wrapped with Parceler under the key "channel", and onCreate reads that same
     * key.
     */
    public static KsNewsVideoFragment newInstance(@NonNull ChannelItem channelItem) {
        KsNewsVideoFragment fragment = new KsNewsVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", Parcels.wrap(channelItem));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // A new presenter is made on every call, and the field is overwritten. requestAd and
        // onVisible use this field without checking it for null.
        presenter = new KsNewsVideoPresenter(this);
        return presenter;
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // The inflater passed in is not used. The binding is inflated from the fragment's context
        // with no parent view.
        viewBinding = FragmentTabVideoBinding.inflate(LayoutInflater.from(getContext()));
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, because otherwise getArguments() has
        // no "channel" entry to read.
        channelItem = Parcels.unwrap(getArguments().getParcelable("channel"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> map = new HashMap<>();
        // A channel titled "Video" is logged as "news_channel_pv_Video". channelItem is set in
        // onCreate, which runs before onResume.
        map.put("key_L2", "news_channel_pv_"+this.channelItem.title);
        UmengAnalytics.trackEventWithMap("news_ksfeed", map);
    }

    /**
     * Hands the ksad_recycler_view list to the weatherView of the grandparent TabWeatherFragment.
     * A null parent or a failed cast is caught and only printed.
     */
    public void onViewAttachedToWindow() {
        try {
            if (getView()!=null) {
                RecyclerView recyclerView = getView().findViewById(R.id.ksad_recycler_view);
                if (recyclerView != null) {
                    ((TabWeatherFragment) getParentFragment().getParentFragment()).tabWeatherBinding.weatherView.setChildRecyclerView(recyclerView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();;
        }
    }

    @Override
    public void onViewCreated() {
        // Initialise the ad SDK in the background, then request ads.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The continuation does not check the task's error, so requestAd also runs if
                // initSDK threw.
                KsAdSdkInitUtil.initSDK(ContextUtils.getContext());
                return null;
            }
        }).continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                presenter.requestAd();
                return null;
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        presenter.onVisible();
    }

    /**
     * The null check covers calls made before getPresenter has created the presenter.
     */
    public void refreshNews() {
        if (presenter != null) {
            presenter.refreshNews();
        }
    }
}
