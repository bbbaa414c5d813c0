/*
 * Holds typed references to every view this binding needs from the game_dialog_lucky_bag layout,
 * so callers read fields instead of calling findViewById themselves. An instance comes from
 * inflate, which creates the layout and hands its root to bind, or from bind called directly on a
 * view already inflated from that layout. bind resolves each required id in a fixed order and
 * stops at the first one that is absent. Otherwise it passes every result to the private
 * constructor, which only stores them. All fields are final, so the references stay fixed to the
 * views found at bind time.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.NodeProgressView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

/**
 * Instances are created only through bind, because the constructor is private, so a binding never
 * exists with a required view reference left null.
 */
public final class GameDialogLuckyBagBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind stores this same object in
   * gameClLuckyBagRoot.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final Banner gameBannerLuckyBagAwardList;

  @NonNull
  public final DrawableIndicator gameBannerLuckyBagAwardListIndicator;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final RadiusConstraintLayout gameClLuckyBagRoot;

  @NonNull
  public final ConstraintLayout gameClLuckyBagScrollContentRoot;

  @NonNull
  public final ConstraintLayout gameClLuckyBagTopRoot;

  @NonNull
  public final ImageView gameIvLuckyBagCenterIcon;

  @NonNull
  public final ImageView gameIvLuckyBagOpenLoading;

  @NonNull
  public final ImageView gameIvLuckyBagTopBg;

  @NonNull
  public final ImageView gameIvLuckyBagTopClose;

  /**
   * Typed as plain View, so only base View methods are available without a cast;
   * gameTvLuckyBagTopArrowBottomPoint is typed the same way.
   */
  @NonNull
  public final View gameIvLuckyBagTopCloseMark;

  @NonNull
  public final ImageView gameIvLuckyBagTopTitle;

  @NonNull
  public final NestedScrollView gameNsvLuckyBag;

  @NonNull
  public final NodeProgressView gamePrLuckyBagTopProgress;

  @NonNull
  public final ImageView gameTvLuckyBagArrow;

  @NonNull
  public final RadiusTextView gameTvLuckyBagBottomAwardListBg;

  @NonNull
  public final TextView gameTvLuckyBagBottomMsg;

  @NonNull
  public final TextView gameTvLuckyBagCenterCount;

  @NonNull
  public final TextView gameTvLuckyBagFoot;

  @NonNull
  public final RadiusTextView gameTvLuckyBagListOfAward;

  @NonNull
  public final RadiusTextView gameTvLuckyBagMyAward;

  @NonNull
  public final RadiusTextView gameTvLuckyBagOpenBg;

  @NonNull
  public final TextView gameTvLuckyBagOpenStatus;

  @NonNull
  public final View gameTvLuckyBagTopArrowBottomPoint;

  @NonNull
  public final TextView gameTvLuckyBagTopDesc;

  @NonNull
  public final RadiusTextView gameTvLuckyBagTopDescTitle;

  @NonNull
  public final TextView gameTvLuckyBagTopRange;

  @NonNull
  public final RadiusTextView gameTvLuckyBagTopRangeTitle;

  @NonNull
  public final RadiusTextView gameTvLuckyBagTopRule;

  @NonNull
  public final TextView gameTvLuckyBagTopTime;

  @NonNull
  public final RadiusTextView gameTvLuckyBagTopTimeTitle;

  @NonNull
  public final RadiusTextView gameTvLuckyBagTopTip;

  @NonNull
  public final ImageView gameTvLuckyBagTopTipIcon;

  @NonNull
  public final ImageView gameTvLuckyBagTopTipIconFoot;

  /**
   * Stores each argument unchanged; all null checking happens in bind before this runs, and the
   * NonNull annotations document that contract but do not enforce it at run time.
   */
  private GameDialogLuckyBagBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull Banner gameBannerLuckyBagAwardList,
      @NonNull DrawableIndicator gameBannerLuckyBagAwardListIndicator,
      @NonNull RadiusConstraintLayout gameClLuckyBagRoot,
      @NonNull ConstraintLayout gameClLuckyBagScrollContentRoot,
      @NonNull ConstraintLayout gameClLuckyBagTopRoot, @NonNull ImageView gameIvLuckyBagCenterIcon,
      @NonNull ImageView gameIvLuckyBagOpenLoading, @NonNull ImageView gameIvLuckyBagTopBg,
      @NonNull ImageView gameIvLuckyBagTopClose, @NonNull View gameIvLuckyBagTopCloseMark,
      @NonNull ImageView gameIvLuckyBagTopTitle, @NonNull NestedScrollView gameNsvLuckyBag,
      @NonNull NodeProgressView gamePrLuckyBagTopProgress, @NonNull ImageView gameTvLuckyBagArrow,
      @NonNull RadiusTextView gameTvLuckyBagBottomAwardListBg,
      @NonNull TextView gameTvLuckyBagBottomMsg, @NonNull TextView gameTvLuckyBagCenterCount,
      @NonNull TextView gameTvLuckyBagFoot, @NonNull RadiusTextView gameTvLuckyBagListOfAward,
      @NonNull RadiusTextView gameTvLuckyBagMyAward, @NonNull RadiusTextView gameTvLuckyBagOpenBg,
      @NonNull TextView gameTvLuckyBagOpenStatus,
      @NonNull View gameTvLuckyBagTopArrowBottomPoint, @NonNull TextView gameTvLuckyBagTopDesc,
      @NonNull RadiusTextView gameTvLuckyBagTopDescTitle, @NonNull TextView gameTvLuckyBagTopRange,
      @NonNull RadiusTextView gameTvLuckyBagTopRangeTitle, @NonNull RadiusTextView gameTvLuckyBagTopRule,
      @NonNull TextView gameTvLuckyBagTopTime, @NonNull RadiusTextView gameTvLuckyBagTopTimeTitle,
      @NonNull RadiusTextView gameTvLuckyBagTopTip, @NonNull ImageView gameTvLuckyBagTopTipIcon,
      @NonNull ImageView gameTvLuckyBagTopTipIconFoot) {
    this.rootView = rootView;
    this.gameBannerLuckyBagAwardList = gameBannerLuckyBagAwardList;
    this.gameBannerLuckyBagAwardListIndicator = gameBannerLuckyBagAwardListIndicator;
    this.gameClLuckyBagRoot = gameClLuckyBagRoot;
    this.gameClLuckyBagScrollContentRoot = gameClLuckyBagScrollContentRoot;
    this.gameClLuckyBagTopRoot = gameClLuckyBagTopRoot;
    this.gameIvLuckyBagCenterIcon = gameIvLuckyBagCenterIcon;
    this.gameIvLuckyBagOpenLoading = gameIvLuckyBagOpenLoading;
    this.gameIvLuckyBagTopBg = gameIvLuckyBagTopBg;
    this.gameIvLuckyBagTopClose = gameIvLuckyBagTopClose;
    this.gameIvLuckyBagTopCloseMark = gameIvLuckyBagTopCloseMark;
    this.gameIvLuckyBagTopTitle = gameIvLuckyBagTopTitle;
    this.gameNsvLuckyBag = gameNsvLuckyBag;
    this.gamePrLuckyBagTopProgress = gamePrLuckyBagTopProgress;
    this.gameTvLuckyBagArrow = gameTvLuckyBagArrow;
    this.gameTvLuckyBagBottomAwardListBg = gameTvLuckyBagBottomAwardListBg;
    this.gameTvLuckyBagBottomMsg = gameTvLuckyBagBottomMsg;
    this.gameTvLuckyBagCenterCount = gameTvLuckyBagCenterCount;
    this.gameTvLuckyBagFoot = gameTvLuckyBagFoot;
    this.gameTvLuckyBagListOfAward = gameTvLuckyBagListOfAward;
    this.gameTvLuckyBagMyAward = gameTvLuckyBagMyAward;
    this.gameTvLuckyBagOpenBg = gameTvLuckyBagOpenBg;
    this.gameTvLuckyBagOpenStatus = gameTvLuckyBagOpenStatus;
    this.gameTvLuckyBagTopArrowBottomPoint = gameTvLuckyBagTopArrowBottomPoint;
    this.gameTvLuckyBagTopDesc = gameTvLuckyBagTopDesc;
    this.gameTvLuckyBagTopDescTitle = gameTvLuckyBagTopDescTitle;
    this.gameTvLuckyBagTopRange = gameTvLuckyBagTopRange;
    this.gameTvLuckyBagTopRangeTitle = gameTvLuckyBagTopRangeTitle;
    this.gameTvLuckyBagTopRule = gameTvLuckyBagTopRule;
    this.gameTvLuckyBagTopTime = gameTvLuckyBagTopTime;
    this.gameTvLuckyBagTopTimeTitle = gameTvLuckyBagTopTimeTitle;
    this.gameTvLuckyBagTopTip = gameTvLuckyBagTopTip;
    this.gameTvLuckyBagTopTipIcon = gameTvLuckyBagTopTipIcon;
    this.gameTvLuckyBagTopTipIconFoot = gameTvLuckyBagTopTipIconFoot;
  }

  /**
   * The covariant override returns the narrower RadiusConstraintLayout type in place of the View
   * that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against, and the view is returned detached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static GameDialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so inflate
    // returns the layout's own root rather than the parent; passing parent still lets the root's
    // layout_ attributes produce LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.game_dialog_lucky_bag, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree still goes through bind, so a layout that lacks any required id fails here,
    // just as binding an existing view would.
    return bind(root);
  }

  /**
   * Works on any view whose root is a RadiusConstraintLayout and whose hierarchy carries all the
   * ids below; a root of another type fails with ClassCastException at the cast, and an absent id
   * fails with NullPointerException, whichever check is reached first.
   */
  @NonNull
  public static GameDialogLuckyBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was not found; for example, if the banner and indicator are found but the scroll
    // content root is not, id holds game_cl_lucky_bag_scroll_content_root when the throw is
    // reached.
    missingId: {
      id = R.id.game_banner_lucky_bag_award_list;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local variable's type, so a view with this id but an incompatible class fails with
      // ClassCastException rather than returning null.
      Banner gameBannerLuckyBagAwardList = rootView.findViewById(id);
      if (gameBannerLuckyBagAwardList == null) {
        break missingId;
      }

      id = R.id.game_banner_lucky_bag_award_list_indicator;
      DrawableIndicator gameBannerLuckyBagAwardListIndicator = rootView.findViewById(id);
      if (gameBannerLuckyBagAwardListIndicator == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, so no missing-view check applies to it; this
      // cast runs after the first two lookups, so a missing banner or indicator is reported before
      // a wrong root type.
      RadiusConstraintLayout gameClLuckyBagRoot = (RadiusConstraintLayout) rootView;

      id = R.id.game_cl_lucky_bag_scroll_content_root;
      ConstraintLayout gameClLuckyBagScrollContentRoot = rootView.findViewById(id);
      if (gameClLuckyBagScrollContentRoot == null) {
        break missingId;
      }

      id = R.id.game_cl_lucky_bag_top_root;
      ConstraintLayout gameClLuckyBagTopRoot = rootView.findViewById(id);
      if (gameClLuckyBagTopRoot == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_center_icon;
      ImageView gameIvLuckyBagCenterIcon = rootView.findViewById(id);
      if (gameIvLuckyBagCenterIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_open_loading;
      ImageView gameIvLuckyBagOpenLoading = rootView.findViewById(id);
      if (gameIvLuckyBagOpenLoading == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_top_bg;
      ImageView gameIvLuckyBagTopBg = rootView.findViewById(id);
      if (gameIvLuckyBagTopBg == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_top_close;
      ImageView gameIvLuckyBagTopClose = rootView.findViewById(id);
      if (gameIvLuckyBagTopClose == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes the check.
      id = R.id.game_iv_lucky_bag_top_close_mark;
      View gameIvLuckyBagTopCloseMark = rootView.findViewById(id);
      if (gameIvLuckyBagTopCloseMark == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_top_title;
      ImageView gameIvLuckyBagTopTitle = rootView.findViewById(id);
      if (gameIvLuckyBagTopTitle == null) {
        break missingId;
      }

      id = R.id.game_nsv_lucky_bag;
      NestedScrollView gameNsvLuckyBag = rootView.findViewById(id);
      if (gameNsvLuckyBag == null) {
        break missingId;
      }

      id = R.id.game_pr_lucky_bag_top_progress;
      NodeProgressView gamePrLuckyBagTopProgress = rootView.findViewById(id);
      if (gamePrLuckyBagTopProgress == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_arrow;
      ImageView gameTvLuckyBagArrow = rootView.findViewById(id);
      if (gameTvLuckyBagArrow == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_bottom_award_list_bg;
      RadiusTextView gameTvLuckyBagBottomAwardListBg = rootView.findViewById(id);
      if (gameTvLuckyBagBottomAwardListBg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_bottom_msg;
      TextView gameTvLuckyBagBottomMsg = rootView.findViewById(id);
      if (gameTvLuckyBagBottomMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_center_count;
      TextView gameTvLuckyBagCenterCount = rootView.findViewById(id);
      if (gameTvLuckyBagCenterCount == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_foot;
      TextView gameTvLuckyBagFoot = rootView.findViewById(id);
      if (gameTvLuckyBagFoot == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_list_of_award;
      RadiusTextView gameTvLuckyBagListOfAward = rootView.findViewById(id);
      if (gameTvLuckyBagListOfAward == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_my_award;
      RadiusTextView gameTvLuckyBagMyAward = rootView.findViewById(id);
      if (gameTvLuckyBagMyAward == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_open_bg;
      RadiusTextView gameTvLuckyBagOpenBg = rootView.findViewById(id);
      if (gameTvLuckyBagOpenBg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_open_status;
      TextView gameTvLuckyBagOpenStatus = rootView.findViewById(id);
      if (gameTvLuckyBagOpenStatus == null) {
        break missingId;
      }

      // Also fetched as a plain View, so only the presence of the id is checked, not the view's
      // class.
      id = R.id.game_tv_lucky_bag_top_arrow_bottom_point;
      View gameTvLuckyBagTopArrowBottomPoint = rootView.findViewById(id);
      if (gameTvLuckyBagTopArrowBottomPoint == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_desc;
      TextView gameTvLuckyBagTopDesc = rootView.findViewById(id);
      if (gameTvLuckyBagTopDesc == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_desc_title;
      RadiusTextView gameTvLuckyBagTopDescTitle = rootView.findViewById(id);
      if (gameTvLuckyBagTopDescTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_range;
      TextView gameTvLuckyBagTopRange = rootView.findViewById(id);
      if (gameTvLuckyBagTopRange == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_range_title;
      RadiusTextView gameTvLuckyBagTopRangeTitle = rootView.findViewById(id);
      if (gameTvLuckyBagTopRangeTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_rule;
      RadiusTextView gameTvLuckyBagTopRule = rootView.findViewById(id);
      if (gameTvLuckyBagTopRule == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_time;
      TextView gameTvLuckyBagTopTime = rootView.findViewById(id);
      if (gameTvLuckyBagTopTime == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_time_title;
      RadiusTextView gameTvLuckyBagTopTimeTitle = rootView.findViewById(id);
      if (gameTvLuckyBagTopTimeTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_tip;
      RadiusTextView gameTvLuckyBagTopTip = rootView.findViewById(id);
      if (gameTvLuckyBagTopTip == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_top_tip_icon;
      ImageView gameTvLuckyBagTopTipIcon = rootView.findViewById(id);
      if (gameTvLuckyBagTopTipIcon == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only when it and all
      // earlier lookups have found a view.
      id = R.id.game_tv_lucky_bag_top_tip_icon_foot;
      ImageView gameTvLuckyBagTopTipIconFoot = rootView.findViewById(id);
      if (gameTvLuckyBagTopTipIconFoot == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so rootView and gameClLuckyBagRoot end up
      // pointing at one view.
      return new GameDialogLuckyBagBinding((RadiusConstraintLayout) rootView,
          gameBannerLuckyBagAwardList, gameBannerLuckyBagAwardListIndicator, gameClLuckyBagRoot,
          gameClLuckyBagScrollContentRoot, gameClLuckyBagTopRoot, gameIvLuckyBagCenterIcon,
          gameIvLuckyBagOpenLoading, gameIvLuckyBagTopBg, gameIvLuckyBagTopClose,
          gameIvLuckyBagTopCloseMark, gameIvLuckyBagTopTitle, gameNsvLuckyBag,
          gamePrLuckyBagTopProgress, gameTvLuckyBagArrow, gameTvLuckyBagBottomAwardListBg,
          gameTvLuckyBagBottomMsg, gameTvLuckyBagCenterCount, gameTvLuckyBagFoot,
          gameTvLuckyBagListOfAward, gameTvLuckyBagMyAward, gameTvLuckyBagOpenBg,
          gameTvLuckyBagOpenStatus, gameTvLuckyBagTopArrowBottomPoint, gameTvLuckyBagTopDesc,
          gameTvLuckyBagTopDescTitle, gameTvLuckyBagTopRange, gameTvLuckyBagTopRangeTitle,
          gameTvLuckyBagTopRule, gameTvLuckyBagTopTime, gameTvLuckyBagTopTimeTitle,
          gameTvLuckyBagTopTip, gameTvLuckyBagTopTipIcon, gameTvLuckyBagTopTipIconFoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view, and only the first missing
    // one, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull contract on bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
