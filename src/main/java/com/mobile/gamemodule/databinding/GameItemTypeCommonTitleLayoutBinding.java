/*
 * Binds the game_item_type_common_title_layout layout: a LinearLayout root holding a "more"
 * TextView and a title TextView. inflate builds the tree and passes it to bind. bind reuses the
 * root as gameLlTypeCommonTitleRoot and then looks up the two texts in order. A missing text stops
 * it with an exception that names the id.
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

import com.mobile.gamemodule.R;

public final class GameItemTypeCommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root and does no lookup
   * of its own.
   */
  @NonNull
  public final LinearLayout gameLlTypeCommonTitleRoot;

  @NonNull
  public final TextView gameTvTypeCommonMore;

  @NonNull
  public final TextView gameTvTypeCommonTitle;

  private GameItemTypeCommonTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameLlTypeCommonTitleRoot, @NonNull TextView gameTvTypeCommonMore,
      @NonNull TextView gameTvTypeCommonTitle) {
    this.rootView = rootView;
    this.gameLlTypeCommonTitleRoot = gameLlTypeCommonTitleRoot;
    this.gameTvTypeCommonMore = gameTvTypeCommonMore;
    this.gameTvTypeCommonTitle = gameTvTypeCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.game_item_type_common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeCommonTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is searched for this field. If the root is not a LinearLayout, the cast throws
      // ClassCastException before id is ever assigned.
      LinearLayout gameLlTypeCommonTitleRoot = (LinearLayout) rootView;

      // Only the two text lookups can break out, and each sets id first, so the error always names
      // a text view.
      id = R.id.game_tv_type_common_more;
      TextView gameTvTypeCommonMore = (TextView) rootView.findViewById(id);
      if (gameTvTypeCommonMore == null) {
        break missingId;
      }

      id = R.id.game_tv_type_common_title;
      TextView gameTvTypeCommonTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeCommonTitle == null) {
        break missingId;
      }

      // gameLlTypeCommonTitleRoot and the cast rootView are the same view, so both fields of the
      // binding point to one object.
      return new GameItemTypeCommonTitleLayoutBinding((LinearLayout) rootView,
          gameLlTypeCommonTitleRoot, gameTvTypeCommonMore, gameTvTypeCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
