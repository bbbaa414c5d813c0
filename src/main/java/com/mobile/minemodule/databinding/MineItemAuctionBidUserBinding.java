/*
 * Binds the three child views of a bid user row, an avatar view and two text views, to typed
 * fields under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.mine_item_auction_bid_user without attaching, optionally add the root to the parent,
 * and then call bind. bind looks each child up by id in order. It builds an instance only when all
 * three are present; otherwise it throws, naming the first missing id.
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

import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineItemAuctionBidUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineCavAuctionBidUserAvatar;

  @NonNull
  public final TextView mineCavAuctionBidUserName;

  @NonNull
  public final TextView mineCavAuctionBidUserTime;

  private MineItemAuctionBidUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineCavAuctionBidUserAvatar,
      @NonNull TextView mineCavAuctionBidUserName, @NonNull TextView mineCavAuctionBidUserTime) {
    this.rootView = rootView;
    this.mineCavAuctionBidUserAvatar = mineCavAuctionBidUserAvatar;
    this.mineCavAuctionBidUserName = mineCavAuctionBidUserName;
    this.mineCavAuctionBidUserTime = mineCavAuctionBidUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAuctionBidUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAuctionBidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent,
    // while attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.mine_item_auction_bid_user, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuctionBidUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run avatar, name, time. For example, with the avatar present and the name missing,
    // id is R.id.mine_cav_auction_bid_user_name when the block is left, and the time view is never
    // searched.
    missingId: {
      id = R.id.mine_cav_auction_bid_user_avatar;
      CommonAvatarView mineCavAuctionBidUserAvatar = rootView.findViewById(id);
      if (mineCavAuctionBidUserAvatar == null) {
        break missingId;
      }

      id = R.id.mine_cav_auction_bid_user_name;
      TextView mineCavAuctionBidUserName = rootView.findViewById(id);
      if (mineCavAuctionBidUserName == null) {
        break missingId;
      }

      id = R.id.mine_cav_auction_bid_user_time;
      TextView mineCavAuctionBidUserTime = rootView.findViewById(id);
      if (mineCavAuctionBidUserTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new MineItemAuctionBidUserBinding((ConstraintLayout) rootView,
          mineCavAuctionBidUserAvatar, mineCavAuctionBidUserName, mineCavAuctionBidUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
