/*
 * Binds the views of the game_dialog_game_menu layout into one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Control enters through either inflate
 * overload, which builds the view tree and hands its root to bind, or straight through bind when a
 * tree already exists. bind looks up each child under the root in a fixed order, then either
 * passes all of them to the private constructor or throws an exception naming the first absent
 * one. getRoot hands back that same root for callers to display.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameMenuBasicSettingView;
import com.mobile.gamemodule.widget.GameMenuFeedbackView;
import com.mobile.gamemodule.widget.GameMenuHelpView;
import com.mobile.gamemodule.widget.GameMenuKeyIntroduceView;
import com.mobile.gamemodule.widget.GameMenuMobileBasicSettingView;
import com.mobile.gamemodule.widget.GameMenuVisionSettingView;

public final class GameDialogGameMenuBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to this type, and getRoot returns it without
   * widening to View.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Each public field below is final and set only by the private constructor, so after bind
   * returns they keep pointing at the same views for the life of this object.
   */
  @NonNull
  public final RadiusFrameLayout gameFlGameMenuContent;

  @NonNull
  public final GameMenuFeedbackView gameFlGameMenuFeedback;

  @NonNull
  public final GameMenuHelpView gameFlGameMenuHelp;

  @NonNull
  public final GameMenuKeyIntroduceView gameFlGameMenuIntroduceView;

  @NonNull
  public final GameMenuBasicSettingView gameFlGameMenuSetting;

  @NonNull
  public final GameMenuMobileBasicSettingView gameFlGameMenuSettingMobile;

  @NonNull
  public final GameMenuVisionSettingView gameFlGameMenuSettingVision;

  @NonNull
  public final ImageView gameIvGameMenuGameTimeDetailPoint;

  @NonNull
  public final ImageView gameIvGameMenuGameTimeIntro;

  @NonNull
  public final ImageView gameIvGameMenuGotoadd;

  @NonNull
  public final RecyclerView gameRcvGameMenuTab;

  /**
   * Declared as an ImageView, so the layout must hold an ImageView or a subclass under this ID,
   * and only ImageView methods are reachable through the field.
   */
  @NonNull
  public final ImageView gameTvGameMenuClose;

  @NonNull
  public final TextView gameTvGameMenuGotoadd;

  @NonNull
  public final RadiusTextView gameTvGameMenuOpenVip;

  @NonNull
  public final TextView gameTvGameMenuTime;

  @NonNull
  public final TextView gameTvGameMenuTitle;

  private GameDialogGameMenuBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusFrameLayout gameFlGameMenuContent,
      @NonNull GameMenuFeedbackView gameFlGameMenuFeedback,
      @NonNull GameMenuHelpView gameFlGameMenuHelp,
      @NonNull GameMenuKeyIntroduceView gameFlGameMenuIntroduceView,
      @NonNull GameMenuBasicSettingView gameFlGameMenuSetting,
      @NonNull GameMenuMobileBasicSettingView gameFlGameMenuSettingMobile,
      @NonNull GameMenuVisionSettingView gameFlGameMenuSettingVision,
      @NonNull ImageView gameIvGameMenuGameTimeDetailPoint,
      @NonNull ImageView gameIvGameMenuGameTimeIntro, @NonNull ImageView gameIvGameMenuGotoadd,
      @NonNull RecyclerView gameRcvGameMenuTab, @NonNull ImageView gameTvGameMenuClose,
      @NonNull TextView gameTvGameMenuGotoadd, @NonNull RadiusTextView gameTvGameMenuOpenVip,
      @NonNull TextView gameTvGameMenuTime, @NonNull TextView gameTvGameMenuTitle) {
    this.rootView = rootView;
    this.gameFlGameMenuContent = gameFlGameMenuContent;
    this.gameFlGameMenuFeedback = gameFlGameMenuFeedback;
    this.gameFlGameMenuHelp = gameFlGameMenuHelp;
    this.gameFlGameMenuIntroduceView = gameFlGameMenuIntroduceView;
    this.gameFlGameMenuSetting = gameFlGameMenuSetting;
    this.gameFlGameMenuSettingMobile = gameFlGameMenuSettingMobile;
    this.gameFlGameMenuSettingVision = gameFlGameMenuSettingVision;
    this.gameIvGameMenuGameTimeDetailPoint = gameIvGameMenuGameTimeDetailPoint;
    this.gameIvGameMenuGameTimeIntro = gameIvGameMenuGameTimeIntro;
    this.gameIvGameMenuGotoadd = gameIvGameMenuGotoadd;
    this.gameRcvGameMenuTab = gameRcvGameMenuTab;
    this.gameTvGameMenuClose = gameTvGameMenuClose;
    this.gameTvGameMenuGotoadd = gameTvGameMenuGotoadd;
    this.gameTvGameMenuOpenVip = gameTvGameMenuOpenVip;
    this.gameTvGameMenuTime = gameTvGameMenuTime;
    this.gameTvGameMenuTitle = gameTvGameMenuTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the layout type without a cast; it is the
   * same object bind received.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so any layout params declared on the root are dropped and the view is
   * attached nowhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static GameDialogGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.game_dialog_game_menu, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout lacking a required ID fails here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a RadiusConstraintLayout; a root of another type
   * throws ClassCastException at construction, and only after all lookups pass.
   */
  @NonNull
  public static GameDialogGameMenuBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out on a
    // failed lookup.
    missingId: {
      // id is set before each lookup so that at any break it still holds the failing ID; if the
      // help view is absent, id equals R.id.game_fl_game_menu_help when control reaches
      // getResourceName.
      id = R.id.game_fl_game_menu_content;
      // findViewById searches the root and its descendants and casts the match to the declared
      // type, so a view of the wrong class under this ID throws ClassCastException instead of
      // breaking out.
      RadiusFrameLayout gameFlGameMenuContent = rootView.findViewById(id);
      if (gameFlGameMenuContent == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_feedback;
      GameMenuFeedbackView gameFlGameMenuFeedback = rootView.findViewById(id);
      if (gameFlGameMenuFeedback == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_help;
      GameMenuHelpView gameFlGameMenuHelp = rootView.findViewById(id);
      if (gameFlGameMenuHelp == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_introduceView;
      GameMenuKeyIntroduceView gameFlGameMenuIntroduceView = rootView.findViewById(id);
      if (gameFlGameMenuIntroduceView == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_setting;
      GameMenuBasicSettingView gameFlGameMenuSetting = rootView.findViewById(id);
      if (gameFlGameMenuSetting == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_setting_mobile;
      GameMenuMobileBasicSettingView gameFlGameMenuSettingMobile = rootView.findViewById(id);
      if (gameFlGameMenuSettingMobile == null) {
        break missingId;
      }

      id = R.id.game_fl_game_menu_setting_vision;
      GameMenuVisionSettingView gameFlGameMenuSettingVision = rootView.findViewById(id);
      if (gameFlGameMenuSettingVision == null) {
        break missingId;
      }

      id = R.id.game_iv_game_menu_game_time_detail_point;
      ImageView gameIvGameMenuGameTimeDetailPoint = rootView.findViewById(id);
      if (gameIvGameMenuGameTimeDetailPoint == null) {
        break missingId;
      }

      id = R.id.game_iv_game_menu_game_time_intro;
      ImageView gameIvGameMenuGameTimeIntro = rootView.findViewById(id);
      if (gameIvGameMenuGameTimeIntro == null) {
        break missingId;
      }

      id = R.id.game_iv_game_menu_gotoadd;
      ImageView gameIvGameMenuGotoadd = rootView.findViewById(id);
      if (gameIvGameMenuGotoadd == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_menu_tab;
      RecyclerView gameRcvGameMenuTab = rootView.findViewById(id);
      if (gameRcvGameMenuTab == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_close;
      ImageView gameTvGameMenuClose = rootView.findViewById(id);
      if (gameTvGameMenuClose == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_gotoadd;
      TextView gameTvGameMenuGotoadd = rootView.findViewById(id);
      if (gameTvGameMenuGotoadd == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_open_vip;
      RadiusTextView gameTvGameMenuOpenVip = rootView.findViewById(id);
      if (gameTvGameMenuOpenVip == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_time;
      TextView gameTvGameMenuTime = rootView.findViewById(id);
      if (gameTvGameMenuTime == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_title;
      TextView gameTvGameMenuTitle = rootView.findViewById(id);
      if (gameTvGameMenuTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast here, not looked up.
      return new GameDialogGameMenuBinding((RadiusConstraintLayout) rootView, gameFlGameMenuContent,
          gameFlGameMenuFeedback, gameFlGameMenuHelp, gameFlGameMenuIntroduceView,
          gameFlGameMenuSetting, gameFlGameMenuSettingMobile, gameFlGameMenuSettingVision,
          gameIvGameMenuGameTimeDetailPoint, gameIvGameMenuGameTimeIntro, gameIvGameMenuGotoadd,
          gameRcvGameMenuTab, gameTvGameMenuClose, gameTvGameMenuGotoadd, gameTvGameMenuOpenVip,
          gameTvGameMenuTime, gameTvGameMenuTitle);
    }
    // Turns the integer ID into its package:type/name form for the message, so an absent title
    // gives a message ending in id/game_tv_game_menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no try block but fail at run time when the
    // layout and these fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
