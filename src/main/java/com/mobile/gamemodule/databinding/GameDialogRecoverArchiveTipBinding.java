/*
 * Binds the views of the game_dialog_recover_archive_tip layout under a ConstraintLayout root: one
 * RadiusEditText, two RadiusTextView and three TextView children. The inflate overloads build the
 * tree and pass its root to bind. bind finds the six required ids in order and constructs the
 * binding only when all of them exist; a missing one ends in an exception naming it.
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

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * Instances exist only after bind has found every one of the six views, so each public field is
 * non-null.
 */
public final class GameDialogRecoverArchiveTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusEditText gameEtArchiveRecoverAuth;

  @NonNull
  public final TextView gameTvArchiveRecoverBottomTip;

  @NonNull
  public final RadiusTextView gameTvArchiveRecoverCancel;

  @NonNull
  public final RadiusTextView gameTvArchiveRecoverOk;

  @NonNull
  public final TextView gameTvArchiveRecoverSubtitle;

  @NonNull
  public final TextView gameTvArchiveRecoverTipTitle;

  /**
   * Private and without checks of its own, so only bind, which has already tested each view for
   * null, can call it.
   */
  private GameDialogRecoverArchiveTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusEditText gameEtArchiveRecoverAuth,
      @NonNull TextView gameTvArchiveRecoverBottomTip,
      @NonNull RadiusTextView gameTvArchiveRecoverCancel,
      @NonNull RadiusTextView gameTvArchiveRecoverOk,
      @NonNull TextView gameTvArchiveRecoverSubtitle,
      @NonNull TextView gameTvArchiveRecoverTipTitle) {
    this.rootView = rootView;
    this.gameEtArchiveRecoverAuth = gameEtArchiveRecoverAuth;
    this.gameTvArchiveRecoverBottomTip = gameTvArchiveRecoverBottomTip;
    this.gameTvArchiveRecoverCancel = gameTvArchiveRecoverCancel;
    this.gameTvArchiveRecoverOk = gameTvArchiveRecoverOk;
    this.gameTvArchiveRecoverSubtitle = gameTvArchiveRecoverSubtitle;
    this.gameTvArchiveRecoverTipTitle = gameTvArchiveRecoverTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogRecoverArchiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogRecoverArchiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root stays the layout root, then adds it to parent by
    // hand. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.game_dialog_recover_archive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogRecoverArchiveTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if only game_tv_archive_recover_ok is absent, the first three lookups succeed
    // and the fourth breaks with id set to that id.
    missingId: {
      id = R.id.game_et_archive_recover_auth;
      RadiusEditText gameEtArchiveRecoverAuth = rootView.findViewById(id);
      if (gameEtArchiveRecoverAuth == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_recover_bottom_tip;
      TextView gameTvArchiveRecoverBottomTip = rootView.findViewById(id);
      if (gameTvArchiveRecoverBottomTip == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_recover_cancel;
      RadiusTextView gameTvArchiveRecoverCancel = rootView.findViewById(id);
      if (gameTvArchiveRecoverCancel == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_recover_ok;
      RadiusTextView gameTvArchiveRecoverOk = rootView.findViewById(id);
      if (gameTvArchiveRecoverOk == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_recover_subtitle;
      TextView gameTvArchiveRecoverSubtitle = rootView.findViewById(id);
      if (gameTvArchiveRecoverSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_recover_tip_title;
      TextView gameTvArchiveRecoverTipTitle = rootView.findViewById(id);
      if (gameTvArchiveRecoverTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even after all
      // six views were found.
      return new GameDialogRecoverArchiveTipBinding((ConstraintLayout) rootView,
          gameEtArchiveRecoverAuth, gameTvArchiveRecoverBottomTip, gameTvArchiveRecoverCancel,
          gameTvArchiveRecoverOk, gameTvArchiveRecoverSubtitle, gameTvArchiveRecoverTipTitle);
    }
    // Only a break reaches this line. The resource name of the last id tried goes into the message
    // of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
