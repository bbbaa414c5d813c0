/*
 * Turns the mine_item_rank_other_sub layout into an object that holds typed references to its root
 * ConstraintLayout and eight child views, so callers read fields instead of repeating
 * findViewById. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by ID in a fixed order and only then calls the private constructor. A binding can
 * also be made from an already inflated view by calling bind directly. The fields are final and
 * set once, so a binding always describes one view tree.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.minemodule.R;

public final class MineItemRankOtherSubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails with ClassCastException once the child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvRankSubOtherIcon;

  @NonNull
  public final ImageView mineIvRankSubOtherTopIcon;

  @NonNull
  public final Space mineSRankSubOtherEndSpace;

  @NonNull
  public final RadiusTextView mineTvRankSubOtherAction;

  @NonNull
  public final TextView mineTvRankSubOtherIndex;

  @NonNull
  public final UserIDLabelLifelongView mineTvRankSubOtherLifelongStatus;

  @NonNull
  public final TextView mineTvRankSubOtherTitle;

  @NonNull
  public final UserIDLabelView mineTvRankSubOtherVipStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private MineItemRankOtherSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvRankSubOtherIcon,
      @NonNull ImageView mineIvRankSubOtherTopIcon, @NonNull Space mineSRankSubOtherEndSpace,
      @NonNull RadiusTextView mineTvRankSubOtherAction, @NonNull TextView mineTvRankSubOtherIndex,
      @NonNull UserIDLabelLifelongView mineTvRankSubOtherLifelongStatus,
      @NonNull TextView mineTvRankSubOtherTitle,
      @NonNull UserIDLabelView mineTvRankSubOtherVipStatus) {
    this.rootView = rootView;
    this.mineIvRankSubOtherIcon = mineIvRankSubOtherIcon;
    this.mineIvRankSubOtherTopIcon = mineIvRankSubOtherTopIcon;
    this.mineSRankSubOtherEndSpace = mineSRankSubOtherEndSpace;
    this.mineTvRankSubOtherAction = mineTvRankSubOtherAction;
    this.mineTvRankSubOtherIndex = mineTvRankSubOtherIndex;
    this.mineTvRankSubOtherLifelongStatus = mineTvRankSubOtherLifelongStatus;
    this.mineTvRankSubOtherTitle = mineTvRankSubOtherTitle;
    this.mineTvRankSubOtherVipStatus = mineTvRankSubOtherVipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRankOtherSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRankOtherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent. A
    // non-null parent still lets the inflater build suitable layout params for that root.
    View root = inflater.inflate(R.layout.mine_item_rank_other_sub, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRankOtherSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if the icon is
    // found but the top icon is not, id still holds R.id.mine_iv_rank_sub_other_top_icon when the
    // break happens, and that is the name reported below.
    missingId: {
      id = R.id.mine_iv_rank_sub_other_icon;
      CommonAvatarView mineIvRankSubOtherIcon = rootView.findViewById(id);
      if (mineIvRankSubOtherIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_rank_sub_other_top_icon;
      ImageView mineIvRankSubOtherTopIcon = rootView.findViewById(id);
      if (mineIvRankSubOtherTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_s_rank_sub_other_end_space;
      Space mineSRankSubOtherEndSpace = rootView.findViewById(id);
      if (mineSRankSubOtherEndSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_other_action;
      RadiusTextView mineTvRankSubOtherAction = rootView.findViewById(id);
      if (mineTvRankSubOtherAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_other_index;
      TextView mineTvRankSubOtherIndex = rootView.findViewById(id);
      if (mineTvRankSubOtherIndex == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_other_lifelong_status;
      UserIDLabelLifelongView mineTvRankSubOtherLifelongStatus = rootView.findViewById(id);
      if (mineTvRankSubOtherLifelongStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_other_title;
      TextView mineTvRankSubOtherTitle = rootView.findViewById(id);
      if (mineTvRankSubOtherTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_other_vip_status;
      UserIDLabelView mineTvRankSubOtherVipStatus = rootView.findViewById(id);
      if (mineTvRankSubOtherVipStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups found views. The cast requires the root of the bound
      // tree to be a ConstraintLayout.
      return new MineItemRankOtherSubBinding((ConstraintLayout) rootView, mineIvRankSubOtherIcon,
          mineIvRankSubOtherTopIcon, mineSRankSubOtherEndSpace, mineTvRankSubOtherAction,
          mineTvRankSubOtherIndex, mineTvRankSubOtherLifelongStatus, mineTvRankSubOtherTitle,
          mineTvRankSubOtherVipStatus);
    }
    // Reached only through a break, so id is the ID of the first missing view. getResourceName
    // turns it into readable package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
