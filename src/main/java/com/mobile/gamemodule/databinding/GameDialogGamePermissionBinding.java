/*
 * Binds the seven required children of the game_dialog_game_permission layout, with a
 * RadiusConstraintLayout root, to typed final fields. inflate builds the tree and passes its root
 * to bind; bind finds each child by ID, in declaration order, and throws an exception naming the
 * first one absent, else it builds the object. Fields never change after construction, so getRoot
 * and the fields always refer to the views that bind found.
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

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class GameDialogGamePermissionBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvGamePermissionClose;

  @NonNull
  public final RadiusImageView gameIvGamePermissionIcon;

  /**
   * Declared as MaxHeightView, so the view under this ID must be that class or a subclass or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightView gameMxvGamePermissionContent;

  @NonNull
  public final RecyclerView gameRcvGamePermissionList;

  @NonNull
  public final TextView gameTvGamePermissionSubtitle;

  @NonNull
  public final TextView gameTvGamePermissionTip;

  @NonNull
  public final TextView gameTvGamePermissionTitle;

  private GameDialogGamePermissionBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView gameIvGamePermissionClose,
      @NonNull RadiusImageView gameIvGamePermissionIcon,
      @NonNull MaxHeightView gameMxvGamePermissionContent,
      @NonNull RecyclerView gameRcvGamePermissionList,
      @NonNull TextView gameTvGamePermissionSubtitle, @NonNull TextView gameTvGamePermissionTip,
      @NonNull TextView gameTvGamePermissionTitle) {
    this.rootView = rootView;
    this.gameIvGamePermissionClose = gameIvGamePermissionClose;
    this.gameIvGamePermissionIcon = gameIvGamePermissionIcon;
    this.gameMxvGamePermissionContent = gameMxvGamePermissionContent;
    this.gameRcvGamePermissionList = gameRcvGamePermissionList;
    this.gameTvGamePermissionSubtitle = gameTvGamePermissionSubtitle;
    this.gameTvGamePermissionTip = gameTvGamePermissionTip;
    this.gameTvGamePermissionTitle = gameTvGamePermissionTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from its XML and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.game_dialog_game_permission, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogGamePermissionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Any break skips the return and lands on the error code below, which therefore runs only on a
    // failed lookup.
    missingId: {
      // Setting id before each lookup leaves the failing ID in id at the break, which the message
      // below reports.
      id = R.id.game_iv_game_permission_close;
      ImageView gameIvGamePermissionClose = rootView.findViewById(id);
      if (gameIvGamePermissionClose == null) {
        break missingId;
      }

      id = R.id.game_iv_game_permission_icon;
      RadiusImageView gameIvGamePermissionIcon = rootView.findViewById(id);
      if (gameIvGamePermissionIcon == null) {
        break missingId;
      }

      id = R.id.game_mxv_game_permission_content;
      MaxHeightView gameMxvGamePermissionContent = rootView.findViewById(id);
      if (gameMxvGamePermissionContent == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_permission_list;
      RecyclerView gameRcvGamePermissionList = rootView.findViewById(id);
      if (gameRcvGamePermissionList == null) {
        break missingId;
      }

      id = R.id.game_tv_game_permission_subtitle;
      TextView gameTvGamePermissionSubtitle = rootView.findViewById(id);
      if (gameTvGamePermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_game_permission_tip;
      TextView gameTvGamePermissionTip = rootView.findViewById(id);
      if (gameTvGamePermissionTip == null) {
        break missingId;
      }

      id = R.id.game_tv_game_permission_title;
      TextView gameTvGamePermissionTitle = rootView.findViewById(id);
      if (gameTvGamePermissionTitle == null) {
        break missingId;
      }

      // All seven lookups passed; the cast throws ClassCastException if the root is not a
      // RadiusConstraintLayout.
      return new GameDialogGamePermissionBinding((RadiusConstraintLayout) rootView,
          gameIvGamePermissionClose, gameIvGamePermissionIcon, gameMxvGamePermissionContent,
          gameRcvGamePermissionList, gameTvGamePermissionSubtitle, gameTvGamePermissionTip,
          gameTvGamePermissionTitle);
    }
    // Builds the message from the ID's package:type/name form, for instance one ending in
    // id/game_tv_game_permission_tip when the tip view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
