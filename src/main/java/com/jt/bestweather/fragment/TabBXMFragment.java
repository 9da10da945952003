/*
 * Shows an ad in a container once the remote config reports the welfare flag as open. When offline
 * it shows a network-error panel instead, inflated lazily from a ViewStub. onViewCreated picks
 * which LiveData to wait on, based on whether privacy has been accepted. loadAd switches between
 * the ad container and the error panel and hands the container to BXMPresenter. onVisible retries
 * the ad when the presenter's failure flag is set, and the panel's refresh and settings buttons
 * lead back through onClick.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentBxmBinding;
import com.jt.bestweather.databinding.FragmentNetErrorBinding;
import com.jt.bestweather.fragment.bxm.BXMPresenter;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.vm.MainViewModel;
import com.zhangyue.we.x2c.X2C;

import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TabBXMFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "TabBXMFragment";
    public FragmentBxmBinding fragmentBinding;
    public FragmentNetErrorBinding netErrorBinding;
    public BXMPresenter bxmPresenter;

    public TabBXMFragment() {
    }

    /**
     * Attaches an empty argument bundle, so the fragment carries no construction parameters.
     */
    public static TabBXMFragment newInstance() {
        TabBXMFragment fragment = new TabBXMFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // Each call builds a new presenter and replaces bxmPresenter, passing whatever
        // fragmentBinding holds at that moment.
        bxmPresenter = new BXMPresenter(getLifecycle(), fragmentBinding);
        return bxmPresenter;
    }

    @Override
    public View initViewBinding(@NonNull @NotNull LayoutInflater inflater) {
        // X2C inflates the layout with no parent, and the binding is bound to the root it returns.
        fragmentBinding = FragmentBxmBinding.bind(X2C.inflate(requireContext(), R.layout.fragment_bxm, null));
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated() {
        // With privacy accepted, the config observer is registered only after intLiveData reaches
        // at least 1. Otherwise config is observed at once.
        if (MyApplication.getInstance().isPrivacyAccepted()) {
            ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // A value of 0 is ignored and observation continues. The first value of 1 or
                    // more registers the config observer and then removes this observer, so the
                    // nested registration happens once.
                    if (integer >= 1) {
                        LL.i(TAG, "openScreenSHowing - onChanged", integer);
                        MyApplication.getInstance().configLiveData
                                .observe(TabBXMFragment.this, new Observer<ConfigResponse>() {
                                    @Override
                                    public void onChanged(ConfigResponse configResponse) {
                                        if (configResponse != null
                                                && configResponse.isWelfareOpen()) {
                                            loadAd(); // 加载广告
                                            // Removing after the first load means later config
                                            // emissions do not request the ad again. Configs with
                                            // the flag closed keep the observer waiting.
                                            MyApplication.getInstance().configLiveData.removeObserver(this);
                                        }
                                    }
                                });
                        // Here this is the anonymous Integer observer, not the fragment.
                        ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.removeObserver(this);
                    }
                }
            });
        } else
            MyApplication.getInstance().configLiveData.observe(this, new Observer<ConfigResponse>() {
                @Override
                public void onChanged(ConfigResponse configResponse) {
                    if (configResponse != null
                            && configResponse.isWelfareOpen()) {
                        loadAd(); // 加载广告
                        MyApplication.getInstance().configLiveData.removeObserver(this);
                    }
                }
            });
        // Runs immediately in both branches, before any ad load triggered by the observers.
        bxmPresenter.initPostData();
    }

    private void loadAd() {
        if (NetworkUtils.isConnected()) {
            // The error panel is only hidden if it was ever inflated.
            if (null != netErrorBinding) {
                if (netErrorBinding.getRoot().getVisibility() == View.VISIBLE) {
                    netErrorBinding.getRoot().setVisibility(View.GONE);
                }
            }
            fragmentBinding.adContainer.setVisibility(View.VISIBLE);
            bxmPresenter.requestAd(getActivity(), fragmentBinding.adContainer);
        } else {
            fragmentBinding.adContainer.setVisibility(View.GONE);
            // The first offline call creates the panel binding and wires its two buttons. Later
            // offline calls only make the existing panel visible again, so listeners are never
            // added twice.
            if (null == netErrorBinding) {
                ViewStub viewStub = fragmentBinding.netErrorStub;
                // A stub still attached to a parent has not been inflated yet. After inflation it
                // is detached and the panel must be found by its id.
                if (null != viewStub.getParent()) {
                    netErrorBinding = FragmentNetErrorBinding.bind(viewStub.inflate());
                } else {
                    // The stub is already inflated, so look up its layout directly.
                    netErrorBinding = FragmentNetErrorBinding.bind(fragmentBinding.getRoot().findViewById(R.id.layout_net_error));
                }
                netErrorBinding.textRefresh.setOnClickListener(this);
                netErrorBinding.textSetNet.setOnClickListener(this);
            } else {
                netErrorBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Size the placeholder view to the status bar height
        ViewGroup.LayoutParams layoutParams = fragmentBinding.statusBarView.getLayoutParams();
        // The placeholder view is resized on every visibility change, so it matches the current
        // status bar height.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        fragmentBinding.statusBarView.setLayoutParams(layoutParams);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.B080_33).init();
        bxmPresenter.onVisible();
        // Sends one tracking event with a single entry each time the tab becomes visible.
        Map<String, Object> map = new HashMap<>(1);
        map.put("key_L2", "tab5_reward_imp");
        UmengAnalytics.trackEventWithMap("tab5_reward", map);
        // A failed earlier request is retried here, and loadAd re-checks connectivity first.
        if (bxmPresenter.isBXMADLoadFailed) {
            loadAd();
        }
    }

    @Override
    public void onClick(View v) {
        // Refresh goes back through loadAd, which re-checks the network. The other button hands
        // off to ApplicationUtils.startNetWork.
        switch (v.getId()) {
            case R.id.text_refresh:
                loadAd();
                break;
            case R.id.text_set_net:
                ApplicationUtils.startNetWork(getContext());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every config observer owned by this fragment, including any still waiting because
        // the welfare flag never opened.
        MyApplication.getInstance().configLiveData.removeObservers(this);
    }
}
