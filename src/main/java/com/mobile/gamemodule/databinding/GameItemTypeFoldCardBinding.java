/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * game_item_type_fold_card layout, so callers avoid repeated lookups. Either inflate overload
 * builds the layout and passes its root to bind, which looks up each child by id and creates the
 * instance only when all three are found. Otherwise bind throws a NullPointerException naming the
 * first missing id.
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

import com.mobile.commonmodule.widget.VpRecycleview;
import com.mobile.gamemodule.R;

public final class GameItemTypeFoldCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VpRecycleview gameRcvTypeFoldCardList;

  @NonNull
  public final TextView gameTvTypeFoldCardMore;

  @NonNull
  public final TextView gameTvTypeFoldCardTitle;

  private GameItemTypeFoldCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull VpRecycleview gameRcvTypeFoldCardList, @NonNull TextView gameTvTypeFoldCardMore,
      @NonNull TextView gameTvTypeFoldCardTitle) {
    this.rootView = rootView;
    this.gameRcvTypeFoldCardList = gameRcvTypeFoldCardList;
    this.gameTvTypeFoldCardMore = gameTvTypeFoldCardMore;
    this.gameTvTypeFoldCardTitle = gameTvTypeFoldCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeFoldCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeFoldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root itself; attaching is done below instead.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.game_item_type_fold_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeFoldCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.game_rcv_type_fold_card_list;
      VpRecycleview gameRcvTypeFoldCardList = rootView.findViewById(id);
      if (gameRcvTypeFoldCardList == null) {
        break missingId;
      }

      id = R.id.game_tv_type_fold_card_more;
      TextView gameTvTypeFoldCardMore = rootView.findViewById(id);
      if (gameTvTypeFoldCardMore == null) {
        break missingId;
      }

      id = R.id.game_tv_type_fold_card_title;
      TextView gameTvTypeFoldCardTitle = rootView.findViewById(id);
      if (gameTvTypeFoldCardTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new GameItemTypeFoldCardBinding((ConstraintLayout) rootView, gameRcvTypeFoldCardList,
          gameTvTypeFoldCardMore, gameTvTypeFoldCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
