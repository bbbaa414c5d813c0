/*
 * Holds typed references to the views of the mine_dialog_auction_bid_fail layout, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. A caller can also hand bind a tree that is already inflated. bind finds each required
 * child by ID and builds the binding. The ConstraintLayout root and five text views are set once,
 * in the private constructor, and are final after that.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogAuctionBidFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvAuctionBidFailBottom;

  @NonNull
  public final RadiusTextView mineTvAuctionBidFailLeft;

  @NonNull
  public final RadiusTextView mineTvAuctionBidFailRight;

  @NonNull
  public final TextView mineTvAuctionBidFailSubtitle;

  @NonNull
  public final TextView mineTvAuctionBidFailTitle;

  private MineDialogAuctionBidFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvAuctionBidFailBottom, @NonNull RadiusTextView mineTvAuctionBidFailLeft,
      @NonNull RadiusTextView mineTvAuctionBidFailRight, @NonNull TextView mineTvAuctionBidFailSubtitle,
      @NonNull TextView mineTvAuctionBidFailTitle) {
    this.rootView = rootView;
    this.mineTvAuctionBidFailBottom = mineTvAuctionBidFailBottom;
    this.mineTvAuctionBidFailLeft = mineTvAuctionBidFailLeft;
    this.mineTvAuctionBidFailRight = mineTvAuctionBidFailRight;
    this.mineTvAuctionBidFailSubtitle = mineTvAuctionBidFailSubtitle;
    this.mineTvAuctionBidFailTitle = mineTvAuctionBidFailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAuctionBidFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes get no parent
    // to resolve against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuctionBidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. Passing
    // parent still lets the inflater build matching layout params. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_auction_bid_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuctionBidFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, and the first null result jumps past the
    // return. So id names exactly the missing view: if bottom is found but left is not, the
    // message reports the left view's resource name.
    missingId: {
      id = R.id.mine_tv_auction_bid_fail_bottom;
      TextView mineTvAuctionBidFailBottom = rootView.findViewById(id);
      if (mineTvAuctionBidFailBottom == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_fail_left;
      RadiusTextView mineTvAuctionBidFailLeft = rootView.findViewById(id);
      if (mineTvAuctionBidFailLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_fail_right;
      RadiusTextView mineTvAuctionBidFailRight = rootView.findViewById(id);
      if (mineTvAuctionBidFailRight == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_fail_subtitle;
      TextView mineTvAuctionBidFailSubtitle = rootView.findViewById(id);
      if (mineTvAuctionBidFailSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_fail_title;
      TextView mineTvAuctionBidFailTitle = rootView.findViewById(id);
      if (mineTvAuctionBidFailTitle == null) {
        break missingId;
      }

      return new MineDialogAuctionBidFailBinding((ConstraintLayout) rootView,
          mineTvAuctionBidFailBottom, mineTvAuctionBidFailLeft, mineTvAuctionBidFailRight,
          mineTvAuctionBidFailSubtitle, mineTvAuctionBidFailTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. Throwing here, rather
    // than returning a partial binding, means every field of any binding that exists is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
