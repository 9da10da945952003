/*
 * Base for full-screen, title-less dialog fragments that also carry a loading popup. After the
 * subclass supplies its root view through initViewBinding, onViewCreated builds the loading popup
 * and then calls initView and initEvent. showLoading and dismissLoading share isShowLoading and
 * mLoadingShowingTime so the popup stays up for at least 800 ms, and dismiss, onDestroyView and a
 * delayed runnable all close it. Showing and dismissing go through state-loss-tolerant paths so
 * they do not throw after the host state is saved.
 */
package com.jt.bestweather.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.R;
import com.jt.bestweather.utils.ApplicationUtils;

import com.utils.android.common.DensityUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    private static final long MIN_SHOW_LOADING_TIME = 800L;

    public boolean isShowLoading = false;

    public PopupWindow mLoadingView;

    public Long mLoadingShowingTime;

    public View popView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViewBinding(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup is built first so that showLoading is usable from initView and initEvent.
        initLoadingView();
        initView();
        initEvent();
    }

    public void initView() {

    }

    public void initEvent() {

    }

    public abstract View initViewBinding(LayoutInflater inflater);

    @Override
    public void dismiss() {
        if (isShowLoading) {
            if (mLoadingView != null) {
                isShowLoading = false;
                mLoadingView.dismiss();
            }
        }
        // Closes with dismissAllowingStateLoss so that a dismissal after state save does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        // Reset so that dismiss and dismissLoadingDelayed treat the popup as closed once the view
        // is gone.
        isShowLoading = false;
        super.onDestroyView();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showAllowingStateLoss(manager, tag);
    }

    public void initLoadingView() {
        popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);
        // A fixed 140 by 120 dp popup with no background, inflated without a parent.
        mLoadingView = new PopupWindow(popView, DensityUtil.dp2px(140.0f), DensityUtil.dp2px(120.0f));
        mLoadingView.setBackgroundDrawable(null);
        mLoadingView.setOutsideTouchable(false);
        ((LottieAnimationView) popView.findViewById(R.id.lottie_view)).setImageAssetsFolder("images_jaizai");
        ((LottieAnimationView) popView.findViewById(R.id.lottie_view)).setAnimation("jiazai.json");
        ((LottieAnimationView) popView.findViewById(R.id.lottie_view)).playAnimation();
    }

    public void showLoading() {
        // Needs onViewCreated to have run, since it uses mLoadingView and anchors to getView().
        // The start time recorded here drives the minimum-display check.
        mLoadingView.showAtLocation(getView(), Gravity.CENTER,
                0, 0);
        mLoadingShowingTime = System.currentTimeMillis();
        this.isShowLoading = true;
    }

    public void dismissLoading() {
        dismissLoadingDelayed();
    }

    public void dismissLoadingDelayed() {
        if (mLoadingView != null) {
            if (isShowLoading) {
                long showingLoadingTime = System.currentTimeMillis() - mLoadingShowingTime;

                // Example: if the popup was shown 300 ms ago, the else branch posts a dismiss
                // after 800 - 300 = 500 ms; an elapsed time of exactly 800 also takes that branch,
                // with a 0 ms delay.
                if (showingLoadingTime > MIN_SHOW_LOADING_TIME) {

                    mLoadingView.dismiss();
                } else {
                    // Keep the loading view visible for a minimum time
                    long waitTime = MIN_SHOW_LOADING_TIME - showingLoadingTime;
                    popView.postDelayed(new MyRunnable(this), waitTime);
                }
            }
        }
    }


    /**
     * Holds the fragment weakly so the pending post does not keep it alive; it dismisses the popup
     * and clears the flag only when ApplicationUtils reports the fragment available.
     */
    public static class MyRunnable implements Runnable {
        public WeakReference<BaseDialogFragment> fragmentRef;

        public MyRunnable(BaseDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            BaseDialogFragment fragment = fragmentRef.get();
            if (ApplicationUtils.isFragmentAvailable(fragment)) {
                fragment.mLoadingView.dismiss();
                fragment.isShowLoading = false;
            }
        }
    }

    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true by reflection, as
     * the normal show path would. It then adds the fragment with commitAllowingStateLoss so that
     * showing after state save does not throw. A missing or inaccessible field only prints a stack
     * trace, and the add still proceeds.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        Field dismissedField = null;
        try {
            dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        Field showsDialogField = null;
        try {
            showsDialogField = DialogFragment.class.getDeclaredField("mShownByMe");
            showsDialogField.setAccessible(true);
            showsDialogField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
