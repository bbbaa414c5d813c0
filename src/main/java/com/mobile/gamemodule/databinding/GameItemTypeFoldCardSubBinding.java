/*
 * Binds the game_item_type_fold_card_sub layout: a root ConstraintLayout plus five children, two
 * of them RadiusTextView, one RadiusImageView and one TextView. The inflate overloads inflate that
 * layout and pass the root to bind. bind looks up every child by id, stopping at the first one
 * that is absent. Only a complete set reaches the private constructor, so each public field is
 * non-null once an instance exists.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemTypeFoldCardSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameIvTypeFoldCardSubBlur;

  @NonNull
  public final RadiusImageView gameIvTypeFoldCardSubIcon;

  @NonNull
  public final TextView gameIvTypeFoldCardSubTitle;

  @NonNull
  public final RadiusTextView gameTvTypeFoldCardSubBorder;

  @NonNull
  public final RadiusTextView gameTvTypeFoldCardSubMark;

  private GameItemTypeFoldCardSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameIvTypeFoldCardSubBlur,
      @NonNull RadiusImageView gameIvTypeFoldCardSubIcon,
      @NonNull TextView gameIvTypeFoldCardSubTitle,
      @NonNull RadiusTextView gameTvTypeFoldCardSubBorder,
      @NonNull RadiusTextView gameTvTypeFoldCardSubMark) {
    this.rootView = rootView;
    this.gameIvTypeFoldCardSubBlur = gameIvTypeFoldCardSubBlur;
    this.gameIvTypeFoldCardSubIcon = gameIvTypeFoldCardSubIcon;
    this.gameIvTypeFoldCardSubTitle = gameIvTypeFoldCardSubTitle;
    this.gameTvTypeFoldCardSubBorder = gameTvTypeFoldCardSubBorder;
    this.gameTvTypeFoldCardSubMark = gameTvTypeFoldCardSubMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeFoldCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeFoldCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the manual addView below keeps the returned root the
    // same view whether or not it is attached.
    View root = inflater.inflate(R.layout.game_item_type_fold_card_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeFoldCardSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both blur and mark are absent the exception names blur,
      // the earlier one.
      id = R.id.game_iv_type_fold_card_sub_blur;
      RadiusTextView gameIvTypeFoldCardSubBlur = rootView.findViewById(id);
      if (gameIvTypeFoldCardSubBlur == null) {
        break missingId;
      }

      id = R.id.game_iv_type_fold_card_sub_icon;
      RadiusImageView gameIvTypeFoldCardSubIcon = rootView.findViewById(id);
      if (gameIvTypeFoldCardSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_fold_card_sub_title;
      TextView gameIvTypeFoldCardSubTitle = rootView.findViewById(id);
      if (gameIvTypeFoldCardSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_fold_card_sub_border;
      RadiusTextView gameTvTypeFoldCardSubBorder = rootView.findViewById(id);
      if (gameTvTypeFoldCardSubBorder == null) {
        break missingId;
      }

      id = R.id.game_tv_type_fold_card_sub_mark;
      RadiusTextView gameTvTypeFoldCardSubMark = rootView.findViewById(id);
      if (gameTvTypeFoldCardSubMark == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here rather than the
      // missing-view exception.
      return new GameItemTypeFoldCardSubBinding((ConstraintLayout) rootView,
          gameIvTypeFoldCardSubBlur, gameIvTypeFoldCardSubIcon, gameIvTypeFoldCardSubTitle,
          gameTvTypeFoldCardSubBorder, gameTvTypeFoldCardSubMark);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
