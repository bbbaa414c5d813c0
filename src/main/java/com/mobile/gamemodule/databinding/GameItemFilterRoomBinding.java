/*
 * Wraps the game_item_filter_room layout, whose root is a LinearLayoutCompat, with typed
 * references to a RecyclerView and a TextView. Each inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on an existing root. bind finds the list
 * first and then the title, and constructs the binding only when both are found. Those references
 * are final afterwards. A missing child ends bind with a NullPointerException that gives the id's
 * resource name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemFilterRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView gameRcvFilterRoomItemList;

  @NonNull
  public final TextView gameTvFilterRoomItemTitle;

  private GameItemFilterRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView gameRcvFilterRoomItemList,
      @NonNull TextView gameTvFilterRoomItemTitle) {
    this.rootView = rootView;
    this.gameRcvFilterRoomItemList = gameRcvFilterRoomItemList;
    this.gameTvFilterRoomItemTitle = gameTvFilterRoomItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemFilterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant leaves the root unattached and gives it no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemFilterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root for that parent without adding
    // it. attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.game_item_filter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemFilterRoomBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_rcv_filter_room_item_list;
      // The list is looked up before the title, so if both are missing the error names
      // game_rcv_filter_room_item_list.
      RecyclerView gameRcvFilterRoomItemList = (RecyclerView) rootView.findViewById(id);
      if (gameRcvFilterRoomItemList == null) {
        break missingId;
      }

      id = R.id.game_tv_filter_room_item_title;
      // A view with this id that is not a TextView throws ClassCastException here, before the null
      // check.
      TextView gameTvFilterRoomItemTitle = (TextView) rootView.findViewById(id);
      if (gameTvFilterRoomItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new GameItemFilterRoomBinding((LinearLayoutCompat) rootView, gameRcvFilterRoomItemList,
          gameTvFilterRoomItemTitle);
    }
    // The failure path runs only after a break, with id holding whichever of the two lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
