/*
 * Shows a video tab whose ad loading waits on up to two gates: an open-screen state in a shared
 * view model, when that feature is on, and then an app-wide config that enables the tab.
 * onViewCreated picks the path and initData waits for the config. Once the config allows the tab,
 * the ad SDK is initialized on a background thread before the presenter requests an ad. The
 * presenter made in getPresenter is used by every later callback.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import ads.openscreen.KsAdSdkInitUtil;
import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabVideoBinding;
import com.jt.bestweather.fragment.tabvideo.TabVideoPresenter;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.vm.MainViewModel;
import com.zhangyue.we.x2c.X2C;

import bolts.Continuation;
import bolts.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class TabVideoFragment extends BaseFragment {
    public static final String TAG = "TabVideoFragment";
    public TabVideoPresenter tabVideoPresenter;
    public FragmentTabVideoBinding fragmentTabVideoBinding;

    public static TabVideoFragment newInstance() {
        TabVideoFragment tabVideoFragment = new TabVideoFragment();
        Bundle bundle = new Bundle();
        tabVideoFragment.setArguments(bundle);
        return tabVideoFragment;
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // A new presenter is built on every call and stored here; onViewCreated, initData and
        // onVisible all dereference this field, so this must run before them.
        tabVideoPresenter = new TabVideoPresenter(this);
        return tabVideoPresenter;
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and then bound, and the binding's root becomes the
        // fragment's view.
        fragmentTabVideoBinding = FragmentTabVideoBinding.bind(X2C.inflate(requireContext(), R.layout.fragment_tab_video, null));
        return fragmentTabVideoBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
    public void onViewCreated() {
        // The presenter's post-data setup runs before either branch, even while ad loading still
        // waits.
        tabVideoPresenter.initPostData();
        if (!MyApplication.getInstance().isOpenScreenEnabled()) {
            initData();
        } else {
            // Defer loading until the open-screen state reaches at least 1
            ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Values below 1 are ignored and the observer stays attached. The first value
                    // of 1 or more loads data and detaches this observer, so this path calls
                    // initData only once.
                    if (integer >= 1) {
                        LL.i(TAG, "openScreenSHowing - onChanged", integer);
                        initData();
                        ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.removeObserver(this);
                    }
                }
            });
        }
    }

    private void initData() {
        MyApplication.getInstance().configLiveData.observe(TabVideoFragment.this, new Observer<ConfigResponse>() {
            @Override
            public void onChanged(ConfigResponse configResponse) {
                // A null config, or one that hides the tab, leaves the observer attached to wait
                // for a later value; for example, null followed by a shown config skips the first
                // and acts on the second.
                if (configResponse != null && configResponse.isVideoTabShow()) {
                    Task.callInBackground(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            KsAdSdkInitUtil.initSDK(ContextUtils.getContext());
                            return null;
                        }
                    }).continueWith(new Continuation<Object, Object>() {
                        @Override
                        public Object then(Task<Object> task) throws Exception {
                            tabVideoPresenter.requestAd();
                            return null;
                        }
                    });
                    // Detaching here stops a later config update from starting a second SDK init
                    // and ad request.
                    MyApplication.getInstance().configLiveData.removeObserver(this);
                }
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        tabVideoPresenter.onVisible();
        Map<String, Object> map = new HashMap<>(1);
        map.put("tab4_ksvideo_imp", "tab4_ksvideo_imp");
        UmengAnalytics.trackEventWithMap("tab4_ksvideo", map);
    }


}
