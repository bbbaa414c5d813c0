/*
 * Binds the game_dialog_booking_up_list layout to typed fields: three framing views, a
 * RadiusRecyclerView and three text views under a ConstraintLayout root. Control flows from
 * inflate to bind to the private constructor. bind resolves each child by ID in a fixed order and
 * refuses to build a binding unless all seven are found. The fields are final, and it is left to
 * callers to fill the list and texts after binding.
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
import com.mobile.basemodule.widget.radius.RadiusRecyclerView;
import com.mobile.gamemodule.R;

public final class GameDialogBookingUpListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts to ConstraintLayout, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameDialogIvBookingUpListClose;

  @NonNull
  public final ImageView gameDialogIvBookingUpListTop;

  @NonNull
  public final RadiusLinearLayout gameDialogLlBookingUpListContent;

  @NonNull
  public final RadiusRecyclerView gameDialogRvBookingUpList;

  @NonNull
  public final TextView gameDialogTvBookingNote;

  @NonNull
  public final TextView gameDialogTvBookingUpListContent;

  @NonNull
  public final TextView gameDialogTvBookingUpListTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private GameDialogBookingUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameDialogIvBookingUpListClose,
      @NonNull ImageView gameDialogIvBookingUpListTop,
      @NonNull RadiusLinearLayout gameDialogLlBookingUpListContent,
      @NonNull RadiusRecyclerView gameDialogRvBookingUpList,
      @NonNull TextView gameDialogTvBookingNote,
      @NonNull TextView gameDialogTvBookingUpListContent,
      @NonNull TextView gameDialogTvBookingUpListTitle) {
    this.rootView = rootView;
    this.gameDialogIvBookingUpListClose = gameDialogIvBookingUpListClose;
    this.gameDialogIvBookingUpListTop = gameDialogIvBookingUpListTop;
    this.gameDialogLlBookingUpListContent = gameDialogLlBookingUpListContent;
    this.gameDialogRvBookingUpList = gameDialogRvBookingUpList;
    this.gameDialogTvBookingNote = gameDialogTvBookingNote;
    this.gameDialogTvBookingUpListContent = gameDialogTvBookingUpListContent;
    this.gameDialogTvBookingUpListTitle = gameDialogTvBookingUpListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogBookingUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; whoever shows the dialog adds
    // getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogBookingUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return value is the inflated root itself. Passing true
    // would make inflate return parent instead.
    View root = inflater.inflate(R.layout.game_dialog_booking_up_list, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogBookingUpListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // When several views are absent, the order of these checks decides which ID the error
      // reports.
      id = R.id.game_dialog_iv_booking_up_list_close;
      ImageView gameDialogIvBookingUpListClose = rootView.findViewById(id);
      if (gameDialogIvBookingUpListClose == null) {
        break missingId;
      }

      id = R.id.game_dialog_iv_booking_up_list_top;
      ImageView gameDialogIvBookingUpListTop = rootView.findViewById(id);
      if (gameDialogIvBookingUpListTop == null) {
        break missingId;
      }

      id = R.id.game_dialog_ll_booking_up_list_content;
      RadiusLinearLayout gameDialogLlBookingUpListContent = rootView.findViewById(id);
      if (gameDialogLlBookingUpListContent == null) {
        break missingId;
      }

      // The list is required like every other child. A layout variant without it cannot be bound
      // even if the caller never touches the list.
      id = R.id.game_dialog_rv_booking_up_list;
      RadiusRecyclerView gameDialogRvBookingUpList = rootView.findViewById(id);
      if (gameDialogRvBookingUpList == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_note;
      TextView gameDialogTvBookingNote = rootView.findViewById(id);
      if (gameDialogTvBookingNote == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_up_list_content;
      TextView gameDialogTvBookingUpListContent = rootView.findViewById(id);
      if (gameDialogTvBookingUpListContent == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_up_list_title;
      TextView gameDialogTvBookingUpListTitle = rootView.findViewById(id);
      if (gameDialogTvBookingUpListTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null.
      return new GameDialogBookingUpListBinding((ConstraintLayout) rootView,
          gameDialogIvBookingUpListClose, gameDialogIvBookingUpListTop,
          gameDialogLlBookingUpListContent, gameDialogRvBookingUpList, gameDialogTvBookingNote,
          gameDialogTvBookingUpListContent, gameDialogTvBookingUpListTitle);
    }
    // Turns the int ID back into its resource name for the message. For example, if only the note
    // view is absent, the first four checks pass and the message ends with
    // game_dialog_tv_booking_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
