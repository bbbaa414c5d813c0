/*
 * Binds the game_item_type_top_sub layout to typed fields for its ConstraintLayout root, a
 * GameIconView and a title TextView. Inflation and binding are split, so a view inflated elsewhere
 * can be bound with bind alone. The inflate overloads inflate the layout, optionally attach it and
 * then delegate to bind.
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

import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemTypeTopSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView gameIvTypeTopImgSubImg;

  @NonNull
  public final TextView gameTvTypeTopImgSubTitle;

  private GameItemTypeTopSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView gameIvTypeTopImgSubImg, @NonNull TextView gameTvTypeTopImgSubTitle) {
    this.rootView = rootView;
    this.gameIvTypeTopImgSubImg = gameIvTypeTopImgSubImg;
    this.gameTvTypeTopImgSubTitle = gameTvTypeTopImgSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeTopSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeTopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.game_item_type_top_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeTopSubBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Checks the image first, then the title; whichever is null first has its id reported.
    missingId: {
      id = R.id.game_iv_type_top_img_sub_img;
      GameIconView gameIvTypeTopImgSubImg = (GameIconView) rootView.findViewById(id);
      if (gameIvTypeTopImgSubImg == null) {
        break missingId;
      }

      id = R.id.game_tv_type_top_img_sub_title;
      TextView gameTvTypeTopImgSubTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeTopImgSubTitle == null) {
        break missingId;
      }

      return new GameItemTypeTopSubBinding((ConstraintLayout) rootView, gameIvTypeTopImgSubImg,
          gameTvTypeTopImgSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the image was found but the title was not, the message carries the title's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
