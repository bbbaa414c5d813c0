/*
 * Binds the game_item_type_three_sub layout to typed fields for its ConstraintLayout root, a
 * RadiusImageView, a title TextView and a GameTypeTagView. The id lookups match those in
 * GameItemTypeThreeSubBigBinding, so the same field names work with either layout. bind is the
 * single construction path: both inflate overloads call it after inflating, and it throws instead
 * of returning a partly filled binding.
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
import com.mobile.gamemodule.widget.GameTypeTagView;

public final class GameItemTypeThreeSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeThreeSubIcon;

  @NonNull
  public final TextView gameIvTypeThreeSubTitle;

  @NonNull
  public final GameTypeTagView gameTvTypeThreeSubTag;

  private GameItemTypeThreeSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeThreeSubIcon, @NonNull TextView gameIvTypeThreeSubTitle,
      @NonNull GameTypeTagView gameTvTypeThreeSubTag) {
    this.rootView = rootView;
    this.gameIvTypeThreeSubIcon = gameIvTypeThreeSubIcon;
    this.gameIvTypeThreeSubTitle = gameIvTypeThreeSubTitle;
    this.gameTvTypeThreeSubTag = gameTvTypeThreeSubTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeThreeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeThreeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-compatible layout params while
    // still returning the inflated root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.game_item_type_three_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeThreeSubBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block gives one exit for every failed lookup, and id tells the code after it
    // which view was absent.
    missingId: {
      id = R.id.game_iv_type_three_sub_icon;
      RadiusImageView gameIvTypeThreeSubIcon = (RadiusImageView) rootView.findViewById(id);
      if (gameIvTypeThreeSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_three_sub_title;
      TextView gameIvTypeThreeSubTitle = (TextView) rootView.findViewById(id);
      if (gameIvTypeThreeSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_three_sub_tag;
      GameTypeTagView gameTvTypeThreeSubTag = (GameTypeTagView) rootView.findViewById(id);
      if (gameTvTypeThreeSubTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new GameItemTypeThreeSubBinding((ConstraintLayout) rootView, gameIvTypeThreeSubIcon,
          gameIvTypeThreeSubTitle, gameTvTypeThreeSubTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
