/*
 * Binds the seven child views of an auction list item, an image view, two RadiusTextViews and four
 * TextViews, to typed public fields under a RadiusConstraintLayout root. The inflate overloads
 * inflate R.layout.mine_item_auction and pass the root to bind. bind finds each child by id in a
 * fixed order and builds the binding through the private constructor only after all seven are
 * found. The first missing child ends bind with a NullPointerException carrying that id's resource
 * name. The binding holds references only and does no work after construction.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemAuctionBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Its static type is RadiusConstraintLayout, so bind requires the
   * inflated layout's root to be that class.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineIvAuctionListIcon;

  @NonNull
  public final RadiusTextView mineTvAuctionListAction;

  @NonNull
  public final TextView mineTvAuctionListCount;

  @NonNull
  public final TextView mineTvAuctionListMiniPrice;

  @NonNull
  public final TextView mineTvAuctionListName;

  @NonNull
  public final TextView mineTvAuctionListStartPrice;

  @NonNull
  public final RadiusTextView mineTvAuctionListTag;

  private MineItemAuctionBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull SimpleDraweeView mineIvAuctionListIcon,
      @NonNull RadiusTextView mineTvAuctionListAction, @NonNull TextView mineTvAuctionListCount,
      @NonNull TextView mineTvAuctionListMiniPrice, @NonNull TextView mineTvAuctionListName,
      @NonNull TextView mineTvAuctionListStartPrice, @NonNull RadiusTextView mineTvAuctionListTag) {
    this.rootView = rootView;
    this.mineIvAuctionListIcon = mineIvAuctionListIcon;
    this.mineTvAuctionListAction = mineTvAuctionListAction;
    this.mineTvAuctionListCount = mineTvAuctionListCount;
    this.mineTvAuctionListMiniPrice = mineTvAuctionListMiniPrice;
    this.mineTvAuctionListName = mineTvAuctionListName;
    this.mineTvAuctionListStartPrice = mineTvAuctionListStartPrice;
    this.mineTvAuctionListTag = mineTvAuctionListTag;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static MineItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root; passing
    // parent still lets root layout params be built for it. When attachToParent is true the root
    // is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_item_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There are seven lookups, and each assigns id before searching, so a break leaves id on the
    // failing lookup. For example, if the first five succeed and the start-price text is missing,
    // the message names R.id.mine_tv_auction_list_start_price and the tag lookup is skipped.
    missingId: {
      id = R.id.mine_iv_auction_list_icon;
      SimpleDraweeView mineIvAuctionListIcon = rootView.findViewById(id);
      if (mineIvAuctionListIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_action;
      RadiusTextView mineTvAuctionListAction = rootView.findViewById(id);
      if (mineTvAuctionListAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_count;
      TextView mineTvAuctionListCount = rootView.findViewById(id);
      if (mineTvAuctionListCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_mini_price;
      TextView mineTvAuctionListMiniPrice = rootView.findViewById(id);
      if (mineTvAuctionListMiniPrice == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_name;
      TextView mineTvAuctionListName = rootView.findViewById(id);
      if (mineTvAuctionListName == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_start_price;
      TextView mineTvAuctionListStartPrice = rootView.findViewById(id);
      if (mineTvAuctionListStartPrice == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_tag;
      RadiusTextView mineTvAuctionListTag = rootView.findViewById(id);
      if (mineTvAuctionListTag == null) {
        break missingId;
      }

      // Reaching here means every lookup was non-null, which is what makes the @NonNull fields
      // hold. The root cast comes last.
      return new MineItemAuctionBinding((RadiusConstraintLayout) rootView, mineIvAuctionListIcon,
          mineTvAuctionListAction, mineTvAuctionListCount, mineTvAuctionListMiniPrice,
          mineTvAuctionListName, mineTvAuctionListStartPrice, mineTvAuctionListTag);
    }
    // Reached only through a break, since the block otherwise returns; id then names the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
