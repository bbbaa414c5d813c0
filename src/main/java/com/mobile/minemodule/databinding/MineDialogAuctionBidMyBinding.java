/*
 * Holds typed references to the views of the mine_dialog_auction_bid_my layout, where the
 * RadiusConstraintLayout root is also exposed as a public field. inflate creates the tree and
 * passes it to bind. bind casts the root, resolves the four child views by ID and either returns a
 * binding or throws for the first view it cannot find. The references are set once in the private
 * constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineDialogAuctionBidMyBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout mineClAuctionBidMyRoot;

  @NonNull
  public final ImageView mineIvAuctionBidMyClose;

  @NonNull
  public final View mineIvAuctionBidMyCloseMark;

  @NonNull
  public final RecyclerView mineRcvAuctionBidMyList;

  @NonNull
  public final TextView mineTvAuctionBidMyTitle;

  private MineDialogAuctionBidMyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClAuctionBidMyRoot,
      @NonNull ImageView mineIvAuctionBidMyClose, @NonNull View mineIvAuctionBidMyCloseMark,
      @NonNull RecyclerView mineRcvAuctionBidMyList, @NonNull TextView mineTvAuctionBidMyTitle) {
    this.rootView = rootView;
    this.mineClAuctionBidMyRoot = mineClAuctionBidMyRoot;
    this.mineIvAuctionBidMyClose = mineIvAuctionBidMyClose;
    this.mineIvAuctionBidMyCloseMark = mineIvAuctionBidMyCloseMark;
    this.mineRcvAuctionBidMyList = mineRcvAuctionBidMyList;
    this.mineTvAuctionBidMyTitle = mineTvAuctionBidMyTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAuctionBidMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuctionBidMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.mine_dialog_auction_bid_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuctionBidMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No ID is checked for this field. The cast runs before any lookup, so a root that is not a
      // RadiusConstraintLayout throws a ClassCastException before any missing-view check. This
      // field can never be the one named in the missing-view message.
      RadiusConstraintLayout mineClAuctionBidMyRoot = (RadiusConstraintLayout) rootView;

      // From here, each lookup records its ID before searching. The first null result leaves the
      // block with id still naming that view. For example, if the close icon is found but the
      // close mark is not, the message names mine_iv_auction_bid_my_close_mark.
      id = R.id.mine_iv_auction_bid_my_close;
      ImageView mineIvAuctionBidMyClose = rootView.findViewById(id);
      if (mineIvAuctionBidMyClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_bid_my_close_mark;
      View mineIvAuctionBidMyCloseMark = rootView.findViewById(id);
      if (mineIvAuctionBidMyCloseMark == null) {
        break missingId;
      }

      id = R.id.mine_rcv_auction_bid_my_list;
      RecyclerView mineRcvAuctionBidMyList = rootView.findViewById(id);
      if (mineRcvAuctionBidMyList == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_title;
      TextView mineTvAuctionBidMyTitle = rootView.findViewById(id);
      if (mineTvAuctionBidMyTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the field that exposes it, in the
      // same order as the constructor's parameters.
      return new MineDialogAuctionBidMyBinding((RadiusConstraintLayout) rootView,
          mineClAuctionBidMyRoot, mineIvAuctionBidMyClose, mineIvAuctionBidMyCloseMark,
          mineRcvAuctionBidMyList, mineTvAuctionBidMyTitle);
    }
    // The exception is thrown instead of returning a partial binding, so every public field of a
    // built binding is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
