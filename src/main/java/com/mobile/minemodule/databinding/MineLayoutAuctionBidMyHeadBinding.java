/*
 * Wraps the mine_layout_auction_bid_my_head layout and exposes its icon image and message text as
 * fields resolved once, at bind time. inflate builds the tree, adds it to a parent if asked, and
 * passes it to bind. bind looks up both children by id and either builds the instance or throws
 * for the first child that is absent.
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

import com.mobile.minemodule.R;

public final class MineLayoutAuctionBidMyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineTvAuctionBidMyHeadIcon;

  @NonNull
  public final TextView mineTvAuctionBidMyHeadMsg;

  private MineLayoutAuctionBidMyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineTvAuctionBidMyHeadIcon, @NonNull TextView mineTvAuctionBidMyHeadMsg) {
    this.rootView = rootView;
    this.mineTvAuctionBidMyHeadIcon = mineTvAuctionBidMyHeadIcon;
    this.mineTvAuctionBidMyHeadMsg = mineTvAuctionBidMyHeadMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutAuctionBidMyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutAuctionBidMyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_auction_bid_my_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutAuctionBidMyHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mine_tv_auction_bid_my_head_icon;
      // This child must be an ImageView. Any other view type under this id raises a
      // ClassCastException rather than the missing-view error.
      ImageView mineTvAuctionBidMyHeadIcon = (ImageView) rootView.findViewById(id);
      if (mineTvAuctionBidMyHeadIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_head_msg;
      TextView mineTvAuctionBidMyHeadMsg = (TextView) rootView.findViewById(id);
      if (mineTvAuctionBidMyHeadMsg == null) {
        break missingId;
      }

      return new MineLayoutAuctionBidMyHeadBinding((ConstraintLayout) rootView,
          mineTvAuctionBidMyHeadIcon, mineTvAuctionBidMyHeadMsg);
    }
    // id names whichever of the two lookups returned null. For example, if the icon exists but the
    // message does not, the message's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
