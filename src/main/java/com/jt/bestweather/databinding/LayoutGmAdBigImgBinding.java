/*
 * Holds the views of a self-render feed ad layout whose root is a TTNativeAdView. Here the
 * constructor itself runs findViewById for the title, image, icon, app name, description, action
 * and close views. bind only casts the view, and inflate only produces it.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jt.bestweather.R;

/**
 * Views of layout_gm_ad_big_img (GroMore self-render feed ad).
 */
public final class LayoutGmAdBigImgBinding implements ViewBinding {
    /**
     * Private, unlike most bindings here; callers reach the root through getRoot.
     */
    @NonNull
    private final TTNativeAdView rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final ImageView ivClose;

    /**
     * Lookups call findViewById directly rather than Bindings.required. findViewById returns null
     * for an id absent from the tree, so such a field would hold null.
     */
    private LayoutGmAdBigImgBinding(@NonNull TTNativeAdView rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.ad_title);
        ivImage = rootView.findViewById(R.id.ad_img);
        ivIcon = rootView.findViewById(R.id.ad_icon);
        tvAppName = rootView.findViewById(R.id.text_app_name);
        tvDesc = rootView.findViewById(R.id.ad_desc);
        tvAction = rootView.findViewById(R.id.gm_ad_action);
        ivClose = rootView.findViewById(R.id.gm_ad_close);
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGmAdBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(Bindings.inflate(inflater, R.layout.layout_gm_ad_big_img, parent, attachToParent));
    }

    @NonNull
    public static LayoutGmAdBigImgBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view is not a TTNativeAdView.
        return new LayoutGmAdBigImgBinding((TTNativeAdView) view);
    }
}
