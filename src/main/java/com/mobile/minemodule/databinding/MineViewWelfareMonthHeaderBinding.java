/*
 * Binds the views of the month welfare header layout to typed fields, so callers reach the avatar,
 * level labels, finish time, reward and VIP views without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind, and bind is the only path to the private
 * constructor. bind casts the root, then looks up each required child by ID in a fixed order. It
 * stops at the first child that is absent and throws with that ID's resource name. A finished
 * binding holds final references tied to the one view tree it was built from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineViewWelfareMonthHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in mineClWelfareMonthTopRoot too, so both
   * fields always refer to one view.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout mineClWelfareMonthTopRoot;

  @NonNull
  public final ImageView mineIvAccountBindItemArrow;

  @NonNull
  public final RadiusImageView mineIvWelfareMonthAvatar;

  @NonNull
  public final TextView mineTvWelfareMonthFinishTime;

  @NonNull
  public final TextView mineTvWelfareMonthLevel;

  @NonNull
  public final RadiusTextView mineTvWelfareMonthLevelSub1;

  @NonNull
  public final RadiusTextView mineTvWelfareMonthLevelSub2;

  @NonNull
  public final RadiusTextView mineTvWelfareMonthLevelSub3;

  @NonNull
  public final RadiusTextView mineTvWelfareMonthRewardAddIntegral;

  @NonNull
  public final TextView mineTvWelfareMonthRewardList;

  @NonNull
  public final RadiusTextView mineTvWelfareMonthVip;

  private MineViewWelfareMonthHeaderBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClWelfareMonthTopRoot,
      @NonNull ImageView mineIvAccountBindItemArrow, @NonNull RadiusImageView mineIvWelfareMonthAvatar,
      @NonNull TextView mineTvWelfareMonthFinishTime, @NonNull TextView mineTvWelfareMonthLevel,
      @NonNull RadiusTextView mineTvWelfareMonthLevelSub1, @NonNull RadiusTextView mineTvWelfareMonthLevelSub2,
      @NonNull RadiusTextView mineTvWelfareMonthLevelSub3,
      @NonNull RadiusTextView mineTvWelfareMonthRewardAddIntegral,
      @NonNull TextView mineTvWelfareMonthRewardList, @NonNull RadiusTextView mineTvWelfareMonthVip) {
    // No checks happen here, because bind only calls the constructor after every lookup has
    // returned non-null.
    this.rootView = rootView;
    this.mineClWelfareMonthTopRoot = mineClWelfareMonthTopRoot;
    this.mineIvAccountBindItemArrow = mineIvAccountBindItemArrow;
    this.mineIvWelfareMonthAvatar = mineIvWelfareMonthAvatar;
    this.mineTvWelfareMonthFinishTime = mineTvWelfareMonthFinishTime;
    this.mineTvWelfareMonthLevel = mineTvWelfareMonthLevel;
    this.mineTvWelfareMonthLevelSub1 = mineTvWelfareMonthLevelSub1;
    this.mineTvWelfareMonthLevelSub2 = mineTvWelfareMonthLevelSub2;
    this.mineTvWelfareMonthLevelSub3 = mineTvWelfareMonthLevelSub3;
    this.mineTvWelfareMonthRewardAddIntegral = mineTvWelfareMonthRewardAddIntegral;
    this.mineTvWelfareMonthRewardList = mineTvWelfareMonthRewardList;
    this.mineTvWelfareMonthVip = mineTvWelfareMonthVip;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewWelfareMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewWelfareMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's own root rather
    // than the parent. A given parent still supplies layout params, and the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.mine_view_welfare_month_header, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineViewWelfareMonthHeaderBinding bind(@NonNull View rootView) {
    // This root cast runs before any child lookup, so a root of another class fails with
    // ClassCastException ahead of the missing-ID check.
    RadiusConstraintLayout mineClWelfareMonthTopRoot = (RadiusConstraintLayout) rootView;
    // id is set before each lookup and is left unchanged when the block breaks, so after the block
    // it names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first one in this
      // order is reported.
      id = R.id.mine_iv_account_bind_item_arrow;
      ImageView mineIvAccountBindItemArrow = (ImageView) rootView.findViewById(id);
      if (mineIvAccountBindItemArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_month_avatar;
      RadiusImageView mineIvWelfareMonthAvatar = (RadiusImageView) rootView.findViewById(id);
      if (mineIvWelfareMonthAvatar == null) {
        break missingId;
      }

      // Example: if the arrow and the avatar are found but this view is not, the break leaves id
      // equal to R.id.mine_tv_welfare_month_finish_time, and the exception names that entry.
      id = R.id.mine_tv_welfare_month_finish_time;
      TextView mineTvWelfareMonthFinishTime = (TextView) rootView.findViewById(id);
      if (mineTvWelfareMonthFinishTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_level;
      TextView mineTvWelfareMonthLevel = (TextView) rootView.findViewById(id);
      if (mineTvWelfareMonthLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_level_sub_1;
      // If a view has this ID but a different class, the cast throws ClassCastException, which is
      // not caught here.
      RadiusTextView mineTvWelfareMonthLevelSub1 = (RadiusTextView) rootView.findViewById(id);
      if (mineTvWelfareMonthLevelSub1 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_level_sub_2;
      RadiusTextView mineTvWelfareMonthLevelSub2 = (RadiusTextView) rootView.findViewById(id);
      if (mineTvWelfareMonthLevelSub2 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_level_sub_3;
      RadiusTextView mineTvWelfareMonthLevelSub3 = (RadiusTextView) rootView.findViewById(id);
      if (mineTvWelfareMonthLevelSub3 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_reward_add_integral;
      RadiusTextView mineTvWelfareMonthRewardAddIntegral = (RadiusTextView) rootView.findViewById(id);
      if (mineTvWelfareMonthRewardAddIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_reward_list;
      TextView mineTvWelfareMonthRewardList = (TextView) rootView.findViewById(id);
      if (mineTvWelfareMonthRewardList == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_vip;
      RadiusTextView mineTvWelfareMonthVip = (RadiusTextView) rootView.findViewById(id);
      if (mineTvWelfareMonthVip == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeed. rootView is passed twice, once as the
      // root and once as the top-root field.
      return new MineViewWelfareMonthHeaderBinding((RadiusConstraintLayout) rootView,
          mineClWelfareMonthTopRoot, mineIvAccountBindItemArrow, mineIvWelfareMonthAvatar,
          mineTvWelfareMonthFinishTime, mineTvWelfareMonthLevel, mineTvWelfareMonthLevelSub1,
          mineTvWelfareMonthLevelSub2, mineTvWelfareMonthLevelSub3,
          mineTvWelfareMonthRewardAddIntegral, mineTvWelfareMonthRewardList, mineTvWelfareMonthVip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
