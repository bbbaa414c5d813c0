/*
 * Inflates or binds the game_item_type_square_sub layout and keeps typed references to its
 * ConstraintLayout root and three children: a GameIconView, a Space and a TextView. Each inflate
 * overload ends in bind, which resolves the children by id and is the only way to get an instance,
 * so all fields are non-null once built. A missing child stops construction with a
 * NullPointerException that names its resource.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemTypeSquareSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView gameIvTypeSquareSubIcon;

  @NonNull
  public final Space gameIvTypeSquareSubSpace;

  @NonNull
  public final TextView gameIvTypeSquareSubTitle;

  private GameItemTypeSquareSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView gameIvTypeSquareSubIcon, @NonNull Space gameIvTypeSquareSubSpace,
      @NonNull TextView gameIvTypeSquareSubTitle) {
    this.rootView = rootView;
    this.gameIvTypeSquareSubIcon = gameIvTypeSquareSubIcon;
    this.gameIvTypeSquareSubSpace = gameIvTypeSquareSubSpace;
    this.gameIvTypeSquareSubTitle = gameIvTypeSquareSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeSquareSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout params are produced for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeSquareSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params and
    // returns the root itself. The root is attached to the parent afterwards only when asked, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.game_item_type_square_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeSquareSubBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Lookups run icon, space, title; after a break, the value left in id is the one reported.
    missingId: {
      id = R.id.game_iv_type_square_sub_icon;
      GameIconView gameIvTypeSquareSubIcon = (GameIconView) rootView.findViewById(id);
      if (gameIvTypeSquareSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_square_sub_space;
      Space gameIvTypeSquareSubSpace = (Space) rootView.findViewById(id);
      if (gameIvTypeSquareSubSpace == null) {
        break missingId;
      }

      id = R.id.game_iv_type_square_sub_title;
      TextView gameIvTypeSquareSubTitle = (TextView) rootView.findViewById(id);
      if (gameIvTypeSquareSubTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new GameItemTypeSquareSubBinding((ConstraintLayout) rootView, gameIvTypeSquareSubIcon,
          gameIvTypeSquareSubSpace, gameIvTypeSquareSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
