/*
 * Loads a tab-style ad through the dhcw SDK and places it in a container the caller supplies,
 * tying the ad's release to a lifecycle. requestAd initializes the SDK on a background thread,
 * then creates and loads the ad on the UI thread. The load callback passes the item to
 * showTabAdItem, which wires click handling, swaps the item into the container and renders it.
 * tabAdItem holds the current item so that a replaced item, or the one live at destroy, gets
 * released.
 */
package com.jt.bestweather.fragment.bxm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.dhcw.sdk.BDAdvanceTabAd;
import com.dhcw.sdk.BDAdvanceTabAdItem;
import com.dhcw.sdk.BDAdvanceTabListener;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentBxmBinding;

import bolts.Continuation;
import bolts.Task;

import ads.openscreen.BxmSdkUtil;
import app.common.ads.sdk.action.AdActionManager;

import java.util.concurrent.Callable;

public class BXMPresenter extends BaseLifecyclePresenter<FragmentBxmBinding> {

    /**
     * Reset to false when a request starts or an ad loads, and set true when the SDK reports a
     * load failure.
     */
    public boolean isBXMADLoadFailed = false;
    /**
     * Item now shown in the container; null until the first successful load.
     */
    public BDAdvanceTabAdItem tabAdItem;

    public BXMPresenter(Lifecycle lifecycle, FragmentBxmBinding binding) {
        super(lifecycle, binding);
    }

    public void initPostData() {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Null when no ad ever loaded, so nothing is released.
        if (tabAdItem != null) {
            tabAdItem.destroy();
        }
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void onViewCreated() {
    }

    public void onVisible() {
    }

    public void requestAd(Activity activity, ViewGroup container) {
        // The SDK init runs off the main thread; continueWith then runs even if init threw, on the
        // UI executor, because it builds the ad from the activity and its callbacks change views.
        Task.callInBackground(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                BxmSdkUtil.initBxmSdk();
                return true;
            }
        }).continueWith(new Continuation<Boolean, Object>() {
            @Override
            public Object then(Task<Boolean> task) throws Exception {
                isBXMADLoadFailed = false;
                BDAdvanceTabAd mBdAdvanceTabAd = new BDAdvanceTabAd(activity, "YOUR_AD_POSITION_ID");
                mBdAdvanceTabAd.setBdAdvanceListener(new BDAdvanceTabListener() {
                    @Override
                    public void onAdFailed(String s) {
                        isBXMADLoadFailed = true;
                    }

                    @Override
                    public void onAdLoad(BDAdvanceTabAdItem bdAdvanceTabAdItem) {
                        isBXMADLoadFailed = false;
                        showTabAdItem(activity, bdAdvanceTabAdItem, container);
                    }
                });
                mBdAdvanceTabAd.loadAd();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void showTabAdItem(Activity activity, BDAdvanceTabAdItem bdAdvanceTabAdItem, ViewGroup container) {
        // A null item is ignored, leaving the container and tabAdItem unchanged.
        if (bdAdvanceTabAdItem != null) {
            bdAdvanceTabAdItem.setAdListener(new BDAdvanceTabAdItem.TabAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onClick(int type, String msg) {
                    // Type 1 passes the item, cast to BDAdvanceBaseAppNative, to the app click
                    // handler; type 2 goes to the link handler; any other type is ignored.
                    if (type == 1) {
                        AdActionManager.getInstance().handleAppClick(activity, (BDAdvanceBaseAppNative) bdAdvanceTabAdItem);
                    } else if (type == 2) {
                        AdActionManager.getInstance().handleLinkClick(activity);
                    }
                }

                @Override
                public void onAdFailed() {
                }
            });

            // Only a different earlier item is destroyed, so passing the same item again does not
            // destroy the one about to be shown.
            if (tabAdItem != null && tabAdItem != bdAdvanceTabAdItem) {
                tabAdItem.destroy();
            }
            tabAdItem = bdAdvanceTabAdItem;
            container.setVisibility(View.VISIBLE);
            // Clearing first keeps a single ad view in the container; render is called only after
            // the view is attached.
            container.removeAllViews();
            container.addView(bdAdvanceTabAdItem.getView());
            bdAdvanceTabAdItem.render();
        }
    }
}
