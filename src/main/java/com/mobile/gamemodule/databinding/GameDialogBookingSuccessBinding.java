/*
 * Gives callers direct references to the views of the game_dialog_booking_success layout, so they
 * need no lookups of their own. Either inflate overload builds the layout and hands its root to
 * bind. bind finds the eight child views by ID in a fixed order and passes them, with the root, to
 * the private constructor. Every field is final and set once, so a binding always points at the
 * same view tree. If any view is absent, bind throws a NullPointerException that names the first
 * ID it could not find, and no partial binding is returned.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.gamemodule.R;

public final class GameDialogBookingSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameDialogIvBookingSuccessClose;

  @NonNull
  public final ImageView gameDialogIvBookingSuccessTop;

  @NonNull
  public final RadiusLinearLayout gameDialogLlBookingSuccessContent;

  @NonNull
  public final TextView gameDialogTvBookingSuccessContent;

  @NonNull
  public final TextView gameDialogTvBookingSuccessMsgNotice;

  @NonNull
  public final TextView gameDialogTvBookingSuccessPush;

  @NonNull
  public final TextView gameDialogTvBookingSuccessSystemNotice;

  @NonNull
  public final TextView gameDialogTvBookingSuccessTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GameDialogBookingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameDialogIvBookingSuccessClose,
      @NonNull ImageView gameDialogIvBookingSuccessTop,
      @NonNull RadiusLinearLayout gameDialogLlBookingSuccessContent,
      @NonNull TextView gameDialogTvBookingSuccessContent,
      @NonNull TextView gameDialogTvBookingSuccessMsgNotice,
      @NonNull TextView gameDialogTvBookingSuccessPush,
      @NonNull TextView gameDialogTvBookingSuccessSystemNotice,
      @NonNull TextView gameDialogTvBookingSuccessTitle) {
    this.rootView = rootView;
    this.gameDialogIvBookingSuccessClose = gameDialogIvBookingSuccessClose;
    this.gameDialogIvBookingSuccessTop = gameDialogIvBookingSuccessTop;
    this.gameDialogLlBookingSuccessContent = gameDialogLlBookingSuccessContent;
    this.gameDialogTvBookingSuccessContent = gameDialogTvBookingSuccessContent;
    this.gameDialogTvBookingSuccessMsgNotice = gameDialogTvBookingSuccessMsgNotice;
    this.gameDialogTvBookingSuccessPush = gameDialogTvBookingSuccessPush;
    this.gameDialogTvBookingSuccessSystemNotice = gameDialogTvBookingSuccessSystemNotice;
    this.gameDialogTvBookingSuccessTitle = gameDialogTvBookingSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached tree; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the View returned is the layout's
    // own root and not parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.game_dialog_booking_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogBookingSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one in this sequence.
      id = R.id.game_dialog_iv_booking_success_close;
      ImageView gameDialogIvBookingSuccessClose = rootView.findViewById(id);
      if (gameDialogIvBookingSuccessClose == null) {
        break missingId;
      }

      id = R.id.game_dialog_iv_booking_success_top;
      ImageView gameDialogIvBookingSuccessTop = rootView.findViewById(id);
      if (gameDialogIvBookingSuccessTop == null) {
        break missingId;
      }

      id = R.id.game_dialog_ll_booking_success_content;
      RadiusLinearLayout gameDialogLlBookingSuccessContent = rootView.findViewById(id);
      if (gameDialogLlBookingSuccessContent == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_content;
      TextView gameDialogTvBookingSuccessContent = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessContent == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_msg_notice;
      TextView gameDialogTvBookingSuccessMsgNotice = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessMsgNotice == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_push;
      TextView gameDialogTvBookingSuccessPush = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessPush == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_system_notice;
      TextView gameDialogTvBookingSuccessSystemNotice = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessSystemNotice == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_title;
      TextView gameDialogTvBookingSuccessTitle = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new GameDialogBookingSuccessBinding((ConstraintLayout) rootView,
          gameDialogIvBookingSuccessClose, gameDialogIvBookingSuccessTop,
          gameDialogLlBookingSuccessContent, gameDialogTvBookingSuccessContent,
          gameDialogTvBookingSuccessMsgNotice, gameDialogTvBookingSuccessPush,
          gameDialogTvBookingSuccessSystemNotice, gameDialogTvBookingSuccessTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID. For example, a tree that
    // lacks only the title view passes the first seven checks and reports
    // game_dialog_tv_booking_success_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
