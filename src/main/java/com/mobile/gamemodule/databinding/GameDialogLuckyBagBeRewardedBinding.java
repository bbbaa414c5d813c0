/*
 * Holds typed references to the views of the lucky bag rewarded dialog layout, whose root is a
 * RadiusConstraintLayout. Either inflate overload inflates that layout and hands its root to bind,
 * and bind can also wrap a view inflated elsewhere. bind looks up seventeen child ids in a fixed
 * order, and only when all are present does it call the private constructor, which stores them in
 * final fields. The first absent id stops the process with a NullPointerException that names that
 * id, so no partly filled instance can exist.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogLuckyBagBeRewardedBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, and after inflate it is the freshly
   * inflated layout root.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Found with findViewById, which also tests the root view itself, so this field is the root when
   * the root carries this id and a descendant otherwise.
   */
  @NonNull
  public final RadiusConstraintLayout gameClLuckyBagBeRewardedRoot;

  /**
   * Declared and looked up as a RadiusTextView, so the view under this id must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final RadiusTextView gameIvLuckyBagBeRewardedCenterBg;

  @NonNull
  public final ImageView gameIvLuckyBagBeRewardedClose;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View gameIvLuckyBagBeRewardedCloseMark;

  @NonNull
  public final ImageView gameIvLuckyBagBeRewardedTopIcon;

  /**
   * A LottieAnimationView; bind only finds it and starts no animation, so playback is left to code
   * that uses this binding.
   */
  @NonNull
  public final LottieAnimationView gameLvLuckyBagBeRewardedAnimation;

  @NonNull
  public final TextView gameTvLuckyBagBeBottomMsg;

  /**
   * Both Space fields are looked up like any other view, so removing either from the layout makes
   * bind fail even though a Space draws nothing.
   */
  @NonNull
  public final Space gameTvLuckyBagBeCenterBottomSpace;

  @NonNull
  public final Space gameTvLuckyBagBeCenterFootSpace;

  @NonNull
  public final RadiusTextView gameTvLuckyBagBeRewardedMyAward;

  @NonNull
  public final RadiusTextView gameTvLuckyBagBeRewardedShow;

  @NonNull
  public final RadiusTextView gameTvLuckyBagBeRewardedTopBg;

  @NonNull
  public final TextView gameTvLuckyBagBeRewardedTopCenterSubtitle;

  @NonNull
  public final TextView gameTvLuckyBagBeRewardedTopCenterTitle;

  @NonNull
  public final TextView gameTvLuckyBagBeRewardedTopMsg;

  @NonNull
  public final RadiusTextView gameTvLuckyBagBeWinners;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private GameDialogLuckyBagBeRewardedBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout gameClLuckyBagBeRewardedRoot,
      @NonNull RadiusTextView gameIvLuckyBagBeRewardedCenterBg, @NonNull ImageView gameIvLuckyBagBeRewardedClose,
      @NonNull View gameIvLuckyBagBeRewardedCloseMark, @NonNull ImageView gameIvLuckyBagBeRewardedTopIcon,
      @NonNull LottieAnimationView gameLvLuckyBagBeRewardedAnimation, @NonNull TextView gameTvLuckyBagBeBottomMsg,
      @NonNull Space gameTvLuckyBagBeCenterBottomSpace, @NonNull Space gameTvLuckyBagBeCenterFootSpace,
      @NonNull RadiusTextView gameTvLuckyBagBeRewardedMyAward,
      @NonNull RadiusTextView gameTvLuckyBagBeRewardedShow, @NonNull RadiusTextView gameTvLuckyBagBeRewardedTopBg,
      @NonNull TextView gameTvLuckyBagBeRewardedTopCenterSubtitle,
      @NonNull TextView gameTvLuckyBagBeRewardedTopCenterTitle, @NonNull TextView gameTvLuckyBagBeRewardedTopMsg,
      @NonNull RadiusTextView gameTvLuckyBagBeWinners) {
    this.rootView = rootView;
    this.gameClLuckyBagBeRewardedRoot = gameClLuckyBagBeRewardedRoot;
    this.gameIvLuckyBagBeRewardedCenterBg = gameIvLuckyBagBeRewardedCenterBg;
    this.gameIvLuckyBagBeRewardedClose = gameIvLuckyBagBeRewardedClose;
    this.gameIvLuckyBagBeRewardedCloseMark = gameIvLuckyBagBeRewardedCloseMark;
    this.gameIvLuckyBagBeRewardedTopIcon = gameIvLuckyBagBeRewardedTopIcon;
    this.gameLvLuckyBagBeRewardedAnimation = gameLvLuckyBagBeRewardedAnimation;
    this.gameTvLuckyBagBeBottomMsg = gameTvLuckyBagBeBottomMsg;
    this.gameTvLuckyBagBeCenterBottomSpace = gameTvLuckyBagBeCenterBottomSpace;
    this.gameTvLuckyBagBeCenterFootSpace = gameTvLuckyBagBeCenterFootSpace;
    this.gameTvLuckyBagBeRewardedMyAward = gameTvLuckyBagBeRewardedMyAward;
    this.gameTvLuckyBagBeRewardedShow = gameTvLuckyBagBeRewardedShow;
    this.gameTvLuckyBagBeRewardedTopBg = gameTvLuckyBagBeRewardedTopBg;
    this.gameTvLuckyBagBeRewardedTopCenterSubtitle = gameTvLuckyBagBeRewardedTopCenterSubtitle;
    this.gameTvLuckyBagBeRewardedTopCenterTitle = gameTvLuckyBagBeRewardedTopCenterTitle;
    this.gameTvLuckyBagBeRewardedTopMsg = gameTvLuckyBagBeRewardedTopMsg;
    this.gameTvLuckyBagBeWinners = gameTvLuckyBagBeWinners;
  }

  /**
   * The return type is narrowed from View to RadiusConstraintLayout, which is valid because bind
   * casts the root before the constructor runs.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogLuckyBagBeRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogLuckyBagBeRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false. With true it would return the
    // parent instead of the inflated root, and bind would search the parent. The parent still
    // supplies matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.game_dialog_lucky_bag_be_rewarded, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that the returned binding always wraps the inflated root.
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // Runs after any attachment, so a layout missing an id leaves its root added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GameDialogLuckyBagBeRewardedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any failed lookup jumps past the constructor call to the code after this block, where id
    // still holds the id that failed. For example, if the first six views are found and the bottom
    // message is not, id is R.id.game_tv_lucky_bag_be_bottom_msg at the throw.
    missingId: {
      id = R.id.game_cl_lucky_bag_be_rewarded_root;
      RadiusConstraintLayout gameClLuckyBagBeRewardedRoot = rootView.findViewById(id);
      if (gameClLuckyBagBeRewardedRoot == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_be_rewarded_center_bg;
      RadiusTextView gameIvLuckyBagBeRewardedCenterBg = rootView.findViewById(id);
      if (gameIvLuckyBagBeRewardedCenterBg == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_be_rewarded_close;
      ImageView gameIvLuckyBagBeRewardedClose = rootView.findViewById(id);
      if (gameIvLuckyBagBeRewardedClose == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_be_rewarded_close_mark;
      View gameIvLuckyBagBeRewardedCloseMark = rootView.findViewById(id);
      if (gameIvLuckyBagBeRewardedCloseMark == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_be_rewarded_top_icon;
      ImageView gameIvLuckyBagBeRewardedTopIcon = rootView.findViewById(id);
      if (gameIvLuckyBagBeRewardedTopIcon == null) {
        break missingId;
      }

      id = R.id.game_lv_lucky_bag_be_rewarded_animation;
      // The found view is cast to the declared type at assignment; a view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      LottieAnimationView gameLvLuckyBagBeRewardedAnimation = rootView.findViewById(id);
      if (gameLvLuckyBagBeRewardedAnimation == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_bottom_msg;
      TextView gameTvLuckyBagBeBottomMsg = rootView.findViewById(id);
      if (gameTvLuckyBagBeBottomMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_center_bottom_space;
      Space gameTvLuckyBagBeCenterBottomSpace = rootView.findViewById(id);
      if (gameTvLuckyBagBeCenterBottomSpace == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_center_foot_space;
      Space gameTvLuckyBagBeCenterFootSpace = rootView.findViewById(id);
      if (gameTvLuckyBagBeCenterFootSpace == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_my_award;
      RadiusTextView gameTvLuckyBagBeRewardedMyAward = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedMyAward == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_show;
      RadiusTextView gameTvLuckyBagBeRewardedShow = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedShow == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_top_bg;
      RadiusTextView gameTvLuckyBagBeRewardedTopBg = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedTopBg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_top_center_subtitle;
      TextView gameTvLuckyBagBeRewardedTopCenterSubtitle = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedTopCenterSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_top_center_title;
      TextView gameTvLuckyBagBeRewardedTopCenterTitle = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedTopCenterTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_rewarded_top_msg;
      TextView gameTvLuckyBagBeRewardedTopMsg = rootView.findViewById(id);
      if (gameTvLuckyBagBeRewardedTopMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_be_winners;
      RadiusTextView gameTvLuckyBagBeWinners = rootView.findViewById(id);
      if (gameTvLuckyBagBeWinners == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RadiusConstraintLayout throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new GameDialogLuckyBagBeRewardedBinding((RadiusConstraintLayout) rootView,
          gameClLuckyBagBeRewardedRoot, gameIvLuckyBagBeRewardedCenterBg, gameIvLuckyBagBeRewardedClose,
          gameIvLuckyBagBeRewardedCloseMark, gameIvLuckyBagBeRewardedTopIcon,
          gameLvLuckyBagBeRewardedAnimation, gameTvLuckyBagBeBottomMsg, gameTvLuckyBagBeCenterBottomSpace,
          gameTvLuckyBagBeCenterFootSpace, gameTvLuckyBagBeRewardedMyAward,
          gameTvLuckyBagBeRewardedShow, gameTvLuckyBagBeRewardedTopBg, gameTvLuckyBagBeRewardedTopCenterSubtitle,
          gameTvLuckyBagBeRewardedTopCenterTitle, gameTvLuckyBagBeRewardedTopMsg, gameTvLuckyBagBeWinners);
    }
    // getResourceName gives the package-qualified name for the failing id, so the message names
    // the resource instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind never receive null and never get a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
