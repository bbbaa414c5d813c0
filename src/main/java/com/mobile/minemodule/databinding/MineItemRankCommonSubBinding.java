/*
 * Wraps one inflated mine_item_rank_common_sub view tree and exposes six named child views,
 * including an icon, a top icon, an action button, index, subtitle and title, as final fields.
 * Control always runs from inflate to bind to the private constructor. bind looks up each view in
 * a fixed order and stops at the first absent one with a NullPointerException naming it. getRoot
 * returns the ConstraintLayout that heads the tree.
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

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * All fields are final and assigned once, so the binding keeps pointing at the views of the tree
 * passed to bind.
 */
public final class MineItemRankCommonSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvRankSubCommonIcon;

  @NonNull
  public final ImageView mineIvRankSubCommonTopIcon;

  @NonNull
  public final RadiusTextView mineTvRankSubCommonAction;

  @NonNull
  public final TextView mineTvRankSubCommonIndex;

  @NonNull
  public final TextView mineTvRankSubCommonSubtitle;

  @NonNull
  public final TextView mineTvRankSubCommonTitle;

  /**
   * Private, so a binding can only come out of bind after all six lookups have succeeded.
   */
  private MineItemRankCommonSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvRankSubCommonIcon,
      @NonNull ImageView mineIvRankSubCommonTopIcon,
      @NonNull RadiusTextView mineTvRankSubCommonAction, @NonNull TextView mineTvRankSubCommonIndex,
      @NonNull TextView mineTvRankSubCommonSubtitle, @NonNull TextView mineTvRankSubCommonTitle) {
    this.rootView = rootView;
    this.mineIvRankSubCommonIcon = mineIvRankSubCommonIcon;
    this.mineIvRankSubCommonTopIcon = mineIvRankSubCommonTopIcon;
    this.mineTvRankSubCommonAction = mineTvRankSubCommonAction;
    this.mineTvRankSubCommonIndex = mineTvRankSubCommonIndex;
    this.mineTvRankSubCommonSubtitle = mineTvRankSubCommonSubtitle;
    this.mineTvRankSubCommonTitle = mineTvRankSubCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRankCommonSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRankCommonSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent, if any, is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.mine_item_rank_common_sub, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRankCommonSubBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the throw after a break names the failed view.
    int id;
    missingId: {
      // Order matters for the message: if the icon is found but the top icon and the title are
      // both absent, the second step breaks and only mine_iv_rank_sub_common_top_icon is reported.
      id = R.id.mine_iv_rank_sub_common_icon;
      RadiusImageView mineIvRankSubCommonIcon = rootView.findViewById(id);
      if (mineIvRankSubCommonIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_rank_sub_common_top_icon;
      ImageView mineIvRankSubCommonTopIcon = rootView.findViewById(id);
      if (mineIvRankSubCommonTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_common_action;
      RadiusTextView mineTvRankSubCommonAction = rootView.findViewById(id);
      if (mineTvRankSubCommonAction == null) {
        break missingId;
      }

      // The index is a TextView like the subtitle and title, so any text shown in it is set by
      // callers as a string.
      id = R.id.mine_tv_rank_sub_common_index;
      TextView mineTvRankSubCommonIndex = rootView.findViewById(id);
      if (mineTvRankSubCommonIndex == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_common_subtitle;
      TextView mineTvRankSubCommonSubtitle = rootView.findViewById(id);
      if (mineTvRankSubCommonSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_common_title;
      TextView mineTvRankSubCommonTitle = rootView.findViewById(id);
      if (mineTvRankSubCommonTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a ConstraintLayout still
      // fails at this cast.
      return new MineItemRankCommonSubBinding((ConstraintLayout) rootView, mineIvRankSubCommonIcon,
          mineIvRankSubCommonTopIcon, mineTvRankSubCommonAction, mineTvRankSubCommonIndex,
          mineTvRankSubCommonSubtitle, mineTvRankSubCommonTitle);
    }
    // getResourceName gives the package:id/entry form of the failed id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
