/*
 * Gives typed access to the two children of the game_include_item_lucky_bag_award layout, a
 * RadiusTextView background and an ImageView picture, under a FrameLayout root. Callers either
 * inflate the layout through one of the inflate overloads or bind an existing tree. Both paths
 * fail with a NullPointerException naming the first child id that is not present.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameIncludeItemLuckyBagAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvLuckyBagAwardBg;

  @NonNull
  public final ImageView gameTvLuckyBagAwardPic;

  private GameIncludeItemLuckyBagAwardBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView gameTvLuckyBagAwardBg, @NonNull ImageView gameTvLuckyBagAwardPic) {
    this.rootView = rootView;
    this.gameTvLuckyBagAwardBg = gameTvLuckyBagAwardBg;
    this.gameTvLuckyBagAwardPic = gameTvLuckyBagAwardPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameIncludeItemLuckyBagAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameIncludeItemLuckyBagAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.game_include_item_lucky_bag_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameIncludeItemLuckyBagAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is checked before the picture, so if both are missing the message names the
      // background id.
      id = R.id.game_tv_lucky_bag_award_bg;
      RadiusTextView gameTvLuckyBagAwardBg = rootView.findViewById(id);
      if (gameTvLuckyBagAwardBg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_award_pic;
      ImageView gameTvLuckyBagAwardPic = rootView.findViewById(id);
      if (gameTvLuckyBagAwardPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast happens only after both children are found.
      return new GameIncludeItemLuckyBagAwardBinding((FrameLayout) rootView, gameTvLuckyBagAwardBg,
          gameTvLuckyBagAwardPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
