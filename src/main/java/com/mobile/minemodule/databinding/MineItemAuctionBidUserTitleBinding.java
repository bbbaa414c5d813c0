/*
 * Binds a layout whose root is itself a single TextView, so the one public field and getRoot
 * return the same view. bind does no id lookup: it casts the given view to TextView, and a root of
 * any other type fails with ClassCastException.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemAuctionBidUserTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mineTvAuctionBidUserTitleName;

  private MineItemAuctionBidUserTitleBinding(@NonNull TextView rootView,
      @NonNull TextView mineTvAuctionBidUserTitleName) {
    this.rootView = rootView;
    this.mineTvAuctionBidUserTitleName = mineTvAuctionBidUserTitleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAuctionBidUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAuctionBidUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_auction_bid_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuctionBidUserTitleBinding bind(@NonNull View rootView) {
    // The check is explicit because bind makes no findViewById call that would fail on null first.
    // Without it, the null would pass both casts and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mineTvAuctionBidUserTitleName = (TextView) rootView;

    return new MineItemAuctionBidUserTitleBinding((TextView) rootView,
        mineTvAuctionBidUserTitleName);
  }
}
