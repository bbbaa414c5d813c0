/*
 * Holds typed references to the views of the mine_dialog_auction_bid_list_user layout: a
 * RadiusConstraintLayout root, a plain View, a RecyclerView, a RadiusTextView and a TextView.
 * inflate builds the tree and forwards it to bind. bind resolves every child by ID and either
 * returns a complete binding or throws. The references are set once in the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogAuctionBidListUserBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final View mineIvAuctionBidListCloseMark;

  @NonNull
  public final RecyclerView mineRcvAuctionBidList;

  @NonNull
  public final RadiusTextView mineTvAuctionBidListBg;

  @NonNull
  public final TextView mineTvAuctionBidListTitle;

  private MineDialogAuctionBidListUserBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull View mineIvAuctionBidListCloseMark, @NonNull RecyclerView mineRcvAuctionBidList,
      @NonNull RadiusTextView mineTvAuctionBidListBg, @NonNull TextView mineTvAuctionBidListTitle) {
    this.rootView = rootView;
    this.mineIvAuctionBidListCloseMark = mineIvAuctionBidListCloseMark;
    this.mineRcvAuctionBidList = mineRcvAuctionBidList;
    this.mineTvAuctionBidListBg = mineTvAuctionBidListBg;
    this.mineTvAuctionBidListTitle = mineTvAuctionBidListTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAuctionBidListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuctionBidListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, not by the inflater. A true flag therefore needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_auction_bid_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuctionBidListUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in a fixed order, and the first one that returns null stops the search.
    // id keeps that view's ID, so if the close mark is found but the RecyclerView is not, the
    // error names mine_rcv_auction_bid_list.
    missingId: {
      id = R.id.mine_iv_auction_bid_list_close_mark;
      View mineIvAuctionBidListCloseMark = rootView.findViewById(id);
      if (mineIvAuctionBidListCloseMark == null) {
        break missingId;
      }

      id = R.id.mine_rcv_auction_bid_list;
      RecyclerView mineRcvAuctionBidList = rootView.findViewById(id);
      if (mineRcvAuctionBidList == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_list_bg;
      RadiusTextView mineTvAuctionBidListBg = rootView.findViewById(id);
      if (mineTvAuctionBidListBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_list_title;
      TextView mineTvAuctionBidListTitle = rootView.findViewById(id);
      if (mineTvAuctionBidListTitle == null) {
        break missingId;
      }

      return new MineDialogAuctionBidListUserBinding((RadiusConstraintLayout) rootView,
          mineIvAuctionBidListCloseMark, mineRcvAuctionBidList, mineTvAuctionBidListBg,
          mineTvAuctionBidListTitle);
    }
    // The message carries the full resource name instead of the raw integer, so the missing ID can
    // be matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
