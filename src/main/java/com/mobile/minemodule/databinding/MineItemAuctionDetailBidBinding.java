/*
 * Binds the four child views of a bid row in an auction detail list, an avatar and three text
 * views, to typed fields under a ConstraintLayout root. Inflation goes through
 * R.layout.mine_item_auction_detail_bid and then bind. bind checks each child id in the order
 * avatar, count, name, state, and constructs the binding only when none is null. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class MineItemAuctionDetailBidBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts the incoming view to ConstraintLayout after all children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvAuctionDetailBidAvatar;

  @NonNull
  public final TextView mineTvAuctionDetailBidCount;

  @NonNull
  public final TextView mineTvAuctionDetailBidName;

  @NonNull
  public final TextView mineTvAuctionDetailBidState;

  private MineItemAuctionDetailBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvAuctionDetailBidAvatar,
      @NonNull TextView mineTvAuctionDetailBidCount, @NonNull TextView mineTvAuctionDetailBidName,
      @NonNull TextView mineTvAuctionDetailBidState) {
    this.rootView = rootView;
    this.mineIvAuctionDetailBidAvatar = mineIvAuctionDetailBidAvatar;
    this.mineTvAuctionDetailBidCount = mineTvAuctionDetailBidCount;
    this.mineTvAuctionDetailBidName = mineTvAuctionDetailBidName;
    this.mineTvAuctionDetailBidState = mineTvAuctionDetailBidState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static MineItemAuctionDetailBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAuctionDetailBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is a separate step, so the method returns
    // the layout's own root either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_item_auction_detail_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuctionDetailBidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With the avatar found but the count text missing, id is
    // R.id.mine_tv_auction_detail_bid_count at the break, and the name and state lookups never
    // run.
    missingId: {
      id = R.id.mine_iv_auction_detail_bid_avatar;
      CommonAvatarView mineIvAuctionDetailBidAvatar = rootView.findViewById(id);
      if (mineIvAuctionDetailBidAvatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_count;
      TextView mineTvAuctionDetailBidCount = rootView.findViewById(id);
      if (mineTvAuctionDetailBidCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_name;
      TextView mineTvAuctionDetailBidName = rootView.findViewById(id);
      if (mineTvAuctionDetailBidName == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_state;
      TextView mineTvAuctionDetailBidState = rootView.findViewById(id);
      if (mineTvAuctionDetailBidState == null) {
        break missingId;
      }

      // All four children exist here, so each @NonNull field receives a real view.
      return new MineItemAuctionDetailBidBinding((ConstraintLayout) rootView,
          mineIvAuctionDetailBidAvatar, mineTvAuctionDetailBidCount, mineTvAuctionDetailBidName,
          mineTvAuctionDetailBidState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
