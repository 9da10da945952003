/*
 * Keeps typed references to the exit dialog layout: the image and close views, an ad area, two
 * nested child bindings, a no-ad container and the cancel and exit buttons. The inflate methods
 * create R.layout.layout_exit_dialog and hand its root to bind. bind checks ten IDs in a fixed
 * order. For each of the two included layouts, it finds the container view and then calls that
 * layout binding's own bind, so the nested views are checked too. The first ID that is missing
 * stops construction and is reported in a NullPointerException.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;
import com.jt.bestweather.view.AdContainerConstraintLayout;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AdContainerConstraintLayout layoutAd;

  /**
   * A nested binding rather than a view, so callers reach the included layout's own children
   * through it.
   */
  @NonNull
  public final LayoutExitAppAdContainerGdtAdBinding layoutGdtAd;

  @NonNull
  public final LayoutExitAppAdContainerGmGdtAdBinding layoutGmGdtAd;

  @NonNull
  public final LinearLayout layoutNoAd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  public LayoutExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitImg,
      @NonNull FrameLayout flAd, @NonNull ImageView iconClose, @NonNull ImageView ivCover,
      @NonNull AdContainerConstraintLayout layoutAd,
      @NonNull LayoutExitAppAdContainerGdtAdBinding layoutGdtAd,
      @NonNull LayoutExitAppAdContainerGmGdtAdBinding layoutGmGdtAd,
      @NonNull LinearLayout layoutNoAd, @NonNull LinearLayout llBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.exitImg = exitImg;
    this.flAd = flAd;
    this.iconClose = iconClose;
    this.ivCover = ivCover;
    this.layoutAd = layoutAd;
    this.layoutGdtAd = layoutGdtAd;
    this.layoutGmGdtAd = layoutGmGdtAd;
    this.layoutNoAd = layoutNoAd;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so bind always receives the inflated root itself.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. id keeps the last ID assigned, so the message
    // names exactly the lookup that failed. The order is exit_img, fl_ad, icon__close, iv_cover,
    // layout_ad, layout_gdt_ad, layout_gm_gdt_ad, layout_no_ad, ll_btn, tv_cancel, tv_exit.
    missingId: {
      id = R.id.exit_img;
      ImageView exitImg = (ImageView) rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.icon__close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AdContainerConstraintLayout layoutAd = (AdContainerConstraintLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_gdt_ad;
      // Fetched as a plain View because it only needs to exist here. Its type and children are
      // checked by the nested bind below.
      View layoutGdtAd = rootView.findViewById(id);
      if (layoutGdtAd == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this container. If one of them fails, its
      // exception propagates from here, naming an ID from the included layout rather than from
      // this one.
      LayoutExitAppAdContainerGdtAdBinding binding_layoutGdtAd = LayoutExitAppAdContainerGdtAdBinding.bind(layoutGdtAd);

      id = R.id.layout_gm_gdt_ad;
      View layoutGmGdtAd = rootView.findViewById(id);
      if (layoutGmGdtAd == null) {
        break missingId;
      }
      // Same pattern as the previous include. This container must exist, and its nested binding is
      // built before the remaining lookups run.
      LayoutExitAppAdContainerGmGdtAdBinding binding_layoutGmGdtAd = LayoutExitAppAdContainerGmGdtAdBinding.bind(layoutGmGdtAd);

      id = R.id.layout_no_ad;
      LinearLayout layoutNoAd = (LinearLayout) rootView.findViewById(id);
      if (layoutNoAd == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutExitDialogBinding((ConstraintLayout) rootView, exitImg, flAd, iconClose,
          ivCover, layoutAd, binding_layoutGdtAd, binding_layoutGmGdtAd, layoutNoAd, llBtn,
          tvCancel, tvExit);
    }
    // Reached only by a break. The resource name of the failed ID is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
