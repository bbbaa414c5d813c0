/*
 * Keeps references to the game_item_type_history layout: a root ConstraintLayout, a VpRecycleview
 * list, a message TextView and a RadiusTextView title. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. In both cases bind resolves
 * every child by id. If any child is absent, bind throws instead of returning a partial binding.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.VpRecycleview;
import com.mobile.gamemodule.R;

public final class GameItemTypeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VpRecycleview gameRcvTypeHistoryList;

  @NonNull
  public final TextView gameTvTypeHistoryMsg;

  @NonNull
  public final RadiusTextView gameTvTypeHistoryTitle;

  private GameItemTypeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VpRecycleview gameRcvTypeHistoryList, @NonNull TextView gameTvTypeHistoryMsg,
      @NonNull RadiusTextView gameTvTypeHistoryTitle) {
    this.rootView = rootView;
    this.gameRcvTypeHistoryList = gameRcvTypeHistoryList;
    this.gameTvTypeHistoryMsg = gameTvTypeHistoryMsg;
    this.gameTvTypeHistoryTitle = gameTvTypeHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    // Passing true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.game_item_type_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The id variable is updated before each lookup, so on a break it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.game_rcv_type_history_list;
      VpRecycleview gameRcvTypeHistoryList = rootView.findViewById(id);
      if (gameRcvTypeHistoryList == null) {
        break missingId;
      }

      id = R.id.game_tv_type_history_msg;
      TextView gameTvTypeHistoryMsg = rootView.findViewById(id);
      if (gameTvTypeHistoryMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_type_history_title;
      RadiusTextView gameTvTypeHistoryTitle = rootView.findViewById(id);
      if (gameTvTypeHistoryTitle == null) {
        break missingId;
      }

      // Wrapping the root requires it to be a ConstraintLayout. A different root element type
      // throws a ClassCastException.
      return new GameItemTypeHistoryBinding((ConstraintLayout) rootView, gameRcvTypeHistoryList,
          gameTvTypeHistoryMsg, gameTvTypeHistoryTitle);
    }
    // The id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
