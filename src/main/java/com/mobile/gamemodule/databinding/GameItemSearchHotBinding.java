/*
 * Binds the game_item_search_hot layout. Both inflate overloads build the view tree and pass its
 * root to bind, which finds the RadiusImageView icon and the TextView title by id and wraps them
 * with the root ConstraintLayout. A missing child stops binding with a NullPointerException that
 * names its resource id.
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

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvGameSearchHotIcon;

  @NonNull
  public final TextView gameTvGameSearchHotTitle;

  private GameItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvGameSearchHotIcon,
      @NonNull TextView gameTvGameSearchHotTitle) {
    this.rootView = rootView;
    this.gameIvGameSearchHotIcon = gameIvGameSearchHotIcon;
    this.gameTvGameSearchHotTitle = gameTvGameSearchHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added by hand,
    // which needs a non-null parent, and the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.game_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemSearchHotBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // The icon is looked up before the title, so if both are missing the error reports the icon
    // id.
    missingId: {
      id = R.id.game_iv_game_search_hot_icon;
      RadiusImageView gameIvGameSearchHotIcon = rootView.findViewById(id);
      if (gameIvGameSearchHotIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_game_search_hot_title;
      TextView gameTvGameSearchHotTitle = rootView.findViewById(id);
      if (gameTvGameSearchHotTitle == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's top element is a ConstraintLayout.
      return new GameItemSearchHotBinding((ConstraintLayout) rootView, gameIvGameSearchHotIcon,
          gameTvGameSearchHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
