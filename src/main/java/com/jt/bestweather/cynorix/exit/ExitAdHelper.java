/*
 * Shows a full-screen exit dialog over MainActivity that cannot be cancelled and, when allowed,
 * fills it with an exit ad from one of three ad networks. showExitDialog creates the fragment. Its
 * onCreate reads the exit ad settings from the application, onViewCreated wires the cancel, close
 * and exit controls to their click listeners, and onStart hands the fragment to loadExitAd. The
 * chosen loader receives the fragment itself, so it works with the same settings and view binding.
 */
package com.jt.bestweather.cynorix.exit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import ads.openscreen.AdLoader;
import ad.exit.gdt.ExitAppCsjLoader;
import ad.exit.gdt.ExitAppGdtLoader;
import ad.exit.gdt.GmExitAdLoader;
import com.jt.bestweather.base.views.BaseDialogFragment;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutExitDialogBinding;
import com.jt.bestweather.utils.AdUtils;
import com.jt.bestweather.utils.ApplicationUtils;

public class ExitAdHelper {


    /**
     * Passed as an analytics event argument when the user confirms the exit.
     */
    public static final String MAIN_ACTIVITY_NAME = "MainActivity";


    /**
     * Returns null when onCreate found no exit ad settings. Otherwise "gdt" and "csj" select their
     * own loaders, and every other value, including a null adRepoType, falls through to
     * GmExitAdLoader.
     */
    public static AdLoader createAdLoader(@NonNull  MainActivity activity, ExitDialogFragment fragment) {
        AdSetModel adSetModel = fragment.adSetModel;
        if (adSetModel==null) {
            return null;
        }
        if (TextUtils.equals(adSetModel.adRepoType, "gdt")) {
            return new ExitAppGdtLoader(activity, fragment.adSetModel, fragment);
        } else if(TextUtils.equals(fragment.adSetModel.adRepoType, "csj")){
            return new ExitAppCsjLoader(activity, fragment.adSetModel, fragment);
        } else {
            return new GmExitAdLoader(activity, fragment.adSetModel, fragment);
        }
    }

    /**
     * A null loader means there are no settings, so nothing is loaded and the dialog stays without
     * an ad.
     */
    public static void loadExitAd(MainActivity activity, ExitDialogFragment fragment) {
        AdLoader adLoader = createAdLoader(activity, fragment);
        if (adLoader != null) {
            adLoader.loadAd();
        }
    }

    public static class ExitDialogFragment extends BaseDialogFragment {

        /**
         * Stays null unless the application held exit ad settings when onCreate ran.
         */
        public AdSetModel adSetModel;
        public MainActivity activity;

        /**
         * Leaves activity null; only the constructor below sets it.
         */
        @Deprecated
        public ExitDialogFragment() {

        }

        public ExitDialogFragment(MainActivity activity) {
            this.activity = activity;
        }

        public LayoutExitDialogBinding binding;

        /**
         * Counts the dialog as showing while it is added to its activity and not detached.
         */
        public boolean isShowing() {
            return isAdded() && !isDetached();
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Back presses and outside taps cannot close the dialog, so only the cancel, close and
            // exit controls end it.
            setCancelable(false);
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
            // This must run before onStart, because createAdLoader reads adSetModel and returns
            // null without it.
            AdContainMode adContainMode = MyApplication.getInstance().adContainMode.getValue();
            if (adContainMode != null) {
                if (adContainMode.exitDialogAdMode != null) {
                    adSetModel = adContainMode.exitDialogAdMode;
                }
            }

        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = LayoutExitDialogBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onStart() {
            super.onStart();

            // onStart runs again on each return to the foreground, so every start that passes both
            // checks builds a new loader and calls loadAd again.
            if (!ApplicationUtils.isActivityAvailable(activity)) {
                dismissAllowingStateLoss();
                return;
            }
            if (AdUtils.isShow()) {
                loadExitAd(activity, this);
            }

        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // binding is set only in onCreateView, which runs before this method, so the listeners
            // can be attached here.
            binding.tvCancel.setOnClickListener(new ExitDismissClickListener(this));
            binding.iconClose.setOnClickListener(new ExitDismissAltClickListener(this));

            binding.tvExit.setOnClickListener(new ExitAppClickListener(this));
            // A positive adTest hides the exit image.
            if (adSetModel!=null && adSetModel.adTest>0) {
                binding.exitImg.setVisibility(View.GONE);
            }

        }

    }


    public static void showExitDialog(MainActivity activity) {

        ExitDialogFragment exitDialogFragment = new ExitDialogFragment(activity);

        exitDialogFragment.show(activity.getSupportFragmentManager(), "ExitPopupWindow");
    }

    public static final String EXIT_APP_KEY = "EXIT_APP";


}
