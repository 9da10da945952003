/*
 * Shows one own-server ad as a non-cancelable full-screen popup. onCreate unwraps the position
 * settings and the ad from the Parceler-wrapped arguments, onCreateView centres the ad card on a
 * dimmed backdrop, and onViewCreated fills the card and reports the impression. A tap on the card
 * reports the click, opens the landing page if there is one and closes the popup; the close icon
 * only closes it.
 */
package com.jt.bestweather.cynorix.chaping;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jt.bestweather.R;
import com.jt.bestweather.base.views.BaseDialogFragment;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;
import com.jt.bestweather.databinding.LayoutDfAdBigImgBinding;
import com.jt.bestweather.h5.BridgeWebViewActivity;
import com.jt.bestweather.net.HttpUtils;

import org.parceler.Parcels;

import app.helpers.image.ImageLoader2;

/**
 * Popup of an own-server ("dunphone") ad, handed its position settings and ad in the arguments
 * (CpDfZopExpressLoader.KEY_PARAMS_MODEL / KEY_PARAMS_AD): shows the image, title and text, reports the
 * impression; a tap opens the landing page, the close icon closes it.
 */
public class CpDfDialogFragment extends BaseDialogFragment {
    public AdSetModel adSetModel;
    public DfAdMode adMode;
    public LayoutDfAdBigImgBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not dismiss it; only the close icon or a tap on the ad
        // does.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        // Without arguments both fields stay null, and onViewCreated then dismisses at once.
        if (getArguments() != null) {
            adSetModel = Parcels.unwrap(getArguments().getParcelable(CpDfZopExpressLoader.KEY_PARAMS_MODEL));
            adMode = Parcels.unwrap(getArguments().getParcelable(CpDfZopExpressLoader.KEY_PARAMS_AD));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A semi-transparent black backdrop fills the screen behind the card.
        root.setBackgroundColor(Color.parseColor("#99000000"));
        binding = LayoutDfAdBigImgBinding.inflate(inflater, root, false);
        // The card is cp_view_width wide and centred, and its height follows its content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.cp_view_width), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(binding.getRoot(), params);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no ad there is nothing to show; dismissAllowingStateLoss also works after the state
        // has already been saved.
        if (adMode == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Only the first image is shown; a null or empty list leaves the image view unfilled.
        if (adMode.imageList != null && !adMode.imageList.isEmpty()) {
            ImageLoader2.loadImage(view, adMode.imageList.get(0), binding.ivImage);
        }
        if (TextUtils.isEmpty(adMode.icon)) {
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(view, adMode.icon, binding.ivIcon);
        }
        binding.tvTitle.setText(adMode.title);
        binding.tvDesc.setText(adMode.desc);
        // The download tag appears only for ACTION_DOWNLOAD ads.
        if (adMode.action == DfAdMode.ACTION_DOWNLOAD) {
            binding.downloadTag.setVisibility(View.VISIBLE);
        }
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.adContent.setOnClickListener(v -> {
            // The position's own click URL is reported only when settings came in; the ad's click
            // trackers are reported either way.
            if (adSetModel != null) HttpUtils.reportForTj(adSetModel.clkUrl);
            report(adMode.clkTrackers);
            if (!TextUtils.isEmpty(adMode.landing)) {
                BridgeWebViewActivity.start(requireContext(), adMode.landing, true);
            }
            // Closes the popup whether or not a landing page was opened.
            dismissAllowingStateLoss();
        });
        // The impression is reported each time the view is created, so a recreated view reports
        // again.
        if (adSetModel != null) HttpUtils.reportForTj(adSetModel.impUrl);
        report(adMode.impTrackers);
    }

    /**
     * A null list reports nothing; otherwise each URL is passed to HttpUtils.reportForTj in list
     * order.
     */
    private static void report(java.util.List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                HttpUtils.reportForTj(url);
            }
        }
    }
}
