/*
 * Binds the game_dialog_game_intro_info layout, whose root is a RadiusConstraintLayout, to typed
 * references for a close ImageView, a RecyclerView list and a title TextView. Inflation feeds
 * bind, which checks the three children by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import com.mobile.gamemodule.R;

public final class GameDialogGameIntroInfoBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final ImageView gameIvGameIntroInfoClose;

  @NonNull
  public final RecyclerView gameRcvGameIntroInfoList;

  @NonNull
  public final TextView gameTvGameIntroInfoTitle;

  private GameDialogGameIntroInfoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull ImageView gameIvGameIntroInfoClose, @NonNull RecyclerView gameRcvGameIntroInfoList,
      @NonNull TextView gameTvGameIntroInfoTitle) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.gameIvGameIntroInfoClose = gameIvGameIntroInfoClose;
    this.gameRcvGameIntroInfoList = gameRcvGameIntroInfoList;
    this.gameTvGameIntroInfoTitle = gameTvGameIntroInfoTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogGameIntroInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGameIntroInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.game_dialog_game_intro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogGameIntroInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taken from the root itself before any id is set, so it can never reach the missing-view
      // path; a root of another type fails this cast with ClassCastException instead.
      RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

      id = R.id.game_iv_game_intro_info_close;
      ImageView gameIvGameIntroInfoClose = rootView.findViewById(id);
      if (gameIvGameIntroInfoClose == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_intro_info_list;
      RecyclerView gameRcvGameIntroInfoList = rootView.findViewById(id);
      if (gameRcvGameIntroInfoList == null) {
        break missingId;
      }

      // Checked last, so the title is reported missing only when the close icon and the list were
      // both found.
      id = R.id.game_tv_game_intro_info_title;
      TextView gameTvGameIntroInfoTitle = rootView.findViewById(id);
      if (gameTvGameIntroInfoTitle == null) {
        break missingId;
      }

      return new GameDialogGameIntroInfoBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogRoot, gameIvGameIntroInfoClose, gameRcvGameIntroInfoList,
          gameTvGameIntroInfoTitle);
    }
    // id holds the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
