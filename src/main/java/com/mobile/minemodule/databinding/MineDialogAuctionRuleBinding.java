/*
 * Holds typed references to the views of the mine_dialog_auction_rule layout: a
 * RadiusConstraintLayout root, two TextViews, a MaxHeightView from the base module, an ImageView
 * and a plain View. inflate produces the tree and calls bind. bind resolves the five children by
 * ID and builds the binding, or throws a NullPointerException for the first one it cannot find.
 * The references are set once in the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineDialogAuctionRuleBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView commonTvAuctionRuleContent;

  @NonNull
  public final MaxHeightView mineFlAuctionRuleContent;

  @NonNull
  public final ImageView mineIvAuctionRuleClose;

  @NonNull
  public final View mineIvAuctionRuleCloseMark;

  @NonNull
  public final TextView mineTvAuctionRuleTitle;

  /**
   * Both TextView parameters have the same type, so swapping the content and title arguments would
   * compile but bind each field to the other view.
   */
  private MineDialogAuctionRuleBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView commonTvAuctionRuleContent, @NonNull MaxHeightView mineFlAuctionRuleContent,
      @NonNull ImageView mineIvAuctionRuleClose, @NonNull View mineIvAuctionRuleCloseMark,
      @NonNull TextView mineTvAuctionRuleTitle) {
    this.rootView = rootView;
    this.commonTvAuctionRuleContent = commonTvAuctionRuleContent;
    this.mineFlAuctionRuleContent = mineFlAuctionRuleContent;
    this.mineIvAuctionRuleClose = mineIvAuctionRuleClose;
    this.mineIvAuctionRuleCloseMark = mineIvAuctionRuleCloseMark;
    this.mineTvAuctionRuleTitle = mineTvAuctionRuleTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, never by the inflater. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_dialog_auction_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuctionRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, and the first null result stops them. If the content text
    // and the MaxHeightView are found but the close icon is not, id holds
    // mine_iv_auction_rule_close when the block is left.
    missingId: {
      id = R.id.common_tv_auction_rule_content;
      TextView commonTvAuctionRuleContent = rootView.findViewById(id);
      if (commonTvAuctionRuleContent == null) {
        break missingId;
      }

      id = R.id.mine_fl_auction_rule_content;
      MaxHeightView mineFlAuctionRuleContent = rootView.findViewById(id);
      if (mineFlAuctionRuleContent == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_rule_close;
      ImageView mineIvAuctionRuleClose = rootView.findViewById(id);
      if (mineIvAuctionRuleClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_rule_close_mark;
      View mineIvAuctionRuleCloseMark = rootView.findViewById(id);
      if (mineIvAuctionRuleCloseMark == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_rule_title;
      TextView mineTvAuctionRuleTitle = rootView.findViewById(id);
      if (mineTvAuctionRuleTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which keeps every @NonNull
      // field true.
      return new MineDialogAuctionRuleBinding((RadiusConstraintLayout) rootView,
          commonTvAuctionRuleContent, mineFlAuctionRuleContent, mineIvAuctionRuleClose,
          mineIvAuctionRuleCloseMark, mineTvAuctionRuleTitle);
    }
    // The missing view's resource name is added to the message, so the failing ID can be found in
    // the layout without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
