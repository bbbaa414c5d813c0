/*
 * Holds typed references to the views of the mine_activity_exchange_list layout, so callers reach
 * them through fields instead of repeated lookups. An instance comes from inflate, which inflates
 * the layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up all 22 required views by id in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once, so an instance never changes after bind returns it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.DinTextview;
import com.mobile.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 文件用途：定义Exchange List页面视图绑定
// 所属项目/模块：MineModule的ExchangeList
public final class MineActivityExchangeListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the given
   * root to FrameLayout, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View because bind fetches it without a cast, so any View subclass carrying
   * this id is accepted.
   */
  @NonNull
  public final View mineTvExchangeListActionLine;

  @NonNull
  public final RadiusTextView mineTvExchangeListAuction;

  /**
   * Typed as RecyclerView; bind casts the found view to this type, so a view of another class with
   * the same id throws ClassCastException instead of being stored.
   */
  @NonNull
  public final RecyclerView mineTvExchangeListBottomList;

  @NonNull
  public final RadiusTextView mineTvExchangeListBottomTitle;

  @NonNull
  public final TextView mineTvExchangeListList;

  @NonNull
  public final DinTextview mineTvExchangeListMyIntegral;

  @NonNull
  public final RadiusTextView mineTvExchangeListMyIntegralAdd;

  @NonNull
  public final TextView mineTvExchangeListMyIntegralDetail;

  @NonNull
  public final TextView mineTvExchangeListMyIntegralTitle;

  @NonNull
  public final TextView mineTvExchangeListNoticeContent;

  @NonNull
  public final Space mineTvExchangeListNoticeSpace;

  @NonNull
  public final TextView mineTvExchangeListTitle;

  @NonNull
  public final ImageView mineTvExchangeListTitleBack;

  @NonNull
  public final RadiusTextView mineTvExchangeListTopBg;

  @NonNull
  public final TextView mineTvExchangeListTopContent;

  @NonNull
  public final RadiusTextView mineTvExchangeListTopContentBg;

  @NonNull
  public final Space mineTvExchangeListTopContentBottomSpace;

  @NonNull
  public final View mineTvExchangeListTopContentLine;

  @NonNull
  public final ImageView mineTvExchangeListTopNoticeIcon;

  /**
   * Typed as SmartRefreshLayout from the third-party refresh library; like the other typed fields,
   * it is filled through a cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout mineTvExchangeListTopRefresh;

  @NonNull
  public final View mineTvExchangeWhiteBg;

  /**
   * Last view checked in bind; reaching it means the other 21 lookups already succeeded.
   */
  @NonNull
  public final EmptyView mineVExchangeStatusView;

  private MineActivityExchangeListBinding(@NonNull FrameLayout rootView,
      @NonNull View mineTvExchangeListActionLine,
      @NonNull RadiusTextView mineTvExchangeListAuction,
      @NonNull RecyclerView mineTvExchangeListBottomList,
      @NonNull RadiusTextView mineTvExchangeListBottomTitle,
      @NonNull TextView mineTvExchangeListList,
      @NonNull DinTextview mineTvExchangeListMyIntegral,
      @NonNull RadiusTextView mineTvExchangeListMyIntegralAdd,
      @NonNull TextView mineTvExchangeListMyIntegralDetail,
      @NonNull TextView mineTvExchangeListMyIntegralTitle,
      @NonNull TextView mineTvExchangeListNoticeContent,
      @NonNull Space mineTvExchangeListNoticeSpace,
      @NonNull TextView mineTvExchangeListTitle,
      @NonNull ImageView mineTvExchangeListTitleBack,
      @NonNull RadiusTextView mineTvExchangeListTopBg,
      @NonNull TextView mineTvExchangeListTopContent,
      @NonNull RadiusTextView mineTvExchangeListTopContentBg,
      @NonNull Space mineTvExchangeListTopContentBottomSpace,
      @NonNull View mineTvExchangeListTopContentLine,
      @NonNull ImageView mineTvExchangeListTopNoticeIcon,
      @NonNull SmartRefreshLayout mineTvExchangeListTopRefresh, @NonNull View mineTvExchangeWhiteBg,
      @NonNull EmptyView mineVExchangeStatusView) {
    // Plain field assignments with no checks, because bind has already confirmed each argument is
    // present.
    this.rootView = rootView;
    this.mineTvExchangeListActionLine = mineTvExchangeListActionLine;
    this.mineTvExchangeListAuction = mineTvExchangeListAuction;
    this.mineTvExchangeListBottomList = mineTvExchangeListBottomList;
    this.mineTvExchangeListBottomTitle = mineTvExchangeListBottomTitle;
    this.mineTvExchangeListList = mineTvExchangeListList;
    this.mineTvExchangeListMyIntegral = mineTvExchangeListMyIntegral;
    this.mineTvExchangeListMyIntegralAdd = mineTvExchangeListMyIntegralAdd;
    this.mineTvExchangeListMyIntegralDetail = mineTvExchangeListMyIntegralDetail;
    this.mineTvExchangeListMyIntegralTitle = mineTvExchangeListMyIntegralTitle;
    this.mineTvExchangeListNoticeContent = mineTvExchangeListNoticeContent;
    this.mineTvExchangeListNoticeSpace = mineTvExchangeListNoticeSpace;
    this.mineTvExchangeListTitle = mineTvExchangeListTitle;
    this.mineTvExchangeListTitleBack = mineTvExchangeListTitleBack;
    this.mineTvExchangeListTopBg = mineTvExchangeListTopBg;
    this.mineTvExchangeListTopContent = mineTvExchangeListTopContent;
    this.mineTvExchangeListTopContentBg = mineTvExchangeListTopContentBg;
    this.mineTvExchangeListTopContentBottomSpace = mineTvExchangeListTopContentBottomSpace;
    this.mineTvExchangeListTopContentLine = mineTvExchangeListTopContentLine;
    this.mineTvExchangeListTopNoticeIcon = mineTvExchangeListTopNoticeIcon;
    this.mineTvExchangeListTopRefresh = mineTvExchangeListTopRefresh;
    this.mineTvExchangeWhiteBg = mineTvExchangeWhiteBg;
    this.mineVExchangeStatusView = mineVExchangeStatusView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then has no layout params
   * from a parent until something adds it to one.
   */
  @NonNull
  public static MineActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static MineActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when a parent is given: the parent still
    // supplies layout params for the root, while any attaching happens in the step below, so root
    // is always the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.mine_activity_exchange_list, parent, false);
    // Attaching by hand here keeps the value passed to bind the layout root in both cases, which
    // bind needs for its FrameLayout cast and its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflate time
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a FrameLayout containing all 22 ids; the
   * lookups use findViewById from this root.
   */
  @NonNull
  public static MineActivityExchangeListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the id that was not
    // found.
    int id;
    // Labeled block used as a single failure exit: each null check breaks to the code after the
    // block instead of repeating the throw, and the only way to reach the constructor is to pass
    // every check.
    missingId: {
      id = R.id.mine_tv_exchange_list_action_line;
      // No cast here because the field is a plain View; a null result means the id is not in this
      // tree.
      View mineTvExchangeListActionLine = rootView.findViewById(id);
      if (mineTvExchangeListActionLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_auction;
      // The cast runs before the null check; casting null succeeds, so only a view of the wrong
      // class throws here, while an absent one falls through to the break.
      RadiusTextView mineTvExchangeListAuction = (RadiusTextView) rootView.findViewById(id);
      if (mineTvExchangeListAuction == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_bottom_list;
      RecyclerView mineTvExchangeListBottomList = (RecyclerView) rootView.findViewById(id);
      if (mineTvExchangeListBottomList == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_bottom_title;
      RadiusTextView mineTvExchangeListBottomTitle = (RadiusTextView) rootView.findViewById(id);
      if (mineTvExchangeListBottomTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_list;
      TextView mineTvExchangeListList = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListList == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_my_integral;
      DinTextview mineTvExchangeListMyIntegral = (DinTextview) rootView.findViewById(id);
      if (mineTvExchangeListMyIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_my_integral_add;
      RadiusTextView mineTvExchangeListMyIntegralAdd = (RadiusTextView) rootView.findViewById(id);
      if (mineTvExchangeListMyIntegralAdd == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_my_integral_detail;
      TextView mineTvExchangeListMyIntegralDetail = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListMyIntegralDetail == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_my_integral_title;
      TextView mineTvExchangeListMyIntegralTitle = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListMyIntegralTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_notice_content;
      TextView mineTvExchangeListNoticeContent = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListNoticeContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_notice_space;
      Space mineTvExchangeListNoticeSpace = (Space) rootView.findViewById(id);
      if (mineTvExchangeListNoticeSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_title;
      TextView mineTvExchangeListTitle = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_title_back;
      ImageView mineTvExchangeListTitleBack = (ImageView) rootView.findViewById(id);
      if (mineTvExchangeListTitleBack == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_bg;
      RadiusTextView mineTvExchangeListTopBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvExchangeListTopBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_content;
      TextView mineTvExchangeListTopContent = (TextView) rootView.findViewById(id);
      if (mineTvExchangeListTopContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_content_bg;
      RadiusTextView mineTvExchangeListTopContentBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvExchangeListTopContentBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_content_bottom_space;
      Space mineTvExchangeListTopContentBottomSpace = (Space) rootView.findViewById(id);
      if (mineTvExchangeListTopContentBottomSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_content_line;
      View mineTvExchangeListTopContentLine = rootView.findViewById(id);
      if (mineTvExchangeListTopContentLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_notice_icon;
      ImageView mineTvExchangeListTopNoticeIcon = (ImageView) rootView.findViewById(id);
      if (mineTvExchangeListTopNoticeIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_top_refresh;
      // Same pattern as the other lookups: assign id, find, cast, and break on null.
      SmartRefreshLayout mineTvExchangeListTopRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mineTvExchangeListTopRefresh == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_white_bg;
      View mineTvExchangeWhiteBg = rootView.findViewById(id);
      if (mineTvExchangeWhiteBg == null) {
        break missingId;
      }

      id = R.id.mine_v_exchange_status_view;
      // Final lookup; if it succeeds, control falls through to the constructor call with every
      // view present.
      EmptyView mineVExchangeStatusView = (EmptyView) rootView.findViewById(id);
      if (mineVExchangeStatusView == null) {
        break missingId;
      }

      // Only reached when no break ran; the rootView cast to FrameLayout throws ClassCastException
      // if the layout root is another class.
      return new MineActivityExchangeListBinding((FrameLayout) rootView,
          mineTvExchangeListActionLine, mineTvExchangeListAuction, mineTvExchangeListBottomList,
          mineTvExchangeListBottomTitle, mineTvExchangeListList, mineTvExchangeListMyIntegral,
          mineTvExchangeListMyIntegralAdd, mineTvExchangeListMyIntegralDetail,
          mineTvExchangeListMyIntegralTitle, mineTvExchangeListNoticeContent,
          mineTvExchangeListNoticeSpace, mineTvExchangeListTitle, mineTvExchangeListTitleBack,
          mineTvExchangeListTopBg, mineTvExchangeListTopContent, mineTvExchangeListTopContentBg,
          mineTvExchangeListTopContentBottomSpace, mineTvExchangeListTopContentLine,
          mineTvExchangeListTopNoticeIcon, mineTvExchangeListTopRefresh, mineTvExchangeWhiteBg,
          mineVExchangeStatusView);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry. For example, if the action line is found but the auction view is not, id
    // is R.id.mine_tv_exchange_list_auction and the message ends with
    // ":id/mine_tv_exchange_list_auction".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; later ids are never checked once one is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
