/*
 * Wraps the game_item_type_place_holder layout, exposing its two RadiusTextView children, a
 * background and a bottom view, next to the ConstraintLayout root. inflate builds the tree from
 * the layout and passes it to bind. bind resolves both children by ID before it creates the
 * holder, so a returned binding never has an empty field.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemTypePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameTvTypePlaceHolderBg;

  @NonNull
  public final RadiusTextView gameTvTypePlaceHolderBottom;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private GameItemTypePlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameTvTypePlaceHolderBg,
      @NonNull RadiusTextView gameTvTypePlaceHolderBottom) {
    this.rootView = rootView;
    this.gameTvTypePlaceHolderBg = gameTvTypePlaceHolderBg;
    this.gameTvTypePlaceHolderBottom = gameTvTypePlaceHolderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though it is not attached yet. With
    // attachToParent true it must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_item_type_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypePlaceHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The background is looked up before the bottom view. When both are absent, the exception
    // names the background ID, and the bottom view is never searched.
    missingId: {
      id = R.id.game_tv_type_place_holder_bg;
      RadiusTextView gameTvTypePlaceHolderBg = rootView.findViewById(id);
      if (gameTvTypePlaceHolderBg == null) {
        break missingId;
      }

      id = R.id.game_tv_type_place_holder_bottom;
      RadiusTextView gameTvTypePlaceHolderBottom = rootView.findViewById(id);
      if (gameTvTypePlaceHolderBottom == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type gets past both lookups and
      // then throws ClassCastException here.
      return new GameItemTypePlaceHolderBinding((ConstraintLayout) rootView, gameTvTypePlaceHolderBg,
          gameTvTypePlaceHolderBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
