/*
 * Binds the game_view_game_mall layout, a LinearLayout root with a MallPropView item and a
 * TextView action. inflate builds the root detached, attaches it only on request and passes it to
 * bind. bind looks up both children and casts the root only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.MallPropView;
import com.mobile.gamemodule.R;

public final class GameViewGameMallBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root returned by getRoot; set by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallPropView gameIvGameMallPropsItem;

  @NonNull
  public final TextView gameIvGameMallTimeAction;

  private GameViewGameMallBinding(@NonNull LinearLayout rootView,
      @NonNull MallPropView gameIvGameMallPropsItem,
      @NonNull TextView gameIvGameMallTimeAction) {
    this.rootView = rootView;
    this.gameIvGameMallPropsItem = gameIvGameMallPropsItem;
    this.gameIvGameMallTimeAction = gameIvGameMallTimeAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewGameMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewGameMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this call returns the layout root; a given parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.game_view_game_mall, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewGameMallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.game_iv_game_mall_props_item;
      MallPropView gameIvGameMallPropsItem = rootView.findViewById(id);
      if (gameIvGameMallPropsItem == null) {
        break missingId;
      }

      id = R.id.game_iv_game_mall_time_action;
      TextView gameIvGameMallTimeAction = rootView.findViewById(id);
      if (gameIvGameMallTimeAction == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the LinearLayout cast fails if the root is of
      // another type.
      return new GameViewGameMallBinding((LinearLayout) rootView, gameIvGameMallPropsItem,
          gameIvGameMallTimeAction);
    }
    // If the prop view is missing, the second lookup never runs and the message carries the prop
    // item's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
