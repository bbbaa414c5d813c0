/*
 * Binds the mall dialog layout, whose root is a FrameLayout, to ten typed child views: one content
 * frame, three images, five text views and one plain view. inflate builds the tree from the layout
 * resource and hands its root to bind. bind searches for the children one after another in a fixed
 * order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. gameFlMallContent is a FrameLayout
 * inside the dialog, separate from the root returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameDialogMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a different object from rootView.
   */
  @NonNull
  public final FrameLayout gameFlMallContent;

  @NonNull
  public final ImageView gameIvMallClose;

  @NonNull
  public final ImageView gameIvMallLeft;

  @NonNull
  public final ImageView gameIvMallRight;

  @NonNull
  public final TextView gameTvMallGold;

  /**
   * Typed as View, and bind does not cast it, so any view type with this id binds.
   */
  @NonNull
  public final View gameTvMallLine;

  @NonNull
  public final TextView gameTvMallRecharge;

  @NonNull
  public final TextView gameTvMallRefresh;

  @NonNull
  public final TextView gameTvMallTask;

  @NonNull
  public final TextView gameTvMallTitle;

  private GameDialogMallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameFlMallContent, @NonNull ImageView gameIvMallClose,
      @NonNull ImageView gameIvMallLeft, @NonNull ImageView gameIvMallRight,
      @NonNull TextView gameTvMallGold, @NonNull View gameTvMallLine,
      @NonNull TextView gameTvMallRecharge, @NonNull TextView gameTvMallRefresh,
      @NonNull TextView gameTvMallTask, @NonNull TextView gameTvMallTitle) {
    this.rootView = rootView;
    this.gameFlMallContent = gameFlMallContent;
    this.gameIvMallClose = gameIvMallClose;
    this.gameIvMallLeft = gameIvMallLeft;
    this.gameIvMallRight = gameIvMallRight;
    this.gameTvMallGold = gameTvMallGold;
    this.gameTvMallLine = gameTvMallLine;
    this.gameTvMallRecharge = gameTvMallRecharge;
    this.gameTvMallRefresh = gameTvMallRefresh;
    this.gameTvMallTask = gameTvMallTask;
    this.gameTvMallTitle = gameTvMallTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment; the root keeps only the layout params
    // the layout itself defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the returned binding wraps the layout
    // root whether or not it is attached. A true attachToParent requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.game_dialog_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogMallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so leaving this block early carries the failing id to the
    // exception below. Later views in the list are never searched once one is missing.
    missingId: {
      // findViewById covers the root and all its descendants. A view with a matching id but the
      // wrong class makes the cast throw ClassCastException, not the missing-view exception.
      id = R.id.game_fl_mall_content;
      FrameLayout gameFlMallContent = (FrameLayout) rootView.findViewById(id);
      if (gameFlMallContent == null) {
        break missingId;
      }

      id = R.id.game_iv_mall_close;
      ImageView gameIvMallClose = (ImageView) rootView.findViewById(id);
      if (gameIvMallClose == null) {
        break missingId;
      }

      id = R.id.game_iv_mall_left;
      ImageView gameIvMallLeft = (ImageView) rootView.findViewById(id);
      if (gameIvMallLeft == null) {
        break missingId;
      }

      id = R.id.game_iv_mall_right;
      ImageView gameIvMallRight = (ImageView) rootView.findViewById(id);
      if (gameIvMallRight == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_gold;
      TextView gameTvMallGold = (TextView) rootView.findViewById(id);
      if (gameTvMallGold == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_line;
      View gameTvMallLine = rootView.findViewById(id);
      if (gameTvMallLine == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_recharge;
      TextView gameTvMallRecharge = (TextView) rootView.findViewById(id);
      if (gameTvMallRecharge == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_refresh;
      TextView gameTvMallRefresh = (TextView) rootView.findViewById(id);
      if (gameTvMallRefresh == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_task;
      TextView gameTvMallTask = (TextView) rootView.findViewById(id);
      if (gameTvMallTask == null) {
        break missingId;
      }

      id = R.id.game_tv_mall_title;
      TextView gameTvMallTitle = (TextView) rootView.findViewById(id);
      if (gameTvMallTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast here throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new GameDialogMallBinding((FrameLayout) rootView, gameFlMallContent, gameIvMallClose,
          gameIvMallLeft, gameIvMallRight, gameTvMallGold, gameTvMallLine, gameTvMallRecharge,
          gameTvMallRefresh, gameTvMallTask, gameTvMallTitle);
    }
    // Example: if the left and task views are both missing, the search stops at
    // R.id.game_iv_mall_left. The message names only that entry, in package:type/entry form, and
    // the task view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
