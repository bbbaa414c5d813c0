/*
 * Binds the game_item_thematic_other layout: a root ConstraintLayout that contains a RecyclerView
 * list and a TextView title. bind treats the root itself as gameClTypeThematicOtherRoot without
 * any lookup, then finds the list and the title by id. It returns a binding only if both are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemThematicOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout gameClTypeThematicOtherRoot;

  @NonNull
  public final RecyclerView gameRcvTypeThematicOtherList;

  @NonNull
  public final TextView gameTvTypeThematicOtherTitle;

  private GameItemThematicOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameClTypeThematicOtherRoot,
      @NonNull RecyclerView gameRcvTypeThematicOtherList,
      @NonNull TextView gameTvTypeThematicOtherTitle) {
    this.rootView = rootView;
    this.gameClTypeThematicOtherRoot = gameClTypeThematicOtherRoot;
    this.gameRcvTypeThematicOtherList = gameRcvTypeThematicOtherList;
    this.gameTvTypeThematicOtherTitle = gameTvTypeThematicOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemThematicOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemThematicOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_thematic_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemThematicOtherBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is taken directly, without a lookup, so only the list and title can trigger the
      // break. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout gameClTypeThematicOtherRoot = (ConstraintLayout) rootView;

      id = R.id.game_rcv_type_thematic_other_list;
      // The list is checked before the title, so if both are missing the error reports the list
      // id.
      RecyclerView gameRcvTypeThematicOtherList = rootView.findViewById(id);
      if (gameRcvTypeThematicOtherList == null) {
        break missingId;
      }

      id = R.id.game_tv_type_thematic_other_title;
      TextView gameTvTypeThematicOtherTitle = rootView.findViewById(id);
      if (gameTvTypeThematicOtherTitle == null) {
        break missingId;
      }

      return new GameItemThematicOtherBinding((ConstraintLayout) rootView,
          gameClTypeThematicOtherRoot, gameRcvTypeThematicOtherList, gameTvTypeThematicOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
