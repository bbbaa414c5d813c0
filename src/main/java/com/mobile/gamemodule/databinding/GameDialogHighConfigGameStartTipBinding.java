/*
 * Binds the high-config game start tip dialog layout, whose root is a RadiusConstraintLayout, to
 * seventeen typed child fields. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks each child up by id in a fixed order, stops at the first one it cannot
 * find and throws with that view's resource name. Only when all seventeen are found does it cast
 * the root and call the private constructor. The binding holds final references, so it reflects
 * the tree as it was at bind time. Unlike the children, the root is reachable only through
 * getRoot.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * High config start tip game
 */
public final class GameDialogHighConfigGameStartTipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete type rather than
   * as a plain View.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvHighGameStartClose;

  @NonNull
  public final RadiusTextView gameIvHighGameStartContentBg;

  @NonNull
  public final RadiusImageView gameIvHighGameStartImg;

  @NonNull
  public final RadiusImageView gameIvHighGameStartImgBlur;

  @NonNull
  public final TextView gameTvHighGameStartBottomAction;

  @NonNull
  public final RadiusTextView gameTvHighGameStartBottomActionBg;

  @NonNull
  public final TextView gameTvHighGameStartBottomSubtitle;

  @NonNull
  public final TextView gameTvHighGameStartBottomTitle;

  @NonNull
  public final TextView gameTvHighGameStartGeneralContent;

  @NonNull
  public final RadiusTextView gameTvHighGameStartGeneralTitle;

  /**
   * This child is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameTvHighGameStartLine;

  @NonNull
  public final TextView gameTvHighGameStartName;

  /**
   * As a CheckedTextView, this child keeps a checked state that callers can read with isChecked or
   * change with setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView gameTvHighGameStartShowTip;

  @NonNull
  public final ImageView gameTvHighGameStartTipIcon;

  @NonNull
  public final TextView gameTvHighGameStartTipMsg;

  @NonNull
  public final TextView gameTvHighGameStartVipContent;

  @NonNull
  public final RadiusTextView gameTvHighGameStartVipTitle;

  /**
   * Only bind calls this, once every lookup has returned a non-null view. The parameter order
   * matches the lookup order in bind, so a new child must be added in the same position in both
   * places.
   */
  private GameDialogHighConfigGameStartTipBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView gameIvHighGameStartClose,
      @NonNull RadiusTextView gameIvHighGameStartContentBg,
      @NonNull RadiusImageView gameIvHighGameStartImg,
      @NonNull RadiusImageView gameIvHighGameStartImgBlur,
      @NonNull TextView gameTvHighGameStartBottomAction,
      @NonNull RadiusTextView gameTvHighGameStartBottomActionBg,
      @NonNull TextView gameTvHighGameStartBottomSubtitle,
      @NonNull TextView gameTvHighGameStartBottomTitle,
      @NonNull TextView gameTvHighGameStartGeneralContent,
      @NonNull RadiusTextView gameTvHighGameStartGeneralTitle, @NonNull View gameTvHighGameStartLine,
      @NonNull TextView gameTvHighGameStartName,
      @NonNull CheckedTextView gameTvHighGameStartShowTip,
      @NonNull ImageView gameTvHighGameStartTipIcon, @NonNull TextView gameTvHighGameStartTipMsg,
      @NonNull TextView gameTvHighGameStartVipContent,
      @NonNull RadiusTextView gameTvHighGameStartVipTitle) {
    this.rootView = rootView;
    this.gameIvHighGameStartClose = gameIvHighGameStartClose;
    this.gameIvHighGameStartContentBg = gameIvHighGameStartContentBg;
    this.gameIvHighGameStartImg = gameIvHighGameStartImg;
    this.gameIvHighGameStartImgBlur = gameIvHighGameStartImgBlur;
    this.gameTvHighGameStartBottomAction = gameTvHighGameStartBottomAction;
    this.gameTvHighGameStartBottomActionBg = gameTvHighGameStartBottomActionBg;
    this.gameTvHighGameStartBottomSubtitle = gameTvHighGameStartBottomSubtitle;
    this.gameTvHighGameStartBottomTitle = gameTvHighGameStartBottomTitle;
    this.gameTvHighGameStartGeneralContent = gameTvHighGameStartGeneralContent;
    this.gameTvHighGameStartGeneralTitle = gameTvHighGameStartGeneralTitle;
    this.gameTvHighGameStartLine = gameTvHighGameStartLine;
    this.gameTvHighGameStartName = gameTvHighGameStartName;
    this.gameTvHighGameStartShowTip = gameTvHighGameStartShowTip;
    this.gameTvHighGameStartTipIcon = gameTvHighGameStartTipIcon;
    this.gameTvHighGameStartTipMsg = gameTvHighGameStartTipMsg;
    this.gameTvHighGameStartVipContent = gameTvHighGameStartVipContent;
    this.gameTvHighGameStartVipTitle = gameTvHighGameStartVipTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    // This is the view bind received, so every child field lies somewhere inside it.
    return rootView;
  }

  @NonNull
  public static GameDialogHighConfigGameStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHighConfigGameStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout params from it
    // without attaching, and attachment then happens only when requested. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.game_dialog_high_config_game_start_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHighConfigGameStartTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set just before each lookup, so when a break leaves this block it names the child that
    // was not found. The return inside the block exits the method, so the code after the block
    // runs only on a failed lookup.
    missingId: {
      id = R.id.game_iv_high_game_start_close;
      ImageView gameIvHighGameStartClose = rootView.findViewById(id);
      if (gameIvHighGameStartClose == null) {
        // Lookups stop at the first null; later children are not searched, and only the first
        // missing one is reported.
        break missingId;
      }

      id = R.id.game_iv_high_game_start_content_bg;
      RadiusTextView gameIvHighGameStartContentBg = rootView.findViewById(id);
      if (gameIvHighGameStartContentBg == null) {
        break missingId;
      }

      id = R.id.game_iv_high_game_start_img;
      RadiusImageView gameIvHighGameStartImg = rootView.findViewById(id);
      if (gameIvHighGameStartImg == null) {
        break missingId;
      }

      id = R.id.game_iv_high_game_start_img_blur;
      RadiusImageView gameIvHighGameStartImgBlur = rootView.findViewById(id);
      if (gameIvHighGameStartImgBlur == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_bottom_action;
      TextView gameTvHighGameStartBottomAction = rootView.findViewById(id);
      if (gameTvHighGameStartBottomAction == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_bottom_action_bg;
      RadiusTextView gameTvHighGameStartBottomActionBg = rootView.findViewById(id);
      if (gameTvHighGameStartBottomActionBg == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_bottom_subtitle;
      TextView gameTvHighGameStartBottomSubtitle = rootView.findViewById(id);
      if (gameTvHighGameStartBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_bottom_title;
      TextView gameTvHighGameStartBottomTitle = rootView.findViewById(id);
      if (gameTvHighGameStartBottomTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_general_content;
      TextView gameTvHighGameStartGeneralContent = rootView.findViewById(id);
      if (gameTvHighGameStartGeneralContent == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_general_title;
      RadiusTextView gameTvHighGameStartGeneralTitle = rootView.findViewById(id);
      if (gameTvHighGameStartGeneralTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_line;
      View gameTvHighGameStartLine = rootView.findViewById(id);
      if (gameTvHighGameStartLine == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_name;
      TextView gameTvHighGameStartName = rootView.findViewById(id);
      if (gameTvHighGameStartName == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_show_tip;
      // findViewById returns null when the id is absent from the tree under rootView, and that
      // case is handled here. If the id exists but belongs to a view of another type, the
      // assignment fails with ClassCastException instead.
      CheckedTextView gameTvHighGameStartShowTip = rootView.findViewById(id);
      if (gameTvHighGameStartShowTip == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_tip_icon;
      ImageView gameTvHighGameStartTipIcon = rootView.findViewById(id);
      if (gameTvHighGameStartTipIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_tip_msg;
      TextView gameTvHighGameStartTipMsg = rootView.findViewById(id);
      if (gameTvHighGameStartTipMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_vip_content;
      TextView gameTvHighGameStartVipContent = rootView.findViewById(id);
      if (gameTvHighGameStartVipContent == null) {
        break missingId;
      }

      id = R.id.game_tv_high_game_start_vip_title;
      RadiusTextView gameTvHighGameStartVipTitle = rootView.findViewById(id);
      if (gameTvHighGameStartVipTitle == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new GameDialogHighConfigGameStartTipBinding((RadiusConstraintLayout) rootView,
          gameIvHighGameStartClose, gameIvHighGameStartContentBg, gameIvHighGameStartImg,
          gameIvHighGameStartImgBlur, gameTvHighGameStartBottomAction,
          gameTvHighGameStartBottomActionBg, gameTvHighGameStartBottomSubtitle,
          gameTvHighGameStartBottomTitle, gameTvHighGameStartGeneralContent,
          gameTvHighGameStartGeneralTitle, gameTvHighGameStartLine, gameTvHighGameStartName,
          gameTvHighGameStartShowTip, gameTvHighGameStartTipIcon, gameTvHighGameStartTipMsg,
          gameTvHighGameStartVipContent, gameTvHighGameStartVipTitle);
    }
    // For example, if game_tv_high_game_start_show_tip is missing, the twelve lookups before it
    // succeeded and id holds that id, so getResourceName yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
