/*
 * Holds typed references to the twelve required child views of the mine_dialog_welfare_view
 * layout, plus its ConstraintLayout root. Both inflate overloads end in bind, and bind is also the
 * entry point for a tree inflated elsewhere. bind resolves each id in a fixed order and returns a
 * fully populated instance only when all twelve are present; otherwise it throws a
 * NullPointerException naming the first absent id. Fields are public and final, so callers read
 * and configure the views directly, but they cannot replace them.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogWelfareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout mineClWelfareViewContent;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareViewImg;

  @NonNull
  public final ImageView mineIvWelfareViewClose;

  @NonNull
  public final SimpleDraweeView mineIvWelfareViewImg;

  @NonNull
  public final ImageView mineIvWelfareViewStatus;

  /**
   * Declared as a RadiusTextView even though the neighbouring image fields share its prefix, so
   * code that treats it as an ImageView will not compile.
   */
  @NonNull
  public final RadiusTextView mineIvWelfareViewStatusHad;

  @NonNull
  public final RadiusTextView mineTvWelfareViewAddIntegral;

  @NonNull
  public final RadiusTextView mineTvWelfareViewConfirm;

  @NonNull
  public final TextView mineTvWelfareViewContent;

  @NonNull
  public final RadiusTextView mineTvWelfareViewPendantBg;

  @NonNull
  public final TextView mineTvWelfareViewTip;

  @NonNull
  public final TextView mineTvWelfareViewTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. Adding a
   * view means updating this parameter list, the field list and the bind sequence together.
   */
  private MineDialogWelfareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClWelfareViewContent,
      @NonNull RadiusFrameLayout mineFlWelfareViewImg, @NonNull ImageView mineIvWelfareViewClose,
      @NonNull SimpleDraweeView mineIvWelfareViewImg, @NonNull ImageView mineIvWelfareViewStatus,
      @NonNull RadiusTextView mineIvWelfareViewStatusHad,
      @NonNull RadiusTextView mineTvWelfareViewAddIntegral,
      @NonNull RadiusTextView mineTvWelfareViewConfirm, @NonNull TextView mineTvWelfareViewContent,
      @NonNull RadiusTextView mineTvWelfareViewPendantBg, @NonNull TextView mineTvWelfareViewTip,
      @NonNull TextView mineTvWelfareViewTitle) {
    this.rootView = rootView;
    this.mineClWelfareViewContent = mineClWelfareViewContent;
    this.mineFlWelfareViewImg = mineFlWelfareViewImg;
    this.mineIvWelfareViewClose = mineIvWelfareViewClose;
    this.mineIvWelfareViewImg = mineIvWelfareViewImg;
    this.mineIvWelfareViewStatus = mineIvWelfareViewStatus;
    this.mineIvWelfareViewStatusHad = mineIvWelfareViewStatusHad;
    this.mineTvWelfareViewAddIntegral = mineTvWelfareViewAddIntegral;
    this.mineTvWelfareViewConfirm = mineTvWelfareViewConfirm;
    this.mineTvWelfareViewContent = mineTvWelfareViewContent;
    this.mineTvWelfareViewPendantBg = mineTvWelfareViewPendantBg;
    this.mineTvWelfareViewTip = mineTvWelfareViewTip;
    this.mineTvWelfareViewTitle = mineTvWelfareViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogWelfareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example a dialog setting
    // it as its content. Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater build layout params for the root,
    // while still returning the root itself. Attaching during inflation would return the parent
    // instead.
    View root = inflater.inflate(R.layout.mine_dialog_welfare_view, parent, false);
    if (attachToParent) {
      // Attachment happens here only on request, and it needs a non-null parent. It runs before
      // bind, so if a view is missing, the root has already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogWelfareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names
      // whichever comes first in the sequence. For example, if both content and title are absent,
      // the message names mine_cl_welfare_view_content.
      id = R.id.mine_cl_welfare_view_content;
      RadiusConstraintLayout mineClWelfareViewContent = rootView.findViewById(id);
      if (mineClWelfareViewContent == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_view_img;
      RadiusFrameLayout mineFlWelfareViewImg = rootView.findViewById(id);
      if (mineFlWelfareViewImg == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_view_close;
      ImageView mineIvWelfareViewClose = rootView.findViewById(id);
      if (mineIvWelfareViewClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_view_img;
      // The declared type must match the view class in the layout. findViewById's generic return
      // is cast on assignment, so a mismatch throws ClassCastException here rather than the
      // missing-view error.
      SimpleDraweeView mineIvWelfareViewImg = rootView.findViewById(id);
      if (mineIvWelfareViewImg == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_view_status;
      ImageView mineIvWelfareViewStatus = rootView.findViewById(id);
      if (mineIvWelfareViewStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_view_status_had;
      RadiusTextView mineIvWelfareViewStatusHad = rootView.findViewById(id);
      if (mineIvWelfareViewStatusHad == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_add_integral;
      RadiusTextView mineTvWelfareViewAddIntegral = rootView.findViewById(id);
      if (mineTvWelfareViewAddIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_confirm;
      RadiusTextView mineTvWelfareViewConfirm = rootView.findViewById(id);
      if (mineTvWelfareViewConfirm == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_content;
      TextView mineTvWelfareViewContent = rootView.findViewById(id);
      if (mineTvWelfareViewContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_pendant_bg;
      RadiusTextView mineTvWelfareViewPendantBg = rootView.findViewById(id);
      if (mineTvWelfareViewPendantBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_tip;
      TextView mineTvWelfareViewTip = rootView.findViewById(id);
      if (mineTvWelfareViewTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_view_title;
      TextView mineTvWelfareViewTitle = rootView.findViewById(id);
      if (mineTvWelfareViewTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException at this point, even though all twelve children were found.
      return new MineDialogWelfareViewBinding((ConstraintLayout) rootView,
          mineClWelfareViewContent, mineFlWelfareViewImg, mineIvWelfareViewClose,
          mineIvWelfareViewImg, mineIvWelfareViewStatus, mineIvWelfareViewStatusHad,
          mineTvWelfareViewAddIntegral, mineTvWelfareViewConfirm, mineTvWelfareViewContent,
          mineTvWelfareViewPendantBg, mineTvWelfareViewTip, mineTvWelfareViewTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed. A missing title
    // therefore reports the name ending in id/mine_tv_welfare_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
