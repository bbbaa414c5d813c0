/*
 * Binds the views of the mine_activity_auction_detail layout to typed fields, so callers reach
 * each one without doing their own id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up 40 views by id under that root in a fixed order, and builds an instance only
 * when every lookup has returned a view. Otherwise it throws, naming the first id it could not
 * find. An instance holds nothing beyond these final references, and getRoot hands back the top
 * ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private, so every public field of
 * a live instance refers to a view that was found under the root. The class keeps references and
 * nothing else: listeners, adapters and text are left to the code that holds the binding.
 */
public final class MineActivityAuctionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract. It is the
   * same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root, not the root itself. Its own children are still
   * looked up from the root, so their fields do not depend on this container.
   */
  @NonNull
  public final ConstraintLayout mineClAuctionDetailHoverTime;

  /**
   * SimpleDraweeView comes from the Fresco image library. The binding only stores the reference,
   * and loading an image into it is up to the caller.
   */
  @NonNull
  public final SimpleDraweeView mineIvAuctionDetailIcon;

  @NonNull
  public final ImageView mineIvAuctionDetailStateIcon;

  @NonNull
  public final ImageView mineIvAuctionDetailTagTipIcon;

  @NonNull
  public final ImageView mineIvAuctionDetailTitleRefresh;

  @NonNull
  public final NestedScrollView mineNsvAuctionDetailTopScroll;

  /**
   * Found but not configured: bind sets no adapter or layout manager, so the caller must attach
   * both before any rows can appear.
   */
  @NonNull
  public final RecyclerView mineRcvAuctionDetailBidList;

  /**
   * SmartRefreshLayout is from the scwang refresh library. As with the other fields, any refresh
   * listener has to be set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout mineSrlAuctionDetailTopRefresh;

  /**
   * Typed as a Space even though the name carries the tv prefix, so only plain View methods are
   * available on it.
   */
  @NonNull
  public final Space mineTvAuctionDetailAuctionInfoBottomSpace;

  @NonNull
  public final TextView mineTvAuctionDetailAuctionTip;

  @NonNull
  public final TextView mineTvAuctionDetailBidListCountTip;

  @NonNull
  public final TextView mineTvAuctionDetailBidListTipMsg;

  @NonNull
  public final TextView mineTvAuctionDetailBidListTitle;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomAction;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomAddHundred;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomAddTen;

  @NonNull
  public final TextView mineTvAuctionDetailBottomBalance;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomCurrent;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomSubHundred;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailBottomSubTen;

  @NonNull
  public final TextView mineTvAuctionDetailCount;

  @NonNull
  public final TextView mineTvAuctionDetailHoverTimeMsg;

  /**
   * Typed as an ImageView despite the tv prefix in its name. A layout change to a TextView would
   * make bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView mineTvAuctionDetailHoverTimeShadow;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailHoverTimeTag;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailIconBg;

  @NonNull
  public final TextView mineTvAuctionDetailMax;

  @NonNull
  public final TextView mineTvAuctionDetailMini;

  @NonNull
  public final TextView mineTvAuctionDetailName;

  @NonNull
  public final TextView mineTvAuctionDetailStartPrice;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailStatusTag;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailTagFoot;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailTagHead;

  @NonNull
  public final RadiusTextView mineTvAuctionDetailTagTip;

  @NonNull
  public final TitleView mineTvAuctionDetailTitle;

  @NonNull
  public final TextView mineTvAuctionStatusDetailTimeMsg;

  /**
   * Plain View fields like this one allow any widget class at that id in the layout, so only View
   * methods can be relied on.
   */
  @NonNull
  public final View mineVAuctionDetailBottomBg;

  @NonNull
  public final View mineVAuctionDetailHoverTimePoint;

  /**
   * Typed as RadiusTextView although its prefix matches the plain View fields; bind casts to
   * RadiusTextView and fails if the layout declares another class.
   */
  @NonNull
  public final RadiusTextView mineVAuctionDetailTopBg;

  @NonNull
  public final View mineVAuctionDetailUpdatePoint;

  @NonNull
  public final View mineVAuctionStatusDetailTimeLine;

  /**
   * Only bind calls this, after all 40 lookups have succeeded. The argument order has to match
   * bind's call exactly, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private MineActivityAuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClAuctionDetailHoverTime,
      @NonNull SimpleDraweeView mineIvAuctionDetailIcon,
      @NonNull ImageView mineIvAuctionDetailStateIcon,
      @NonNull ImageView mineIvAuctionDetailTagTipIcon,
      @NonNull ImageView mineIvAuctionDetailTitleRefresh,
      @NonNull NestedScrollView mineNsvAuctionDetailTopScroll,
      @NonNull RecyclerView mineRcvAuctionDetailBidList,
      @NonNull SmartRefreshLayout mineSrlAuctionDetailTopRefresh,
      @NonNull Space mineTvAuctionDetailAuctionInfoBottomSpace,
      @NonNull TextView mineTvAuctionDetailAuctionTip,
      @NonNull TextView mineTvAuctionDetailBidListCountTip,
      @NonNull TextView mineTvAuctionDetailBidListTipMsg,
      @NonNull TextView mineTvAuctionDetailBidListTitle,
      @NonNull RadiusTextView mineTvAuctionDetailBottomAction,
      @NonNull RadiusTextView mineTvAuctionDetailBottomAddHundred,
      @NonNull RadiusTextView mineTvAuctionDetailBottomAddTen,
      @NonNull TextView mineTvAuctionDetailBottomBalance,
      @NonNull RadiusTextView mineTvAuctionDetailBottomCurrent,
      @NonNull RadiusTextView mineTvAuctionDetailBottomSubHundred,
      @NonNull RadiusTextView mineTvAuctionDetailBottomSubTen,
      @NonNull TextView mineTvAuctionDetailCount,
      @NonNull TextView mineTvAuctionDetailHoverTimeMsg,
      @NonNull ImageView mineTvAuctionDetailHoverTimeShadow,
      @NonNull RadiusTextView mineTvAuctionDetailHoverTimeTag,
      @NonNull RadiusTextView mineTvAuctionDetailIconBg,
      @NonNull TextView mineTvAuctionDetailMax,
      @NonNull TextView mineTvAuctionDetailMini,
      @NonNull TextView mineTvAuctionDetailName,
      @NonNull TextView mineTvAuctionDetailStartPrice,
      @NonNull RadiusTextView mineTvAuctionDetailStatusTag,
      @NonNull RadiusTextView mineTvAuctionDetailTagFoot,
      @NonNull RadiusTextView mineTvAuctionDetailTagHead,
      @NonNull RadiusTextView mineTvAuctionDetailTagTip, @NonNull TitleView mineTvAuctionDetailTitle,
      @NonNull TextView mineTvAuctionStatusDetailTimeMsg, @NonNull View mineVAuctionDetailBottomBg,
      @NonNull View mineVAuctionDetailHoverTimePoint,
      @NonNull RadiusTextView mineVAuctionDetailTopBg, @NonNull View mineVAuctionDetailUpdatePoint,
      @NonNull View mineVAuctionStatusDetailTimeLine) {
    // Each assignment stores the reference it receives as is; no view is copied or wrapped, so
    // changes made through a field act on the live view in the hierarchy.
    this.rootView = rootView;
    this.mineClAuctionDetailHoverTime = mineClAuctionDetailHoverTime;
    this.mineIvAuctionDetailIcon = mineIvAuctionDetailIcon;
    this.mineIvAuctionDetailStateIcon = mineIvAuctionDetailStateIcon;
    this.mineIvAuctionDetailTagTipIcon = mineIvAuctionDetailTagTipIcon;
    this.mineIvAuctionDetailTitleRefresh = mineIvAuctionDetailTitleRefresh;
    this.mineNsvAuctionDetailTopScroll = mineNsvAuctionDetailTopScroll;
    this.mineRcvAuctionDetailBidList = mineRcvAuctionDetailBidList;
    this.mineSrlAuctionDetailTopRefresh = mineSrlAuctionDetailTopRefresh;
    this.mineTvAuctionDetailAuctionInfoBottomSpace = mineTvAuctionDetailAuctionInfoBottomSpace;
    this.mineTvAuctionDetailAuctionTip = mineTvAuctionDetailAuctionTip;
    this.mineTvAuctionDetailBidListCountTip = mineTvAuctionDetailBidListCountTip;
    this.mineTvAuctionDetailBidListTipMsg = mineTvAuctionDetailBidListTipMsg;
    this.mineTvAuctionDetailBidListTitle = mineTvAuctionDetailBidListTitle;
    this.mineTvAuctionDetailBottomAction = mineTvAuctionDetailBottomAction;
    this.mineTvAuctionDetailBottomAddHundred = mineTvAuctionDetailBottomAddHundred;
    this.mineTvAuctionDetailBottomAddTen = mineTvAuctionDetailBottomAddTen;
    this.mineTvAuctionDetailBottomBalance = mineTvAuctionDetailBottomBalance;
    this.mineTvAuctionDetailBottomCurrent = mineTvAuctionDetailBottomCurrent;
    this.mineTvAuctionDetailBottomSubHundred = mineTvAuctionDetailBottomSubHundred;
    this.mineTvAuctionDetailBottomSubTen = mineTvAuctionDetailBottomSubTen;
    this.mineTvAuctionDetailCount = mineTvAuctionDetailCount;
    this.mineTvAuctionDetailHoverTimeMsg = mineTvAuctionDetailHoverTimeMsg;
    this.mineTvAuctionDetailHoverTimeShadow = mineTvAuctionDetailHoverTimeShadow;
    this.mineTvAuctionDetailHoverTimeTag = mineTvAuctionDetailHoverTimeTag;
    this.mineTvAuctionDetailIconBg = mineTvAuctionDetailIconBg;
    this.mineTvAuctionDetailMax = mineTvAuctionDetailMax;
    this.mineTvAuctionDetailMini = mineTvAuctionDetailMini;
    this.mineTvAuctionDetailName = mineTvAuctionDetailName;
    this.mineTvAuctionDetailStartPrice = mineTvAuctionDetailStartPrice;
    this.mineTvAuctionDetailStatusTag = mineTvAuctionDetailStatusTag;
    this.mineTvAuctionDetailTagFoot = mineTvAuctionDetailTagFoot;
    this.mineTvAuctionDetailTagHead = mineTvAuctionDetailTagHead;
    this.mineTvAuctionDetailTagTip = mineTvAuctionDetailTagTip;
    this.mineTvAuctionDetailTitle = mineTvAuctionDetailTitle;
    this.mineTvAuctionStatusDetailTimeMsg = mineTvAuctionStatusDetailTimeMsg;
    this.mineVAuctionDetailBottomBg = mineVAuctionDetailBottomBg;
    this.mineVAuctionDetailHoverTimePoint = mineVAuctionDetailHoverTimePoint;
    this.mineVAuctionDetailTopBg = mineVAuctionDetailTopBg;
    this.mineVAuctionDetailUpdatePoint = mineVAuctionDetailUpdatePoint;
    this.mineVAuctionStatusDetailTimeLine = mineVAuctionStatusDetailTimeLine;
  }

  /**
   * Returns the ConstraintLayout passed to bind. For an activity this is the view to hand to
   * setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common activity case: no parent and no attach, so the root comes back
   * detached and without layout params from any parent.
   */
  @NonNull
  public static MineActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With
   * false, parent may be null and is used only to let the inflater build layout params.
   */
  @NonNull
  public static MineActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater returns the parent rather than the new root
    // when it attaches. bind needs the layout's own root to find the views and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.mine_activity_auction_detail, parent, false);
    // Attaching by hand after inflation keeps the params the inflater built from the parent, while
    // root still refers to the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated instance runs through the same lookup path, so a missing view fails here in
    // the same way as a direct bind call.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains all 40 ids, and the root itself can also
   * match an id, because findViewById checks the view it is called on. If an id appears more than
   * once, whichever view findViewById returns first is the one stored.
   */
  @NonNull
  public static MineActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still holding the id that failed. On success the return inside the block means the code
    // after it never runs.
    missingId: {
      // The lookup order fixes which id is reported. For example, if this view exists but the icon
      // below is missing, id ends as R.id.mine_iv_auction_detail_icon and the message names that
      // entry.
      id = R.id.mine_cl_auction_detail_hover_time;
      // findViewById is generic, so the narrowing to ConstraintLayout happens at this assignment.
      // A view of another class at this id throws ClassCastException here instead of breaking out
      // to the missing-view message.
      ConstraintLayout mineClAuctionDetailHoverTime = rootView.findViewById(id);
      if (mineClAuctionDetailHoverTime == null) {
        // Breaking out skips every later lookup, so at most one missing id is reported per call
        // even if several views are absent.
        break missingId;
      }

      id = R.id.mine_iv_auction_detail_icon;
      SimpleDraweeView mineIvAuctionDetailIcon = rootView.findViewById(id);
      if (mineIvAuctionDetailIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_detail_state_icon;
      ImageView mineIvAuctionDetailStateIcon = rootView.findViewById(id);
      if (mineIvAuctionDetailStateIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_detail_tag_tip_icon;
      ImageView mineIvAuctionDetailTagTipIcon = rootView.findViewById(id);
      if (mineIvAuctionDetailTagTipIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_auction_detail_title_refresh;
      ImageView mineIvAuctionDetailTitleRefresh = rootView.findViewById(id);
      if (mineIvAuctionDetailTitleRefresh == null) {
        break missingId;
      }

      id = R.id.mine_nsv_auction_detail_top_scroll;
      NestedScrollView mineNsvAuctionDetailTopScroll = rootView.findViewById(id);
      if (mineNsvAuctionDetailTopScroll == null) {
        break missingId;
      }

      id = R.id.mine_rcv_auction_detail_bid_list;
      RecyclerView mineRcvAuctionDetailBidList = rootView.findViewById(id);
      if (mineRcvAuctionDetailBidList == null) {
        break missingId;
      }

      // Views nested inside this refresh layout or inside the scroll view above are still found,
      // because findViewById searches all descendants of the root.
      id = R.id.mine_srl_auction_detail_top_refresh;
      SmartRefreshLayout mineSrlAuctionDetailTopRefresh = rootView.findViewById(id);
      if (mineSrlAuctionDetailTopRefresh == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_auction_info_bottom_space;
      Space mineTvAuctionDetailAuctionInfoBottomSpace = rootView.findViewById(id);
      if (mineTvAuctionDetailAuctionInfoBottomSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_auction_tip;
      TextView mineTvAuctionDetailAuctionTip = rootView.findViewById(id);
      if (mineTvAuctionDetailAuctionTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_list_count_tip;
      TextView mineTvAuctionDetailBidListCountTip = rootView.findViewById(id);
      if (mineTvAuctionDetailBidListCountTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_list_tip_msg;
      TextView mineTvAuctionDetailBidListTipMsg = rootView.findViewById(id);
      if (mineTvAuctionDetailBidListTipMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bid_list_title;
      TextView mineTvAuctionDetailBidListTitle = rootView.findViewById(id);
      if (mineTvAuctionDetailBidListTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_action;
      RadiusTextView mineTvAuctionDetailBottomAction = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_add_hundred;
      RadiusTextView mineTvAuctionDetailBottomAddHundred = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomAddHundred == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_add_ten;
      RadiusTextView mineTvAuctionDetailBottomAddTen = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomAddTen == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_balance;
      TextView mineTvAuctionDetailBottomBalance = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomBalance == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_current;
      RadiusTextView mineTvAuctionDetailBottomCurrent = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomCurrent == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_sub_hundred;
      RadiusTextView mineTvAuctionDetailBottomSubHundred = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomSubHundred == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_bottom_sub_ten;
      RadiusTextView mineTvAuctionDetailBottomSubTen = rootView.findViewById(id);
      if (mineTvAuctionDetailBottomSubTen == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_count;
      TextView mineTvAuctionDetailCount = rootView.findViewById(id);
      if (mineTvAuctionDetailCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_hover_time_msg;
      TextView mineTvAuctionDetailHoverTimeMsg = rootView.findViewById(id);
      if (mineTvAuctionDetailHoverTimeMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_hover_time_shadow;
      ImageView mineTvAuctionDetailHoverTimeShadow = rootView.findViewById(id);
      if (mineTvAuctionDetailHoverTimeShadow == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_hover_time_tag;
      RadiusTextView mineTvAuctionDetailHoverTimeTag = rootView.findViewById(id);
      if (mineTvAuctionDetailHoverTimeTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_icon_bg;
      RadiusTextView mineTvAuctionDetailIconBg = rootView.findViewById(id);
      if (mineTvAuctionDetailIconBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_max;
      TextView mineTvAuctionDetailMax = rootView.findViewById(id);
      if (mineTvAuctionDetailMax == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_mini;
      TextView mineTvAuctionDetailMini = rootView.findViewById(id);
      if (mineTvAuctionDetailMini == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_name;
      TextView mineTvAuctionDetailName = rootView.findViewById(id);
      if (mineTvAuctionDetailName == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_start_price;
      TextView mineTvAuctionDetailStartPrice = rootView.findViewById(id);
      if (mineTvAuctionDetailStartPrice == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_status_tag;
      RadiusTextView mineTvAuctionDetailStatusTag = rootView.findViewById(id);
      if (mineTvAuctionDetailStatusTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_tag_foot;
      RadiusTextView mineTvAuctionDetailTagFoot = rootView.findViewById(id);
      if (mineTvAuctionDetailTagFoot == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_tag_head;
      RadiusTextView mineTvAuctionDetailTagHead = rootView.findViewById(id);
      if (mineTvAuctionDetailTagHead == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_tag_tip;
      RadiusTextView mineTvAuctionDetailTagTip = rootView.findViewById(id);
      if (mineTvAuctionDetailTagTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_detail_title;
      // TitleView comes from basemodule. Only the type cast ties it to the layout, so the layout
      // must declare this exact class or a subclass at the id.
      TitleView mineTvAuctionDetailTitle = rootView.findViewById(id);
      if (mineTvAuctionDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_status_detail_time_msg;
      TextView mineTvAuctionStatusDetailTimeMsg = rootView.findViewById(id);
      if (mineTvAuctionStatusDetailTimeMsg == null) {
        break missingId;
      }

      id = R.id.mine_v_auction_detail_bottom_bg;
      View mineVAuctionDetailBottomBg = rootView.findViewById(id);
      if (mineVAuctionDetailBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_v_auction_detail_hover_time_point;
      View mineVAuctionDetailHoverTimePoint = rootView.findViewById(id);
      if (mineVAuctionDetailHoverTimePoint == null) {
        break missingId;
      }

      id = R.id.mine_v_auction_detail_top_bg;
      RadiusTextView mineVAuctionDetailTopBg = rootView.findViewById(id);
      if (mineVAuctionDetailTopBg == null) {
        break missingId;
      }

      id = R.id.mine_v_auction_detail_update_point;
      View mineVAuctionDetailUpdatePoint = rootView.findViewById(id);
      if (mineVAuctionDetailUpdatePoint == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 40 references are non-null, which is the
      // guarantee the public fields carry.
      id = R.id.mine_v_auction_status_detail_time_line;
      View mineVAuctionStatusDetailTimeLine = rootView.findViewById(id);
      if (mineVAuctionStatusDetailTimeLine == null) {
        break missingId;
      }

      // The cast of rootView can throw ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every child lookup has succeeded.
      return new MineActivityAuctionDetailBinding((ConstraintLayout) rootView,
          mineClAuctionDetailHoverTime, mineIvAuctionDetailIcon, mineIvAuctionDetailStateIcon,
          mineIvAuctionDetailTagTipIcon, mineIvAuctionDetailTitleRefresh,
          mineNsvAuctionDetailTopScroll, mineRcvAuctionDetailBidList, mineSrlAuctionDetailTopRefresh,
          mineTvAuctionDetailAuctionInfoBottomSpace, mineTvAuctionDetailAuctionTip,
          mineTvAuctionDetailBidListCountTip, mineTvAuctionDetailBidListTipMsg,
          mineTvAuctionDetailBidListTitle, mineTvAuctionDetailBottomAction,
          mineTvAuctionDetailBottomAddHundred, mineTvAuctionDetailBottomAddTen,
          mineTvAuctionDetailBottomBalance, mineTvAuctionDetailBottomCurrent,
          mineTvAuctionDetailBottomSubHundred, mineTvAuctionDetailBottomSubTen,
          mineTvAuctionDetailCount, mineTvAuctionDetailHoverTimeMsg,
          mineTvAuctionDetailHoverTimeShadow, mineTvAuctionDetailHoverTimeTag,
          mineTvAuctionDetailIconBg, mineTvAuctionDetailMax, mineTvAuctionDetailMini,
          mineTvAuctionDetailName, mineTvAuctionDetailStartPrice, mineTvAuctionDetailStatusTag,
          mineTvAuctionDetailTagFoot, mineTvAuctionDetailTagHead, mineTvAuctionDetailTagTip,
          mineTvAuctionDetailTitle, mineTvAuctionStatusDetailTimeMsg, mineVAuctionDetailBottomBg,
          mineVAuctionDetailHoverTimePoint, mineVAuctionDetailTopBg, mineVAuctionDetailUpdatePoint,
          mineVAuctionStatusDetailTimeLine);
    }
    // getResourceName turns the int id back into its full resource name, package and type
    // included, so the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name. A layout edit that drops or
    // renames one of these ids therefore fails at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
