/*
 * Binds the views of one inflated layout into typed fields, so a screen can reach each view
 * directly instead of searching the tree again. The inflate methods build the view tree from the
 * layout resource, optionally attach it to a parent, and then pass the root to bind. bind looks up
 * every required view by id in a fixed order. It either builds the binding through the private
 * constructor or throws an error that names the first id it could not find. Two fields hold nested
 * bindings of the same card class, each built from its own subtree. Every field is final, so a
 * binding always refers to the tree it was bound against, and a re-inflated tree needs a new
 * binding.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.PeakView;
import com.mobile.minemodule.R;

/**
 * Implements ViewBinding by returning the layout's root ConstraintLayout from getRoot. The
 * constructor is private, so instances come only from bind, and the inflate methods also go
 * through bind.
 */
public final class MineActivityMineLifelongAwardTimeoutBinding implements ViewBinding {

  /**
   * Holds the view passed to bind, cast to ConstraintLayout. The cast runs only after all lookups
   * succeed, so a root of another class fails with ClassCastException and not with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mineEtLifelongAwardTimeoutOperateContent;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutDailyIcon;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutDailyTitleIntro;

  /**
   * bind casts the found view to PeakView without a check. If the layout declares another class
   * under this id, bind fails with ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final PeakView mineIvLifelongAwardTimeoutDailyTitleIntroArrow;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutQuarterIcon;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutQuarterTitleIntro;

  @NonNull
  public final PeakView mineIvLifelongAwardTimeoutQuarterTitleIntroArrow;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutReplenishIcon;

  @NonNull
  public final RadiusLinearLayout mineLlLifelongAwardTimeoutDailyAwardList;

  /**
   * bind casts the view under this id to RadiusTextView. The layout must provide that class here,
   * so it has to match this declared type.
   */
  @NonNull
  public final RadiusTextView mineRcvLifelongAwardTimeoutBottomBg;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager. The caller has to
   * attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView mineRcvLifelongAwardTimeoutQuarterList;

  @NonNull
  public final TextView mineRcvLifelongAwardTimeoutReplenishCardGet;

  @NonNull
  public final ImageView mineRcvLifelongAwardTimeoutReplenishCardPoint;

  /**
   * Built by calling the card binding's own bind on the view found under this id. The card's inner
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final MineLayoutLifelongAwardTimeoutReplenishCardBinding mineRcvLifelongAwardTimeoutReplenishCardSeven;

  /**
   * Same binding class as the other card, but bound from a different id. The two objects are
   * independent and cover separate subtrees.
   */
  @NonNull
  public final MineLayoutLifelongAwardTimeoutReplenishCardBinding mineRcvLifelongAwardTimeoutReplenishCardThirty;

  @NonNull
  public final TextView mineRcvLifelongAwardTimeoutReplenishCardTitle;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutCurrentBalance;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutDailyAwardContent;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutDailyAwardNormal;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutDailyAwardVip;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutDailyTitle;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutDailyWarn;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutOperateContentBg;

  /**
   * Declared as a plain View, and bind does no cast for it, so a view of any class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View mineTvLifelongAwardTimeoutOperateContentLine;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutOperatePay;

  @NonNull
  public final ImageView mineTvLifelongAwardTimeoutOperatePlus;

  @NonNull
  public final ImageView mineTvLifelongAwardTimeoutOperateSub;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterTitle;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterWarn;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutReplenishSubtitle;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutReplenishTitle;

  @NonNull
  public final TitleView mineTvLifelongAwardTimeoutTitle;

  private MineActivityMineLifelongAwardTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mineEtLifelongAwardTimeoutOperateContent,
      @NonNull ImageView mineIvLifelongAwardTimeoutDailyIcon,
      @NonNull ImageView mineIvLifelongAwardTimeoutDailyTitleIntro,
      @NonNull PeakView mineIvLifelongAwardTimeoutDailyTitleIntroArrow,
      @NonNull ImageView mineIvLifelongAwardTimeoutQuarterIcon,
      @NonNull ImageView mineIvLifelongAwardTimeoutQuarterTitleIntro,
      @NonNull PeakView mineIvLifelongAwardTimeoutQuarterTitleIntroArrow,
      @NonNull ImageView mineIvLifelongAwardTimeoutReplenishIcon,
      @NonNull RadiusLinearLayout mineLlLifelongAwardTimeoutDailyAwardList,
      @NonNull RadiusTextView mineRcvLifelongAwardTimeoutBottomBg,
      @NonNull RecyclerView mineRcvLifelongAwardTimeoutQuarterList,
      @NonNull TextView mineRcvLifelongAwardTimeoutReplenishCardGet,
      @NonNull ImageView mineRcvLifelongAwardTimeoutReplenishCardPoint,
      @NonNull MineLayoutLifelongAwardTimeoutReplenishCardBinding mineRcvLifelongAwardTimeoutReplenishCardSeven,
      @NonNull MineLayoutLifelongAwardTimeoutReplenishCardBinding mineRcvLifelongAwardTimeoutReplenishCardThirty,
      @NonNull TextView mineRcvLifelongAwardTimeoutReplenishCardTitle,
      @NonNull TextView mineTvLifelongAwardTimeoutCurrentBalance,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutDailyAwardContent,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutDailyAwardNormal,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutDailyAwardVip,
      @NonNull TextView mineTvLifelongAwardTimeoutDailyTitle,
      @NonNull TextView mineTvLifelongAwardTimeoutDailyWarn,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutOperateContentBg,
      @NonNull View mineTvLifelongAwardTimeoutOperateContentLine,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutOperatePay,
      @NonNull ImageView mineTvLifelongAwardTimeoutOperatePlus,
      @NonNull ImageView mineTvLifelongAwardTimeoutOperateSub,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterTitle,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterWarn,
      @NonNull TextView mineTvLifelongAwardTimeoutReplenishSubtitle,
      @NonNull TextView mineTvLifelongAwardTimeoutReplenishTitle,
      @NonNull TitleView mineTvLifelongAwardTimeoutTitle) {
    // Stores the references as given; later changes made through a field act on the same view
    // objects that sit in the tree.
    this.rootView = rootView;
    this.mineEtLifelongAwardTimeoutOperateContent = mineEtLifelongAwardTimeoutOperateContent;
    this.mineIvLifelongAwardTimeoutDailyIcon = mineIvLifelongAwardTimeoutDailyIcon;
    this.mineIvLifelongAwardTimeoutDailyTitleIntro = mineIvLifelongAwardTimeoutDailyTitleIntro;
    this.mineIvLifelongAwardTimeoutDailyTitleIntroArrow = mineIvLifelongAwardTimeoutDailyTitleIntroArrow;
    this.mineIvLifelongAwardTimeoutQuarterIcon = mineIvLifelongAwardTimeoutQuarterIcon;
    this.mineIvLifelongAwardTimeoutQuarterTitleIntro = mineIvLifelongAwardTimeoutQuarterTitleIntro;
    this.mineIvLifelongAwardTimeoutQuarterTitleIntroArrow = mineIvLifelongAwardTimeoutQuarterTitleIntroArrow;
    this.mineIvLifelongAwardTimeoutReplenishIcon = mineIvLifelongAwardTimeoutReplenishIcon;
    this.mineLlLifelongAwardTimeoutDailyAwardList = mineLlLifelongAwardTimeoutDailyAwardList;
    this.mineRcvLifelongAwardTimeoutBottomBg = mineRcvLifelongAwardTimeoutBottomBg;
    this.mineRcvLifelongAwardTimeoutQuarterList = mineRcvLifelongAwardTimeoutQuarterList;
    this.mineRcvLifelongAwardTimeoutReplenishCardGet = mineRcvLifelongAwardTimeoutReplenishCardGet;
    this.mineRcvLifelongAwardTimeoutReplenishCardPoint = mineRcvLifelongAwardTimeoutReplenishCardPoint;
    this.mineRcvLifelongAwardTimeoutReplenishCardSeven = mineRcvLifelongAwardTimeoutReplenishCardSeven;
    this.mineRcvLifelongAwardTimeoutReplenishCardThirty = mineRcvLifelongAwardTimeoutReplenishCardThirty;
    this.mineRcvLifelongAwardTimeoutReplenishCardTitle = mineRcvLifelongAwardTimeoutReplenishCardTitle;
    this.mineTvLifelongAwardTimeoutCurrentBalance = mineTvLifelongAwardTimeoutCurrentBalance;
    this.mineTvLifelongAwardTimeoutDailyAwardContent = mineTvLifelongAwardTimeoutDailyAwardContent;
    this.mineTvLifelongAwardTimeoutDailyAwardNormal = mineTvLifelongAwardTimeoutDailyAwardNormal;
    this.mineTvLifelongAwardTimeoutDailyAwardVip = mineTvLifelongAwardTimeoutDailyAwardVip;
    this.mineTvLifelongAwardTimeoutDailyTitle = mineTvLifelongAwardTimeoutDailyTitle;
    this.mineTvLifelongAwardTimeoutDailyWarn = mineTvLifelongAwardTimeoutDailyWarn;
    this.mineTvLifelongAwardTimeoutOperateContentBg = mineTvLifelongAwardTimeoutOperateContentBg;
    this.mineTvLifelongAwardTimeoutOperateContentLine = mineTvLifelongAwardTimeoutOperateContentLine;
    this.mineTvLifelongAwardTimeoutOperatePay = mineTvLifelongAwardTimeoutOperatePay;
    this.mineTvLifelongAwardTimeoutOperatePlus = mineTvLifelongAwardTimeoutOperatePlus;
    this.mineTvLifelongAwardTimeoutOperateSub = mineTvLifelongAwardTimeoutOperateSub;
    this.mineTvLifelongAwardTimeoutQuarterTitle = mineTvLifelongAwardTimeoutQuarterTitle;
    this.mineTvLifelongAwardTimeoutQuarterWarn = mineTvLifelongAwardTimeoutQuarterWarn;
    this.mineTvLifelongAwardTimeoutReplenishSubtitle = mineTvLifelongAwardTimeoutReplenishSubtitle;
    this.mineTvLifelongAwardTimeoutReplenishTitle = mineTvLifelongAwardTimeoutReplenishTitle;
    this.mineTvLifelongAwardTimeoutTitle = mineTvLifelongAwardTimeoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call and creates no views.
    return rootView;
  }

  @NonNull
  public static MineActivityMineLifelongAwardTimeoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root stays detached, and because LayoutInflater has no
    // parent, it cannot build layout params from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMineLifelongAwardTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind needs that root. Passing the parent still lets the inflater create
    // layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.mine_activity_mine_lifelong_award_timeout, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException
    // before bind runs, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static MineActivityMineLifelongAwardTimeoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves exactly the failing id
    // there. For example, if the daily icon is missing, the block exits at its check with id set
    // to mine_iv_lifelong_award_timeout_daily_icon. The later lookups never run, and control skips
    // the return and reaches the error code below the block.
    missingId: {
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // counts, including inside included layouts.
      id = R.id.mine_et_lifelong_award_timeout_operate_content;
      // The cast is unchecked. A view of the wrong class under this id throws ClassCastException
      // here instead of taking the missing-id path.
      EditText mineEtLifelongAwardTimeoutOperateContent = (EditText) rootView.findViewById(id);
      if (mineEtLifelongAwardTimeoutOperateContent == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_daily_icon;
      ImageView mineIvLifelongAwardTimeoutDailyIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutDailyIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_daily_title_intro;
      ImageView mineIvLifelongAwardTimeoutDailyTitleIntro = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutDailyTitleIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_daily_title_intro_arrow;
      PeakView mineIvLifelongAwardTimeoutDailyTitleIntroArrow = (PeakView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutDailyTitleIntroArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_quarter_icon;
      ImageView mineIvLifelongAwardTimeoutQuarterIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutQuarterIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_quarter_title_intro;
      ImageView mineIvLifelongAwardTimeoutQuarterTitleIntro = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutQuarterTitleIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_quarter_title_intro_arrow;
      PeakView mineIvLifelongAwardTimeoutQuarterTitleIntroArrow = (PeakView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutQuarterTitleIntroArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_replenish_icon;
      ImageView mineIvLifelongAwardTimeoutReplenishIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutReplenishIcon == null) {
        break missingId;
      }

      id = R.id.mine_ll_lifelong_award_timeout_daily_award_list;
      RadiusLinearLayout mineLlLifelongAwardTimeoutDailyAwardList = (RadiusLinearLayout) rootView.findViewById(id);
      if (mineLlLifelongAwardTimeoutDailyAwardList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_timeout_bottom_bg;
      RadiusTextView mineRcvLifelongAwardTimeoutBottomBg = (RadiusTextView) rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_timeout_quarter_list;
      RecyclerView mineRcvLifelongAwardTimeoutQuarterList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutQuarterList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_timeout_replenish_card_get;
      TextView mineRcvLifelongAwardTimeoutReplenishCardGet = (TextView) rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutReplenishCardGet == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_timeout_replenish_card_point;
      ImageView mineRcvLifelongAwardTimeoutReplenishCardPoint = (ImageView) rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutReplenishCardPoint == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_timeout_replenish_card_seven;
      // The included card's root is found as a plain View with no cast. Whatever the nested bind
      // throws for that subtree escapes from this method too, before the remaining lookups run.
      View mineRcvLifelongAwardTimeoutReplenishCardSeven = rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutReplenishCardSeven == null) {
        break missingId;
      }
      // The nested binding is built inside the block right after its root is found. If a later id
      // is missing, this object is simply dropped along with the other locals.
      MineLayoutLifelongAwardTimeoutReplenishCardBinding binding_mineRcvLifelongAwardTimeoutReplenishCardSeven = MineLayoutLifelongAwardTimeoutReplenishCardBinding.bind(mineRcvLifelongAwardTimeoutReplenishCardSeven);

      id = R.id.mine_rcv_lifelong_award_timeout_replenish_card_thirty;
      // The second card is looked up by its own id, so it gets a separate nested binding even
      // though its class matches the previous one.
      View mineRcvLifelongAwardTimeoutReplenishCardThirty = rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutReplenishCardThirty == null) {
        break missingId;
      }
      // Binds the second card's subtree with the same nested bind as the first card, so both
      // follow the same rules for their inner views.
      MineLayoutLifelongAwardTimeoutReplenishCardBinding binding_mineRcvLifelongAwardTimeoutReplenishCardThirty = MineLayoutLifelongAwardTimeoutReplenishCardBinding.bind(mineRcvLifelongAwardTimeoutReplenishCardThirty);

      id = R.id.mine_rcv_lifelong_award_timeout_replenish_card_title;
      TextView mineRcvLifelongAwardTimeoutReplenishCardTitle = (TextView) rootView.findViewById(id);
      if (mineRcvLifelongAwardTimeoutReplenishCardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_current_balance;
      TextView mineTvLifelongAwardTimeoutCurrentBalance = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutCurrentBalance == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_daily_award_content;
      RadiusTextView mineTvLifelongAwardTimeoutDailyAwardContent = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_daily_award_normal;
      RadiusTextView mineTvLifelongAwardTimeoutDailyAwardNormal = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardNormal == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_daily_award_vip;
      RadiusTextView mineTvLifelongAwardTimeoutDailyAwardVip = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardVip == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_daily_title;
      TextView mineTvLifelongAwardTimeoutDailyTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_daily_warn;
      TextView mineTvLifelongAwardTimeoutDailyWarn = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyWarn == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_operate_content_bg;
      RadiusTextView mineTvLifelongAwardTimeoutOperateContentBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutOperateContentBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_operate_content_line;
      // No cast here, matching the field's plain View type.
      View mineTvLifelongAwardTimeoutOperateContentLine = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutOperateContentLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_operate_pay;
      RadiusTextView mineTvLifelongAwardTimeoutOperatePay = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutOperatePay == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_operate_plus;
      ImageView mineTvLifelongAwardTimeoutOperatePlus = (ImageView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutOperatePlus == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_operate_sub;
      ImageView mineTvLifelongAwardTimeoutOperateSub = (ImageView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutOperateSub == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_title;
      TextView mineTvLifelongAwardTimeoutQuarterTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_warn;
      TextView mineTvLifelongAwardTimeoutQuarterWarn = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterWarn == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_subtitle;
      TextView mineTvLifelongAwardTimeoutReplenishSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_title;
      TextView mineTvLifelongAwardTimeoutReplenishTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_title;
      // This is the last lookup. If it is non-null, all thirty-two views, including both card
      // roots, were found.
      TitleView mineTvLifelongAwardTimeoutTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutTitle == null) {
        break missingId;
      }

      // Reached only when no break was taken. rootView is cast to ConstraintLayout only at this
      // point, so a wrong root class surfaces only after every id check has passed.
      return new MineActivityMineLifelongAwardTimeoutBinding((ConstraintLayout) rootView,
          mineEtLifelongAwardTimeoutOperateContent, mineIvLifelongAwardTimeoutDailyIcon,
          mineIvLifelongAwardTimeoutDailyTitleIntro, mineIvLifelongAwardTimeoutDailyTitleIntroArrow,
          mineIvLifelongAwardTimeoutQuarterIcon, mineIvLifelongAwardTimeoutQuarterTitleIntro,
          mineIvLifelongAwardTimeoutQuarterTitleIntroArrow, mineIvLifelongAwardTimeoutReplenishIcon,
          mineLlLifelongAwardTimeoutDailyAwardList, mineRcvLifelongAwardTimeoutBottomBg,
          mineRcvLifelongAwardTimeoutQuarterList, mineRcvLifelongAwardTimeoutReplenishCardGet,
          mineRcvLifelongAwardTimeoutReplenishCardPoint, binding_mineRcvLifelongAwardTimeoutReplenishCardSeven,
          binding_mineRcvLifelongAwardTimeoutReplenishCardThirty,
          mineRcvLifelongAwardTimeoutReplenishCardTitle, mineTvLifelongAwardTimeoutCurrentBalance,
          mineTvLifelongAwardTimeoutDailyAwardContent, mineTvLifelongAwardTimeoutDailyAwardNormal,
          mineTvLifelongAwardTimeoutDailyAwardVip, mineTvLifelongAwardTimeoutDailyTitle,
          mineTvLifelongAwardTimeoutDailyWarn, mineTvLifelongAwardTimeoutOperateContentBg,
          mineTvLifelongAwardTimeoutOperateContentLine, mineTvLifelongAwardTimeoutOperatePay,
          mineTvLifelongAwardTimeoutOperatePlus, mineTvLifelongAwardTimeoutOperateSub,
          mineTvLifelongAwardTimeoutQuarterTitle, mineTvLifelongAwardTimeoutQuarterWarn,
          mineTvLifelongAwardTimeoutReplenishSubtitle, mineTvLifelongAwardTimeoutReplenishTitle,
          mineTvLifelongAwardTimeoutTitle);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full resource
    // name, so the message names the id instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message of the form "Missing required view with ID:
    // package:id/mine_tv_lifelong_award_timeout_title" when that last view is the one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
