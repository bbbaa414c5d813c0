/*
 * Holds typed references to the views of the game_dialog_queue_select layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id in a fixed order and calls the private constructor only
 * when all of them are present; it can also be called directly on a tree inflated elsewhere. The
 * instance keeps the root as a ConstraintLayout, returned by getRoot, and exposes each child view
 * as a public final field that never changes after construction. A missing id ends binding with an
 * exception that names that id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class GameDialogQueueSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind refuses to build an
   * instance while any of these views is missing.
   */
  @NonNull
  public final RadiusTextView gameClQueueBannerRoot;

  @NonNull
  public final RadiusConstraintLayout gameClQueueRecommend;

  @NonNull
  public final RadiusConstraintLayout gameClQueueTopRoot;

  @NonNull
  public final FrameLayout gameFlQueueBannerContent;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references, so one call shows or hides a whole set of views rather than a single widget.
   */
  @NonNull
  public final Group gameGroupOpenVip;

  @NonNull
  public final ImageView gameIvQueueBannerLeftBridge;

  @NonNull
  public final ImageView gameIvQueueBannerRightBridge;

  @NonNull
  public final ImageView gameIvQueueCancel;

  @NonNull
  public final ImageView gameIvQueueLoading;

  @NonNull
  public final ConstraintLayout gameQueueClChooseRoot;

  /**
   * Also a Group, so its visibility setting spreads to each view it references in the layout.
   */
  @NonNull
  public final Group gameQueueGExpressway;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the code using the
   * binding must attach them before any items can show.
   */
  @NonNull
  public final RecyclerView gameQueueRecommendList;

  @NonNull
  public final TextView gameQueueRecommendTvMore;

  @NonNull
  public final TextView gameQueueRecommendTvTitle;

  @NonNull
  public final RadiusTextView gameQueueTvExpresswayBg;

  @NonNull
  public final ImageView gameQueueTvExpresswayIcon;

  @NonNull
  public final TextView gameQueueTvExpresswayIndex;

  @NonNull
  public final TextView gameQueueTvExpresswayTitle;

  @NonNull
  public final TextView gameQueueTvExpresswayWarn;

  @NonNull
  public final TextView gameQueueTvLeft;

  @NonNull
  public final TextView gameQueueTvPredictTime;

  @NonNull
  public final TextView gameQueueTvQueueIndex;

  @NonNull
  public final TextView gameQueueTvRight;

  @NonNull
  public final RadiusTextView gameQueueTvTip;

  @NonNull
  public final RadiusTextView gameTvFuckQueueingTitle;

  @NonNull
  public final RadiusTextView gameTvOpenVipBg;

  @NonNull
  public final ImageView gameTvOpenVipIcon;

  @NonNull
  public final TextView gameTvOpenVipTitle;

  @NonNull
  public final TextView gameTvOpenVipWarn;

  @NonNull
  public final RadiusTextView gameTvQueueBg;

  @NonNull
  public final RadiusTextView gameTvQueueMini;

  @NonNull
  public final TextView gameTvQueueTypeTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameVQueueBannerPoint;

  /**
   * Only stores the views it receives and checks none of them itself, relying on bind's null
   * checks having run first.
   */
  private GameDialogQueueSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameClQueueBannerRoot,
      @NonNull RadiusConstraintLayout gameClQueueRecommend,
      @NonNull RadiusConstraintLayout gameClQueueTopRoot,
      @NonNull FrameLayout gameFlQueueBannerContent, @NonNull Group gameGroupOpenVip,
      @NonNull ImageView gameIvQueueBannerLeftBridge,
      @NonNull ImageView gameIvQueueBannerRightBridge, @NonNull ImageView gameIvQueueCancel,
      @NonNull ImageView gameIvQueueLoading, @NonNull ConstraintLayout gameQueueClChooseRoot,
      @NonNull Group gameQueueGExpressway, @NonNull RecyclerView gameQueueRecommendList,
      @NonNull TextView gameQueueRecommendTvMore, @NonNull TextView gameQueueRecommendTvTitle,
      @NonNull RadiusTextView gameQueueTvExpresswayBg, @NonNull ImageView gameQueueTvExpresswayIcon,
      @NonNull TextView gameQueueTvExpresswayIndex, @NonNull TextView gameQueueTvExpresswayTitle,
      @NonNull TextView gameQueueTvExpresswayWarn, @NonNull TextView gameQueueTvLeft,
      @NonNull TextView gameQueueTvPredictTime, @NonNull TextView gameQueueTvQueueIndex,
      @NonNull TextView gameQueueTvRight, @NonNull RadiusTextView gameQueueTvTip,
      @NonNull RadiusTextView gameTvFuckQueueingTitle, @NonNull RadiusTextView gameTvOpenVipBg,
      @NonNull ImageView gameTvOpenVipIcon, @NonNull TextView gameTvOpenVipTitle,
      @NonNull TextView gameTvOpenVipWarn, @NonNull RadiusTextView gameTvQueueBg,
      @NonNull RadiusTextView gameTvQueueMini, @NonNull TextView gameTvQueueTypeTitle,
      @NonNull View gameVQueueBannerPoint) {
    this.rootView = rootView;
    this.gameClQueueBannerRoot = gameClQueueBannerRoot;
    this.gameClQueueRecommend = gameClQueueRecommend;
    this.gameClQueueTopRoot = gameClQueueTopRoot;
    this.gameFlQueueBannerContent = gameFlQueueBannerContent;
    this.gameGroupOpenVip = gameGroupOpenVip;
    this.gameIvQueueBannerLeftBridge = gameIvQueueBannerLeftBridge;
    this.gameIvQueueBannerRightBridge = gameIvQueueBannerRightBridge;
    this.gameIvQueueCancel = gameIvQueueCancel;
    this.gameIvQueueLoading = gameIvQueueLoading;
    this.gameQueueClChooseRoot = gameQueueClChooseRoot;
    this.gameQueueGExpressway = gameQueueGExpressway;
    this.gameQueueRecommendList = gameQueueRecommendList;
    this.gameQueueRecommendTvMore = gameQueueRecommendTvMore;
    this.gameQueueRecommendTvTitle = gameQueueRecommendTvTitle;
    this.gameQueueTvExpresswayBg = gameQueueTvExpresswayBg;
    this.gameQueueTvExpresswayIcon = gameQueueTvExpresswayIcon;
    this.gameQueueTvExpresswayIndex = gameQueueTvExpresswayIndex;
    this.gameQueueTvExpresswayTitle = gameQueueTvExpresswayTitle;
    this.gameQueueTvExpresswayWarn = gameQueueTvExpresswayWarn;
    this.gameQueueTvLeft = gameQueueTvLeft;
    this.gameQueueTvPredictTime = gameQueueTvPredictTime;
    this.gameQueueTvQueueIndex = gameQueueTvQueueIndex;
    this.gameQueueTvRight = gameQueueTvRight;
    this.gameQueueTvTip = gameQueueTvTip;
    this.gameTvFuckQueueingTitle = gameTvFuckQueueingTitle;
    this.gameTvOpenVipBg = gameTvOpenVipBg;
    this.gameTvOpenVipIcon = gameTvOpenVipIcon;
    this.gameTvOpenVipTitle = gameTvOpenVipTitle;
    this.gameTvOpenVipWarn = gameTvOpenVipWarn;
    this.gameTvQueueBg = gameTvQueueBg;
    this.gameTvQueueMini = gameTvQueueMini;
    this.gameTvQueueTypeTitle = gameTvQueueTypeTitle;
    this.gameVQueueBannerPoint = gameVQueueBannerPoint;
  }

  /**
   * Returns the same root object that was inflated or passed to bind, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The root's layout
   * parameters are therefore not resolved against any container.
   */
  @NonNull
  public static GameDialogQueueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that layout parameters can be created for the root,
   * always with attach set to false, and adds the root itself afterwards. Inflating with attach
   * true would make the inflater return the parent instead of the layout root, and bind needs the
   * layout root.
   */
  @NonNull
  public static GameDialogQueueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_dialog_queue_select, parent, false);
    // When attachToParent is true the parent must be non-null despite the Nullable annotation,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already attached
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids.
   * findViewById searches the whole subtree, so the views may sit at any depth. The lookup order
   * only decides which id is reported when several are absent.
   */
  @NonNull
  public static GameDialogQueueSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still holds the id that was just tried.
    missingId: {
      // Example: if the first two lookups succeed and game_cl_queue_top_root is absent, the break
      // leaves id set to that id, the exception message names it, and the later lookups never run.
      id = R.id.game_cl_queue_banner_root;
      RadiusTextView gameClQueueBannerRoot = rootView.findViewById(id);
      if (gameClQueueBannerRoot == null) {
        break missingId;
      }

      id = R.id.game_cl_queue_recommend;
      RadiusConstraintLayout gameClQueueRecommend = rootView.findViewById(id);
      if (gameClQueueRecommend == null) {
        break missingId;
      }

      id = R.id.game_cl_queue_top_root;
      RadiusConstraintLayout gameClQueueTopRoot = rootView.findViewById(id);
      if (gameClQueueTopRoot == null) {
        break missingId;
      }

      id = R.id.game_fl_queue_banner_content;
      FrameLayout gameFlQueueBannerContent = rootView.findViewById(id);
      if (gameFlQueueBannerContent == null) {
        break missingId;
      }

      id = R.id.game_group_open_vip;
      Group gameGroupOpenVip = rootView.findViewById(id);
      if (gameGroupOpenVip == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_banner_left_bridge;
      ImageView gameIvQueueBannerLeftBridge = rootView.findViewById(id);
      if (gameIvQueueBannerLeftBridge == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_banner_right_bridge;
      ImageView gameIvQueueBannerRightBridge = rootView.findViewById(id);
      if (gameIvQueueBannerRightBridge == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_cancel;
      ImageView gameIvQueueCancel = rootView.findViewById(id);
      if (gameIvQueueCancel == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_loading;
      ImageView gameIvQueueLoading = rootView.findViewById(id);
      if (gameIvQueueLoading == null) {
        break missingId;
      }

      id = R.id.game_queue_cl_choose_root;
      ConstraintLayout gameQueueClChooseRoot = rootView.findViewById(id);
      if (gameQueueClChooseRoot == null) {
        break missingId;
      }

      // A Group is found like any other child because it is itself a View placed in the layout.
      id = R.id.game_queue_g_expressway;
      Group gameQueueGExpressway = rootView.findViewById(id);
      if (gameQueueGExpressway == null) {
        break missingId;
      }

      id = R.id.game_queue_recommend_list;
      RecyclerView gameQueueRecommendList = rootView.findViewById(id);
      if (gameQueueRecommendList == null) {
        break missingId;
      }

      id = R.id.game_queue_recommend_tv_more;
      TextView gameQueueRecommendTvMore = rootView.findViewById(id);
      if (gameQueueRecommendTvMore == null) {
        break missingId;
      }

      id = R.id.game_queue_recommend_tv_title;
      TextView gameQueueRecommendTvTitle = rootView.findViewById(id);
      if (gameQueueRecommendTvTitle == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_expressway_bg;
      RadiusTextView gameQueueTvExpresswayBg = rootView.findViewById(id);
      if (gameQueueTvExpresswayBg == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_expressway_icon;
      ImageView gameQueueTvExpresswayIcon = rootView.findViewById(id);
      if (gameQueueTvExpresswayIcon == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_expressway_index;
      TextView gameQueueTvExpresswayIndex = rootView.findViewById(id);
      if (gameQueueTvExpresswayIndex == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_expressway_title;
      TextView gameQueueTvExpresswayTitle = rootView.findViewById(id);
      if (gameQueueTvExpresswayTitle == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_expressway_warn;
      TextView gameQueueTvExpresswayWarn = rootView.findViewById(id);
      if (gameQueueTvExpresswayWarn == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_left;
      TextView gameQueueTvLeft = rootView.findViewById(id);
      if (gameQueueTvLeft == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_predict_time;
      TextView gameQueueTvPredictTime = rootView.findViewById(id);
      if (gameQueueTvPredictTime == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_queue_index;
      TextView gameQueueTvQueueIndex = rootView.findViewById(id);
      if (gameQueueTvQueueIndex == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_right;
      TextView gameQueueTvRight = rootView.findViewById(id);
      if (gameQueueTvRight == null) {
        break missingId;
      }

      id = R.id.game_queue_tv_tip;
      RadiusTextView gameQueueTvTip = rootView.findViewById(id);
      if (gameQueueTvTip == null) {
        break missingId;
      }

      id = R.id.game_tv_fuck_queueing_title;
      RadiusTextView gameTvFuckQueueingTitle = rootView.findViewById(id);
      if (gameTvFuckQueueingTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_open_vip_bg;
      RadiusTextView gameTvOpenVipBg = rootView.findViewById(id);
      if (gameTvOpenVipBg == null) {
        break missingId;
      }

      id = R.id.game_tv_open_vip_icon;
      ImageView gameTvOpenVipIcon = rootView.findViewById(id);
      if (gameTvOpenVipIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_open_vip_title;
      TextView gameTvOpenVipTitle = rootView.findViewById(id);
      if (gameTvOpenVipTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_open_vip_warn;
      TextView gameTvOpenVipWarn = rootView.findViewById(id);
      if (gameTvOpenVipWarn == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_bg;
      RadiusTextView gameTvQueueBg = rootView.findViewById(id);
      if (gameTvQueueBg == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_mini;
      RadiusTextView gameTvQueueMini = rootView.findViewById(id);
      if (gameTvQueueMini == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_type_title;
      TextView gameTvQueueTypeTitle = rootView.findViewById(id);
      if (gameTvQueueTypeTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 33 child views were found.
      id = R.id.game_v_queue_banner_point;
      View gameVQueueBannerPoint = rootView.findViewById(id);
      if (gameVQueueBannerPoint == null) {
        break missingId;
      }

      // The cast is not checked at compile time. A root that is not a ConstraintLayout throws
      // ClassCastException here, even though every lookup succeeded.
      return new GameDialogQueueSelectBinding((ConstraintLayout) rootView, gameClQueueBannerRoot,
          gameClQueueRecommend, gameClQueueTopRoot, gameFlQueueBannerContent, gameGroupOpenVip,
          gameIvQueueBannerLeftBridge, gameIvQueueBannerRightBridge, gameIvQueueCancel,
          gameIvQueueLoading, gameQueueClChooseRoot, gameQueueGExpressway, gameQueueRecommendList,
          gameQueueRecommendTvMore, gameQueueRecommendTvTitle, gameQueueTvExpresswayBg,
          gameQueueTvExpresswayIcon, gameQueueTvExpresswayIndex, gameQueueTvExpresswayTitle,
          gameQueueTvExpresswayWarn, gameQueueTvLeft, gameQueueTvPredictTime, gameQueueTvQueueIndex,
          gameQueueTvRight, gameQueueTvTip, gameTvFuckQueueingTitle, gameTvOpenVipBg,
          gameTvOpenVipIcon, gameTvOpenVipTitle, gameTvOpenVipWarn, gameTvQueueBg, gameTvQueueMini,
          gameTvQueueTypeTitle, gameVQueueBannerPoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and would itself throw Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch binding
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
