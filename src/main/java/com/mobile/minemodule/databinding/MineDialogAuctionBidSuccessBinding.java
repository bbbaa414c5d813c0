/*
 * Holds typed references to the views of the mine_dialog_auction_bid_success layout: a
 * ConstraintLayout root, an inner RadiusConstraintLayout, an ImageView, a Fresco SimpleDraweeView,
 * four RadiusTextViews, two TextViews and a Space. Either inflate overload builds the tree and
 * hands it to bind. bind looks up all ten children by ID, in order, and then passes them to the
 * private constructor. The constructor stores them in final fields. If any child is absent, no
 * binding is created and bind throws a NullPointerException naming that child's ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogAuctionBidSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout mineClAuctionBidSuccessCenterRoot;

  @NonNull
  public final ImageView mineClAuctionBidSuccessClose;

  @NonNull
  public final SimpleDraweeView mineIvAuctionBidSuccessInfoIcon;

  @NonNull
  public final RadiusTextView mineTvAuctionBidSuccessAction;

  @NonNull
  public final RadiusTextView mineTvAuctionBidSuccessBg;

  @NonNull
  public final RadiusTextView mineTvAuctionBidSuccessInfoBg;

  @NonNull
  public final RadiusTextView mineTvAuctionBidSuccessInfoBottom;

  @NonNull
  public final TextView mineTvAuctionBidSuccessInfoName;

  @NonNull
  public final TextView mineTvAuctionBidSuccessInfoSub;

  @NonNull
  public final Space mineVAuctionBidSuccessInfoBottomSpace;

  /**
   * Four RadiusTextView parameters follow each other, and so do two TextView parameters. Swapping
   * two of them would still compile but would bind the wrong views, so arguments must keep this
   * exact order.
   */
  private MineDialogAuctionBidSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClAuctionBidSuccessCenterRoot,
      @NonNull ImageView mineClAuctionBidSuccessClose,
      @NonNull SimpleDraweeView mineIvAuctionBidSuccessInfoIcon,
      @NonNull RadiusTextView mineTvAuctionBidSuccessAction,
      @NonNull RadiusTextView mineTvAuctionBidSuccessBg,
      @NonNull RadiusTextView mineTvAuctionBidSuccessInfoBg,
      @NonNull RadiusTextView mineTvAuctionBidSuccessInfoBottom,
      @NonNull TextView mineTvAuctionBidSuccessInfoName,
      @NonNull TextView mineTvAuctionBidSuccessInfoSub,
      @NonNull Space mineVAuctionBidSuccessInfoBottomSpace) {
    this.rootView = rootView;
    this.mineClAuctionBidSuccessCenterRoot = mineClAuctionBidSuccessCenterRoot;
    this.mineClAuctionBidSuccessClose = mineClAuctionBidSuccessClose;
    this.mineIvAuctionBidSuccessInfoIcon = mineIvAuctionBidSuccessInfoIcon;
    this.mineTvAuctionBidSuccessAction = mineTvAuctionBidSuccessAction;
    this.mineTvAuctionBidSuccessBg = mineTvAuctionBidSuccessBg;
    this.mineTvAuctionBidSuccessInfoBg = mineTvAuctionBidSuccessInfoBg;
    this.mineTvAuctionBidSuccessInfoBottom = mineTvAuctionBidSuccessInfoBottom;
    this.mineTvAuctionBidSuccessInfoName = mineTvAuctionBidSuccessInfoName;
    this.mineTvAuctionBidSuccessInfoSub = mineTvAuctionBidSuccessInfoSub;
    this.mineVAuctionBidSuccessInfoBottomSpace = mineVAuctionBidSuccessInfoBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAuctionBidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout_ attributes are not resolved
    // against any parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuctionBidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, and addView below does the attaching. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_auction_bid_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuctionBidSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the ten steps sets id before searching and leaves the block on the first null
    // result. If the first five views are found but mine_tv_auction_bid_success_info_bg is not, id
    // holds that ID and the later four lookups never run.
    missingId: {
      id = R.id.mine_cl_auction_bid_success_center_root;
      RadiusConstraintLayout mineClAuctionBidSuccessCenterRoot = rootView.findViewById(id);
      if (mineClAuctionBidSuccessCenterRoot == null) {
        break missingId;
      }

      id = R.id.mine_cl_auction_bid_success_close;
      ImageView mineClAuctionBidSuccessClose = rootView.findViewById(id);
      if (mineClAuctionBidSuccessClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_bid_success_info_icon;
      SimpleDraweeView mineIvAuctionBidSuccessInfoIcon = rootView.findViewById(id);
      if (mineIvAuctionBidSuccessInfoIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_action;
      RadiusTextView mineTvAuctionBidSuccessAction = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_bg;
      RadiusTextView mineTvAuctionBidSuccessBg = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_info_bg;
      RadiusTextView mineTvAuctionBidSuccessInfoBg = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessInfoBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_info_bottom;
      RadiusTextView mineTvAuctionBidSuccessInfoBottom = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessInfoBottom == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_info_name;
      TextView mineTvAuctionBidSuccessInfoName = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessInfoName == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_bid_success_info_sub;
      TextView mineTvAuctionBidSuccessInfoSub = rootView.findViewById(id);
      if (mineTvAuctionBidSuccessInfoSub == null) {
        break missingId;
      }

      // This is the last lookup. Only when it also succeeds is the return below reached, so a
      // binding is built only with all ten views present.
      id = R.id.mine_v_auction_bid_success_info_bottom_space;
      Space mineVAuctionBidSuccessInfoBottomSpace = rootView.findViewById(id);
      if (mineVAuctionBidSuccessInfoBottomSpace == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the order of the
      // lookups above.
      return new MineDialogAuctionBidSuccessBinding((ConstraintLayout) rootView,
          mineClAuctionBidSuccessCenterRoot, mineClAuctionBidSuccessClose,
          mineIvAuctionBidSuccessInfoIcon, mineTvAuctionBidSuccessAction, mineTvAuctionBidSuccessBg,
          mineTvAuctionBidSuccessInfoBg, mineTvAuctionBidSuccessInfoBottom,
          mineTvAuctionBidSuccessInfoName, mineTvAuctionBidSuccessInfoSub,
          mineVAuctionBidSuccessInfoBottomSpace);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name for the
    // message. The error shows which of the ten IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
