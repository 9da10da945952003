/*
 * Binds the fragment_weathertips layout to typed fields. inflate creates the view tree, optionally
 * adds it to a parent, and calls bind. bind looks up each required id in order and throws
 * NullPointerException naming the first one not found. When all are present, bind builds the
 * instance with the root cast to RelativeLayout.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

public final class FragmentWeathertipsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. A different root type throws ClassCastException after
   * all the lookups pass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final FrameLayout layoutTipAd;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Stores the references as given. bind is the caller that guarantees they are non-null.
   */
  public FragmentWeathertipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBack,
      @NonNull FrameLayout layoutTipAd, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView textAdress,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivShare = ivShare;
    this.layoutBack = layoutBack;
    this.layoutTipAd = layoutTipAd;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.textAdress = textAdress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeathertipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeathertipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Whether the view is added is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_weathertips, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // A missing view is detected only after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeathertipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the listed order. When several views are absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_tip_ad;
      FrameLayout layoutTipAd = rootView.findViewById(id);
      if (layoutTipAd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Resolves the view registered under R.id.recyclerView and requires it to be a RecyclerView.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_adress;
      TextView textAdress = rootView.findViewById(id);
      if (textAdress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every findViewById above returned a view.
      return new FragmentWeathertipsBinding((RelativeLayout) rootView, ivAddress, ivShare,
          layoutBack, layoutTipAd, layoutTitle, recyclerView, textAdress, titleBar);
    }
    // Turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
