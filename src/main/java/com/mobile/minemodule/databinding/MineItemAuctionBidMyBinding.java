/*
 * Wraps one inflated bid item layout and exposes its six child views as typed fields, so callers
 * can set the icon, the texts and the action without repeated lookups. Either inflate overload
 * inflates R.layout.mine_item_auction_bid_my and passes the root to bind. bind looks up each child
 * by id in a fixed order and builds the instance through the private constructor. A lookup that
 * returns null stops bind with a NullPointerException naming that id, so a returned binding has
 * every field non-null. Instances hold only the root and child references and keep no other state.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemAuctionBidMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineIvAuctionBidMyIcon;

  @NonNull
  public final RadiusTextView mineTvAuctionBidMyAction;

  @NonNull
  public final TextView mineTvAuctionBidMyBottom;

  @NonNull
  public final RadiusTextView mineTvAuctionBidMyIconBg;

  @NonNull
  public final TextView mineTvAuctionBidMySubtitle;

  @NonNull
  public final TextView mineTvAuctionBidMyTitle;

  private MineItemAuctionBidMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineIvAuctionBidMyIcon,
      @NonNull RadiusTextView mineTvAuctionBidMyAction, @NonNull TextView mineTvAuctionBidMyBottom,
      @NonNull RadiusTextView mineTvAuctionBidMyIconBg, @NonNull TextView mineTvAuctionBidMySubtitle,
      @NonNull TextView mineTvAuctionBidMyTitle) {
    this.rootView = rootView;
    this.mineIvAuctionBidMyIcon = mineIvAuctionBidMyIcon;
    this.mineTvAuctionBidMyAction = mineTvAuctionBidMyAction;
    this.mineTvAuctionBidMyBottom = mineTvAuctionBidMyBottom;
    this.mineTvAuctionBidMyIconBg = mineTvAuctionBidMyIconBg;
    this.mineTvAuctionBidMySubtitle = mineTvAuctionBidMySubtitle;
    this.mineTvAuctionBidMyTitle = mineTvAuctionBidMyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and callers must add it
   * themselves.
   */
  @NonNull
  public static MineItemAuctionBidMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAuctionBidMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root and not the
    // parent; parent only supplies layout params. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_auction_bid_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuctionBidMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if the icon and the action are found but the bottom text is not, id holds
    // R.id.mine_tv_auction_bid_my_bottom at the break. That name goes into the message, and the
    // later lookups never run.
    missingId: {
      id = R.id.mine_iv_auction_bid_my_icon;
      SimpleDraweeView mineIvAuctionBidMyIcon = rootView.findViewById(id);
      if (mineIvAuctionBidMyIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_action;
      RadiusTextView mineTvAuctionBidMyAction = rootView.findViewById(id);
      if (mineTvAuctionBidMyAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_bottom;
      TextView mineTvAuctionBidMyBottom = rootView.findViewById(id);
      if (mineTvAuctionBidMyBottom == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_icon_bg;
      RadiusTextView mineTvAuctionBidMyIconBg = rootView.findViewById(id);
      if (mineTvAuctionBidMyIconBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_subtitle;
      TextView mineTvAuctionBidMySubtitle = rootView.findViewById(id);
      if (mineTvAuctionBidMySubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_my_title;
      TextView mineTvAuctionBidMyTitle = rootView.findViewById(id);
      if (mineTvAuctionBidMyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new MineItemAuctionBidMyBinding((ConstraintLayout) rootView, mineIvAuctionBidMyIcon,
          mineTvAuctionBidMyAction, mineTvAuctionBidMyBottom, mineTvAuctionBidMyIconBg,
          mineTvAuctionBidMySubtitle, mineTvAuctionBidMyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
