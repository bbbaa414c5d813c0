/*
 * Binds the six child views of the game_dialog_pick_game_node layout, whose root is a
 * RadiusLinearLayout, to final fields. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to the given parent, and pass it to bind. bind checks the IDs in
 * declaration order and stops at the first missing one, throwing a NullPointerException that
 * carries that view's resource name. A binding therefore only exists when all six views are
 * present.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogPickGameNodeBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView gameBtnCheckSpeed;

  @NonNull
  public final TextView gameNodeTips;

  @NonNull
  public final RadiusTextView gamePickCancel;

  @NonNull
  public final RadiusTextView gamePickConfirm;

  @NonNull
  public final RecyclerView gameRvGameNode;

  @NonNull
  public final TextView gameTvNodeTitle;

  /**
   * Private, so every instance passes through bind's null checks first. It only stores the
   * references.
   */
  private GameDialogPickGameNodeBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView gameBtnCheckSpeed, @NonNull TextView gameNodeTips,
      @NonNull RadiusTextView gamePickCancel, @NonNull RadiusTextView gamePickConfirm,
      @NonNull RecyclerView gameRvGameNode, @NonNull TextView gameTvNodeTitle) {
    this.rootView = rootView;
    this.gameBtnCheckSpeed = gameBtnCheckSpeed;
    this.gameNodeTips = gameNodeTips;
    this.gamePickCancel = gamePickCancel;
    this.gamePickConfirm = gamePickConfirm;
    this.gameRvGameNode = gameRvGameNode;
    this.gameTvNodeTitle = gameTvNodeTitle;
  }

  /**
   * Returns the root typed as RadiusLinearLayout rather than as a plain View, so callers can use
   * it without a cast.
   */
  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogPickGameNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogPickGameNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root but is not attached by the
    // inflater. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_dialog_pick_game_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogPickGameNodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. For example,
    // a missing game_pick_confirm leaves id equal to R.id.game_pick_confirm.
    int id;
    missingId: {
      id = R.id.game_btn_check_speed;
      RadiusTextView gameBtnCheckSpeed = rootView.findViewById(id);
      if (gameBtnCheckSpeed == null) {
        break missingId;
      }

      id = R.id.game_node_tips;
      TextView gameNodeTips = rootView.findViewById(id);
      if (gameNodeTips == null) {
        break missingId;
      }

      id = R.id.game_pick_cancel;
      RadiusTextView gamePickCancel = rootView.findViewById(id);
      if (gamePickCancel == null) {
        break missingId;
      }

      id = R.id.game_pick_confirm;
      RadiusTextView gamePickConfirm = rootView.findViewById(id);
      if (gamePickConfirm == null) {
        break missingId;
      }

      id = R.id.game_rv_game_node;
      RecyclerView gameRvGameNode = rootView.findViewById(id);
      if (gameRvGameNode == null) {
        break missingId;
      }

      id = R.id.game_tv_node_title;
      TextView gameTvNodeTitle = rootView.findViewById(id);
      if (gameTvNodeTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a RadiusLinearLayout, such as the
      // root of a different layout.
      return new GameDialogPickGameNodeBinding((RadiusLinearLayout) rootView, gameBtnCheckSpeed,
          gameNodeTips, gamePickCancel, gamePickConfirm, gameRvGameNode, gameTvNodeTitle);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name, so the message
    // reads as the view's ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
