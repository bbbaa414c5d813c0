/*
 * Binds the recharge detail item layout to typed view fields. inflate loads
 * R.layout.mine_item_recharge_detail, attaches it to a parent only on request, and hands the root
 * to bind. bind finds one RadiusImageView and four TextViews by id under that root. It passes
 * them, with the root cast to ConstraintLayout, to the private constructor, so every instance
 * holds non-null references. If any id is not found, no instance is made and a
 * NullPointerException names the first missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemRechargeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvRechargeDetailIcon;

  @NonNull
  public final TextView mineTvRechargeDetailStatus;

  @NonNull
  public final TextView mineTvRechargeDetailSubtitle;

  @NonNull
  public final TextView mineTvRechargeDetailTime;

  @NonNull
  public final TextView mineTvRechargeDetailTitle;

  private MineItemRechargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvRechargeDetailIcon,
      @NonNull TextView mineTvRechargeDetailStatus,
      @NonNull TextView mineTvRechargeDetailSubtitle, @NonNull TextView mineTvRechargeDetailTime,
      @NonNull TextView mineTvRechargeDetailTitle) {
    this.rootView = rootView;
    this.mineIvRechargeDetailIcon = mineIvRechargeDetailIcon;
    this.mineTvRechargeDetailStatus = mineTvRechargeDetailStatus;
    this.mineTvRechargeDetailSubtitle = mineTvRechargeDetailSubtitle;
    this.mineTvRechargeDetailTime = mineTvRechargeDetailTime;
    this.mineTvRechargeDetailTitle = mineTvRechargeDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_recharge_detail, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MineItemRechargeDetailBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int i;
    missingId: {
      i = R.id.mine_iv_recharge_detail_icon;
      RadiusImageView mineIvRechargeDetailIcon = rootView.findViewById(i);
      if (mineIvRechargeDetailIcon == null) {
        break missingId;
      }
      i = R.id.mine_tv_recharge_detail_status;
      TextView mineTvRechargeDetailStatus = rootView.findViewById(i);
      if (mineTvRechargeDetailStatus == null) {
        break missingId;
      }
      i = R.id.mine_tv_recharge_detail_subtitle;
      TextView mineTvRechargeDetailSubtitle = rootView.findViewById(i);
      if (mineTvRechargeDetailSubtitle == null) {
        break missingId;
      }
      i = R.id.mine_tv_recharge_detail_time;
      TextView mineTvRechargeDetailTime = rootView.findViewById(i);
      if (mineTvRechargeDetailTime == null) {
        break missingId;
      }
      i = R.id.mine_tv_recharge_detail_title;
      TextView mineTvRechargeDetailTitle = rootView.findViewById(i);
      if (mineTvRechargeDetailTitle == null) {
        break missingId;
      }
      // Lookups run in field order and stop at the first miss, so only one missing id is ever
      // reported. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MineItemRechargeDetailBinding((ConstraintLayout) rootView, mineIvRechargeDetailIcon, mineTvRechargeDetailStatus, mineTvRechargeDetailSubtitle, mineTvRechargeDetailTime, mineTvRechargeDetailTitle);
    }
    // getResourceName turns the int id into a package:type/entry name. If only the time view is
    // absent, the message ends with id/mine_tv_recharge_detail_time.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
