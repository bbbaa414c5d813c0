/*
 * Wraps the inflated game_dialog_game_bulletin layout, whose root is a FrameLayout, and keeps
 * final references to its five child views so callers reach them without repeated lookups. Both
 * inflate overloads turn the layout into a view tree and hand it to bind, which resolves each
 * child by id in a fixed order. A binding is built only if every child is found. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogGameBulletinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightView gameFlGameBulletinContentRoot;

  @NonNull
  public final RadiusTextView gameTvGameBulletinCancel;

  @NonNull
  public final TextView gameTvGameBulletinContent;

  @NonNull
  public final RadiusTextView gameTvGameBulletinOk;

  @NonNull
  public final TextView gameTvGameBulletinTitle;

  private GameDialogGameBulletinBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightView gameFlGameBulletinContentRoot,
      @NonNull RadiusTextView gameTvGameBulletinCancel, @NonNull TextView gameTvGameBulletinContent,
      @NonNull RadiusTextView gameTvGameBulletinOk, @NonNull TextView gameTvGameBulletinTitle) {
    this.rootView = rootView;
    this.gameFlGameBulletinContentRoot = gameFlGameBulletinContentRoot;
    this.gameTvGameBulletinCancel = gameTvGameBulletinCancel;
    this.gameTvGameBulletinContent = gameTvGameBulletinContent;
    this.gameTvGameBulletinOk = gameTvGameBulletinOk;
    this.gameTvGameBulletinTitle = gameTvGameBulletinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogGameBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGameBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.game_dialog_game_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogGameBulletinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing lookup,
    // skipping the return; e.g. if the content root is found but the cancel view is not, id is
    // game_tv_game_bulletin_cancel when control reaches the throw.
    missingId: {
      id = R.id.game_fl_game_bulletin_content_root;
      MaxHeightView gameFlGameBulletinContentRoot = rootView.findViewById(id);
      if (gameFlGameBulletinContentRoot == null) {
        break missingId;
      }

      id = R.id.game_tv_game_bulletin_cancel;
      RadiusTextView gameTvGameBulletinCancel = rootView.findViewById(id);
      if (gameTvGameBulletinCancel == null) {
        break missingId;
      }

      id = R.id.game_tv_game_bulletin_content;
      TextView gameTvGameBulletinContent = rootView.findViewById(id);
      if (gameTvGameBulletinContent == null) {
        break missingId;
      }

      id = R.id.game_tv_game_bulletin_ok;
      RadiusTextView gameTvGameBulletinOk = rootView.findViewById(id);
      if (gameTvGameBulletinOk == null) {
        break missingId;
      }

      id = R.id.game_tv_game_bulletin_title;
      TextView gameTvGameBulletinTitle = rootView.findViewById(id);
      if (gameTvGameBulletinTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new GameDialogGameBulletinBinding((FrameLayout) rootView,
          gameFlGameBulletinContentRoot, gameTvGameBulletinCancel, gameTvGameBulletinContent,
          gameTvGameBulletinOk, gameTvGameBulletinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
