/*
 * Binds the linkgame menu layout, whose root must be a ConstraintLayout, to typed fields for its
 * RadiusImageView, three text views and AnimDownloadProgressButton. Unlike the attach-into-parent
 * bindings, inflation here always creates a fresh root: a parent, if given, only supplies layout
 * parameters, and attaching to it is a separate optional step. bind then looks up the five
 * children in order and, only after all are found, casts the root and builds the binding.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameViewGameMenuLinkgameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind enforces this type by
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameBtnGameMenuBasicXfIcon;

  @NonNull
  public final TextView gameBtnGameMenuBasicXfMemoryTip;

  @NonNull
  public final AnimDownloadProgressButton gameBtnGameMenuBasicXfStatus;

  @NonNull
  public final TextView gameBtnGameMenuBasicXfSubtitle;

  @NonNull
  public final TextView gameBtnGameMenuBasicXfTitle;

  private GameViewGameMenuLinkgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameBtnGameMenuBasicXfIcon,
      @NonNull TextView gameBtnGameMenuBasicXfMemoryTip,
      @NonNull AnimDownloadProgressButton gameBtnGameMenuBasicXfStatus,
      @NonNull TextView gameBtnGameMenuBasicXfSubtitle, @NonNull TextView gameBtnGameMenuBasicXfTitle) {
    this.rootView = rootView;
    this.gameBtnGameMenuBasicXfIcon = gameBtnGameMenuBasicXfIcon;
    this.gameBtnGameMenuBasicXfMemoryTip = gameBtnGameMenuBasicXfMemoryTip;
    this.gameBtnGameMenuBasicXfStatus = gameBtnGameMenuBasicXfStatus;
    this.gameBtnGameMenuBasicXfSubtitle = gameBtnGameMenuBasicXfSubtitle;
    this.gameBtnGameMenuBasicXfTitle = gameBtnGameMenuBasicXfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static GameViewGameMenuLinkgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewGameMenuLinkgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so root is the new layout view rather
    // than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.game_view_game_menu_linkgame, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewGameMenuLinkgameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in declaration order; id always holds the one being checked, so the
    // error below names the first view that is absent.
    missingId: {
      id = R.id.game_btn_game_menu_basic_xf_icon;
      RadiusImageView gameBtnGameMenuBasicXfIcon = rootView.findViewById(id);
      if (gameBtnGameMenuBasicXfIcon == null) {
        break missingId;
      }

      id = R.id.game_btn_game_menu_basic_xf_memory_tip;
      TextView gameBtnGameMenuBasicXfMemoryTip = rootView.findViewById(id);
      if (gameBtnGameMenuBasicXfMemoryTip == null) {
        break missingId;
      }

      id = R.id.game_btn_game_menu_basic_xf_status;
      AnimDownloadProgressButton gameBtnGameMenuBasicXfStatus = rootView.findViewById(id);
      if (gameBtnGameMenuBasicXfStatus == null) {
        break missingId;
      }

      id = R.id.game_btn_game_menu_basic_xf_subtitle;
      TextView gameBtnGameMenuBasicXfSubtitle = rootView.findViewById(id);
      if (gameBtnGameMenuBasicXfSubtitle == null) {
        break missingId;
      }

      id = R.id.game_btn_game_menu_basic_xf_title;
      TextView gameBtnGameMenuBasicXfTitle = rootView.findViewById(id);
      if (gameBtnGameMenuBasicXfTitle == null) {
        break missingId;
      }

      // The cast happens only after every child lookup succeeds; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new GameViewGameMenuLinkgameBinding((ConstraintLayout) rootView,
          gameBtnGameMenuBasicXfIcon, gameBtnGameMenuBasicXfMemoryTip,
          gameBtnGameMenuBasicXfStatus, gameBtnGameMenuBasicXfSubtitle,
          gameBtnGameMenuBasicXfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
