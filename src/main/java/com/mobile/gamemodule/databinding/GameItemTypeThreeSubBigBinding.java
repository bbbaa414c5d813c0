/*
 * Binds the game_item_type_three_sub_big layout, keeping typed references to its ConstraintLayout
 * root, a RadiusImageView, a title TextView and a GameTypeTagView. It looks up the same three ids
 * as GameItemTypeThreeSubBinding; the two classes differ only in which layout resource they
 * inflate. Instances come only from bind, called directly or through either inflate overload, and
 * every field is non-null once built.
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

public final class GameItemTypeThreeSubBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeThreeSubIcon;

  @NonNull
  public final TextView gameIvTypeThreeSubTitle;

  @NonNull
  public final GameTypeTagView gameTvTypeThreeSubTag;

  private GameItemTypeThreeSubBigBinding(@NonNull ConstraintLayout rootView,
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
  public static GameItemTypeThreeSubBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeThreeSubBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. Adding to
    // the parent happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.game_item_type_three_sub_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeThreeSubBigBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // On the first null lookup, in the order icon, title, tag, control leaves the block with id
    // set to that view's id.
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

      return new GameItemTypeThreeSubBigBinding((ConstraintLayout) rootView,
          gameIvTypeThreeSubIcon, gameIvTypeThreeSubTitle, gameTvTypeThreeSubTag);
    }
    // The thrown message carries the full resource name of the missing view, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
