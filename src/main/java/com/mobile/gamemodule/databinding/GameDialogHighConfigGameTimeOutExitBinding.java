/*
 * Holds typed references to the six views of the game_dialog_high_config_game_time_out_exit
 * layout, so callers can reach them without their own lookups. The inflate methods build the view
 * tree and pass its root to bind, or a caller passes an already inflated root to bind directly.
 * bind looks up each view by ID in a fixed order, throws on the first one it cannot find, and
 * otherwise wraps the root, cast to RadiusConstraintLayout, together with the found views. An
 * instance keeps no state beyond these final references.
 */
package com.mobile.gamemodule.databinding;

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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogHighConfigGameTimeOutExitBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final MaxHeightView gameFlHighConfigTimeOutExitContent;

  @NonNull
  public final ImageView gameIvHighConfigTimeOutExitClose;

  @NonNull
  public final TextView gameTvHighConfigTimeOutExitContent;

  @NonNull
  public final RadiusTextView gameTvHighConfigTimeOutExitLeftAction;

  @NonNull
  public final RadiusTextView gameTvHighConfigTimeOutExitRightAction;

  @NonNull
  public final TextView gameTvHighConfigTimeOutExitTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private GameDialogHighConfigGameTimeOutExitBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull MaxHeightView gameFlHighConfigTimeOutExitContent,
      @NonNull ImageView gameIvHighConfigTimeOutExitClose,
      @NonNull TextView gameTvHighConfigTimeOutExitContent,
      @NonNull RadiusTextView gameTvHighConfigTimeOutExitLeftAction,
      @NonNull RadiusTextView gameTvHighConfigTimeOutExitRightAction,
      @NonNull TextView gameTvHighConfigTimeOutExitTitle) {
    this.rootView = rootView;
    this.gameFlHighConfigTimeOutExitContent = gameFlHighConfigTimeOutExitContent;
    this.gameIvHighConfigTimeOutExitClose = gameIvHighConfigTimeOutExitClose;
    this.gameTvHighConfigTimeOutExitContent = gameTvHighConfigTimeOutExitContent;
    this.gameTvHighConfigTimeOutExitLeftAction = gameTvHighConfigTimeOutExitLeftAction;
    this.gameTvHighConfigTimeOutExitRightAction = gameTvHighConfigTimeOutExitRightAction;
    this.gameTvHighConfigTimeOutExitTitle = gameTvHighConfigTimeOutExitTitle;
  }

  /**
   * The return type is narrowed to RadiusConstraintLayout, which holds because bind has already
   * cast the root to that type.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogHighConfigGameTimeOutExitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's top
    // element, so the root has no layout params until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHighConfigGameTimeOutExitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while inflate still returns the inflated root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.game_dialog_high_config_game_time_out_exit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHighConfigGameTimeOutExitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the one earliest in this
      // list is reported; findViewById searches rootView itself and all its descendants.
      id = R.id.game_fl_high_config_time_out_exit_content;
      MaxHeightView gameFlHighConfigTimeOutExitContent = rootView.findViewById(id);
      if (gameFlHighConfigTimeOutExitContent == null) {
        break missingId;
      }

      id = R.id.game_iv_high_config_time_out_exit_close;
      ImageView gameIvHighConfigTimeOutExitClose = rootView.findViewById(id);
      if (gameIvHighConfigTimeOutExitClose == null) {
        break missingId;
      }

      id = R.id.game_tv_high_config_time_out_exit_content;
      TextView gameTvHighConfigTimeOutExitContent = rootView.findViewById(id);
      if (gameTvHighConfigTimeOutExitContent == null) {
        break missingId;
      }

      id = R.id.game_tv_high_config_time_out_exit_left_action;
      RadiusTextView gameTvHighConfigTimeOutExitLeftAction = rootView.findViewById(id);
      if (gameTvHighConfigTimeOutExitLeftAction == null) {
        break missingId;
      }

      id = R.id.game_tv_high_config_time_out_exit_right_action;
      RadiusTextView gameTvHighConfigTimeOutExitRightAction = rootView.findViewById(id);
      if (gameTvHighConfigTimeOutExitRightAction == null) {
        break missingId;
      }

      id = R.id.game_tv_high_config_time_out_exit_title;
      TextView gameTvHighConfigTimeOutExitTitle = rootView.findViewById(id);
      if (gameTvHighConfigTimeOutExitTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RadiusConstraintLayout; any other type
      // throws ClassCastException here, after all six lookups have succeeded.
      return new GameDialogHighConfigGameTimeOutExitBinding((RadiusConstraintLayout) rootView,
          gameFlHighConfigTimeOutExitContent, gameIvHighConfigTimeOutExitClose,
          gameTvHighConfigTimeOutExitContent, gameTvHighConfigTimeOutExitLeftAction,
          gameTvHighConfigTimeOutExitRightAction, gameTvHighConfigTimeOutExitTitle);
    }
    // getResourceName returns the full package:type/entry name, so if the close image is absent
    // the message ends in id/game_iv_high_config_time_out_exit_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
