/*
 * Wraps the auction screen layout, a FrameLayout that holds a custom title bar, a top summary
 * area, a refreshable auction list, a status empty view and several labels and tags. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all sixteen child views by
 * id in a fixed order, casting each to its declared type. It builds the instance through the
 * private constructor only when every lookup succeeds. On the first miss it stops and throws a
 * NullPointerException whose message names that view's resource.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 竞拍
 */
public final class MineActivityAuctionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mineIvAuctionTitleImg;

  @NonNull
  public final RecyclerView mineRcvAuctionList;

  @NonNull
  public final RadiusTextView mineTvAuctionListTipBg;

  @NonNull
  public final RadiusTextView mineTvAuctionStatusTag;

  @NonNull
  public final TextView mineTvAuctionStatusTimeMsg;

  @NonNull
  public final TextView mineTvAuctionTitleAuctionList;

  /**
   * Although its id reads like a text view, this field is an ImageView, and bind casts it as one.
   */
  @NonNull
  public final ImageView mineTvAuctionTitleBack;

  @NonNull
  public final TextView mineTvAuctionTopCount;

  @NonNull
  public final RadiusTextView mineTvAuctionTopCountBg;

  @NonNull
  public final RadiusTextView mineTvAuctionTopGoAdd;

  /**
   * Declared as plain View, so any view type with this id is accepted and no cast is done.
   */
  @NonNull
  public final View mineTvAuctionTopLine;

  @NonNull
  public final TextView mineTvAuctionTopMy;

  /**
   * Uses SmartRefreshLayout from the scwang refresh library; the lookup casts to it, so the view
   * under this id must be that type.
   */
  @NonNull
  public final SmartRefreshLayout mineTvAuctionTopRefresh;

  @NonNull
  public final TextView mineTvAuctionTopRuler;

  @NonNull
  public final TextView mineTvAuctionTopTip;

  /**
   * Declared as EmptyView from the base module; bind casts the view found under
   * mine_v_auction_status_view to this type.
   */
  @NonNull
  public final EmptyView mineVAuctionStatusView;

  /**
   * The parameter order must match the call in bind; six TextView, four RadiusTextView and two
   * ImageView parameters share types, so swapped arguments would compile and silently bind views
   * to the wrong fields.
   */
  private MineActivityAuctionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mineIvAuctionTitleImg, @NonNull RecyclerView mineRcvAuctionList,
      @NonNull RadiusTextView mineTvAuctionListTipBg,
      @NonNull RadiusTextView mineTvAuctionStatusTag,
      @NonNull TextView mineTvAuctionStatusTimeMsg,
      @NonNull TextView mineTvAuctionTitleAuctionList, @NonNull ImageView mineTvAuctionTitleBack,
      @NonNull TextView mineTvAuctionTopCount, @NonNull RadiusTextView mineTvAuctionTopCountBg,
      @NonNull RadiusTextView mineTvAuctionTopGoAdd, @NonNull View mineTvAuctionTopLine,
      @NonNull TextView mineTvAuctionTopMy, @NonNull SmartRefreshLayout mineTvAuctionTopRefresh,
      @NonNull TextView mineTvAuctionTopRuler, @NonNull TextView mineTvAuctionTopTip,
      @NonNull EmptyView mineVAuctionStatusView) {
    // Each field is assigned once here and is final, so a binding always keeps the views it was
    // built with.
    this.rootView = rootView;
    this.mineIvAuctionTitleImg = mineIvAuctionTitleImg;
    this.mineRcvAuctionList = mineRcvAuctionList;
    this.mineTvAuctionListTipBg = mineTvAuctionListTipBg;
    this.mineTvAuctionStatusTag = mineTvAuctionStatusTag;
    this.mineTvAuctionStatusTimeMsg = mineTvAuctionStatusTimeMsg;
    this.mineTvAuctionTitleAuctionList = mineTvAuctionTitleAuctionList;
    this.mineTvAuctionTitleBack = mineTvAuctionTitleBack;
    this.mineTvAuctionTopCount = mineTvAuctionTopCount;
    this.mineTvAuctionTopCountBg = mineTvAuctionTopCountBg;
    this.mineTvAuctionTopGoAdd = mineTvAuctionTopGoAdd;
    this.mineTvAuctionTopLine = mineTvAuctionTopLine;
    this.mineTvAuctionTopMy = mineTvAuctionTopMy;
    this.mineTvAuctionTopRefresh = mineTvAuctionTopRefresh;
    this.mineTvAuctionTopRuler = mineTvAuctionTopRuler;
    this.mineTvAuctionTopTip = mineTvAuctionTopTip;
    this.mineVAuctionStatusView = mineVAuctionStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; with no parent, the root FrameLayout's own layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root rather than the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.mine_activity_auction, parent, false);
    // Requires a non-null parent when true; the root is added to it before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static MineActivityAuctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block to the error path below; a complete run returns
    // from inside the block.
    missingId: {
      // The lookups follow the field order, so the first missing id in this sequence is the one
      // reported; e.g. with both the list and the status view absent, mine_rcv_auction_list is
      // named.
      id = R.id.mine_iv_auction_title_img;
      ImageView mineIvAuctionTitleImg = (ImageView) rootView.findViewById(id);
      if (mineIvAuctionTitleImg == null) {
        break missingId;
      }

      id = R.id.mine_rcv_auction_list;
      RecyclerView mineRcvAuctionList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvAuctionList == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_list_tip_bg;
      RadiusTextView mineTvAuctionListTipBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvAuctionListTipBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_status_tag;
      RadiusTextView mineTvAuctionStatusTag = (RadiusTextView) rootView.findViewById(id);
      if (mineTvAuctionStatusTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_status_time_msg;
      TextView mineTvAuctionStatusTimeMsg = (TextView) rootView.findViewById(id);
      if (mineTvAuctionStatusTimeMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_title_auction_list;
      TextView mineTvAuctionTitleAuctionList = (TextView) rootView.findViewById(id);
      if (mineTvAuctionTitleAuctionList == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_title_back;
      ImageView mineTvAuctionTitleBack = (ImageView) rootView.findViewById(id);
      if (mineTvAuctionTitleBack == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_count;
      TextView mineTvAuctionTopCount = (TextView) rootView.findViewById(id);
      if (mineTvAuctionTopCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_count_bg;
      RadiusTextView mineTvAuctionTopCountBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvAuctionTopCountBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_go_add;
      RadiusTextView mineTvAuctionTopGoAdd = (RadiusTextView) rootView.findViewById(id);
      if (mineTvAuctionTopGoAdd == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_line;
      // No cast here, matching the plain View field, so this lookup cannot raise
      // ClassCastException.
      View mineTvAuctionTopLine = rootView.findViewById(id);
      if (mineTvAuctionTopLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_my;
      TextView mineTvAuctionTopMy = (TextView) rootView.findViewById(id);
      if (mineTvAuctionTopMy == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_refresh;
      // A view with this id of any other type raises ClassCastException here rather than the
      // NullPointerException used for missing views.
      SmartRefreshLayout mineTvAuctionTopRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mineTvAuctionTopRefresh == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_ruler;
      TextView mineTvAuctionTopRuler = (TextView) rootView.findViewById(id);
      if (mineTvAuctionTopRuler == null) {
        break missingId;
      }

      id = R.id.mine_tv_auction_top_tip;
      TextView mineTvAuctionTopTip = (TextView) rootView.findViewById(id);
      if (mineTvAuctionTopTip == null) {
        break missingId;
      }

      id = R.id.mine_v_auction_status_view;
      // This is the last lookup; reaching the return below means all sixteen views were found.
      EmptyView mineVAuctionStatusView = (EmptyView) rootView.findViewById(id);
      if (mineVAuctionStatusView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so passing bind a view of any other type raises
      // ClassCastException after all sixteen lookups have succeeded.
      return new MineActivityAuctionBinding((FrameLayout) rootView, mineIvAuctionTitleImg,
          mineRcvAuctionList, mineTvAuctionListTipBg, mineTvAuctionStatusTag,
          mineTvAuctionStatusTimeMsg, mineTvAuctionTitleAuctionList, mineTvAuctionTitleBack,
          mineTvAuctionTopCount, mineTvAuctionTopCountBg, mineTvAuctionTopGoAdd,
          mineTvAuctionTopLine, mineTvAuctionTopMy, mineTvAuctionTopRefresh,
          mineTvAuctionTopRuler, mineTvAuctionTopTip, mineVAuctionStatusView);
    }
    // id was reassigned before each lookup and left as is by the break, so it holds the failing
    // id; getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
