/*
 * Binds game_item_detail_exchang_code, a ConstraintLayout root with a copy ImageView and a content
 * TextView. Both inflate overloads produce the view tree and route it through bind. bind finds
 * each child by ID and either returns a binding whose public fields are all non-null or throws
 * naming the absent view. A separate getRoot exposes the root for adding to or removing from a
 * container.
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

import com.mobile.gamemodule.R;

public final class GameItemDetailExchangCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from the bind lookup; its type is ImageView, so a view with this ID of an unrelated
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView gameIvDetailExchangeCodeCopy;

  @NonNull
  public final TextView gameTvDetailExchangeCodeContent;

  private GameItemDetailExchangCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvDetailExchangeCodeCopy,
      @NonNull TextView gameTvDetailExchangeCodeContent) {
    this.rootView = rootView;
    this.gameIvDetailExchangeCodeCopy = gameIvDetailExchangeCodeCopy;
    this.gameTvDetailExchangeCodeContent = gameTvDetailExchangeCodeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailExchangCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailExchangCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the child ID prefix; the lookups below use the
    // game_iv_/game_tv_detail_exchange_code IDs.
    View root = inflater.inflate(R.layout.game_item_detail_exchang_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailExchangCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The copy icon is checked first, so when both children are missing its ID is the one
      // reported.
      id = R.id.game_iv_detail_exchange_code_copy;
      ImageView gameIvDetailExchangeCodeCopy = rootView.findViewById(id);
      if (gameIvDetailExchangeCodeCopy == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_exchange_code_content;
      TextView gameTvDetailExchangeCodeContent = rootView.findViewById(id);
      if (gameTvDetailExchangeCodeContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after both lookups succeed.
      return new GameItemDetailExchangCodeBinding((ConstraintLayout) rootView,
          gameIvDetailExchangeCodeCopy, gameTvDetailExchangeCodeContent);
    }
    // id names the last lookup attempted, which is the failing one, because id is assigned before
    // each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
