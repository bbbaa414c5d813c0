/*
 * Holds typed references to the views of the game_dialog_room_filter layout, so callers do not
 * need to call findViewById themselves. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up each required child by ID and builds the binding only when every
 * one is found; otherwise it throws, naming the first missing ID. The constructor is private, so
 * bind is the only way to create an instance, and every field is set once and is non-null.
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

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * 房间过滤筛选
 */
public final class GameDialogRoomFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to this type, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameRcvFilterRoomFinish;

  @NonNull
  public final RecyclerView gameRcvFilterRoomList;

  @NonNull
  public final RadiusTextView gameRcvFilterRoomReset;

  @NonNull
  public final TextView gameTvFilterRoomTitle;

  @NonNull
  public final View gameTvFilterRoomTopLine;

  private GameDialogRoomFilterBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView gameRcvFilterRoomFinish,
      @NonNull RecyclerView gameRcvFilterRoomList, @NonNull RadiusTextView gameRcvFilterRoomReset,
      @NonNull TextView gameTvFilterRoomTitle, @NonNull View gameTvFilterRoomTopLine) {
    this.rootView = rootView;
    this.gameRcvFilterRoomFinish = gameRcvFilterRoomFinish;
    this.gameRcvFilterRoomList = gameRcvFilterRoomList;
    this.gameRcvFilterRoomReset = gameRcvFilterRoomReset;
    this.gameTvFilterRoomTitle = gameTvFilterRoomTitle;
    this.gameTvFilterRoomTopLine = gameTvFilterRoomTopLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. parent is still used to build the root's layout
    // params. When attachToParent is true, parent must be non-null, or the addView call fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.game_dialog_room_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogRoomFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found. The checks run in this order, which decides which
    // ID is reported.
    missingId: {
      id = R.id.game_rcv_filter_room_finish;
      RadiusTextView gameRcvFilterRoomFinish = rootView.findViewById(id);
      if (gameRcvFilterRoomFinish == null) {
        break missingId;
      }

      id = R.id.game_rcv_filter_room_list;
      RecyclerView gameRcvFilterRoomList = rootView.findViewById(id);
      if (gameRcvFilterRoomList == null) {
        break missingId;
      }

      id = R.id.game_rcv_filter_room_reset;
      RadiusTextView gameRcvFilterRoomReset = rootView.findViewById(id);
      if (gameRcvFilterRoomReset == null) {
        break missingId;
      }

      id = R.id.game_tv_filter_room_title;
      TextView gameTvFilterRoomTitle = rootView.findViewById(id);
      if (gameTvFilterRoomTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_filter_room_top_line;
      View gameTvFilterRoomTopLine = rootView.findViewById(id);
      if (gameTvFilterRoomTopLine == null) {
        break missingId;
      }

      return new GameDialogRoomFilterBinding((RadiusConstraintLayout) rootView,
          gameRcvFilterRoomFinish, gameRcvFilterRoomList, gameRcvFilterRoomReset,
          gameTvFilterRoomTitle, gameTvFilterRoomTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
