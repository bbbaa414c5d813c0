/*
 * Binds the game_item_type_history_sub layout to a root ConstraintLayout and five child views,
 * among them a GameIconView, a RadiusImageView mark, a CircularProgressBar and two TextViews. The
 * inflate overloads create the layout and then call bind. bind searches the root for each child id
 * in turn and passes the complete set to the private constructor. If a view is missing it reports
 * the first one it found absent through a NullPointerException. Fields are final, so a binding
 * always points at one inflated tree.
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
import com.mobile.commonmodule.widget.CircularProgressBar;
import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemTypeHistorySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView gameIvTypeHistorySubIcon;

  @NonNull
  public final RadiusImageView gameIvTypeHistorySubIconMark;

  @NonNull
  public final TextView gameIvTypeHistorySubTitle;

  @NonNull
  public final CircularProgressBar gamePbTypeHistorySubProgress;

  @NonNull
  public final TextView gameTvTypeHistorySubProgress;

  private GameItemTypeHistorySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView gameIvTypeHistorySubIcon,
      @NonNull RadiusImageView gameIvTypeHistorySubIconMark,
      @NonNull TextView gameIvTypeHistorySubTitle,
      @NonNull CircularProgressBar gamePbTypeHistorySubProgress,
      @NonNull TextView gameTvTypeHistorySubProgress) {
    this.rootView = rootView;
    this.gameIvTypeHistorySubIcon = gameIvTypeHistorySubIcon;
    this.gameIvTypeHistorySubIconMark = gameIvTypeHistorySubIconMark;
    this.gameIvTypeHistorySubTitle = gameIvTypeHistorySubTitle;
    this.gamePbTypeHistorySubProgress = gamePbTypeHistorySubProgress;
    this.gameTvTypeHistorySubProgress = gameTvTypeHistorySubProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeHistorySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes not applied from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeHistorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly afterwards. As a result,
    // attachToParent set to true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.game_item_type_history_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeHistorySubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first absence. For example, if icon_mark and progress are both missing,
    // only icon_mark is reported, since it is checked earlier.
    missingId: {
      id = R.id.game_iv_type_history_sub_icon;
      GameIconView gameIvTypeHistorySubIcon = rootView.findViewById(id);
      if (gameIvTypeHistorySubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_history_sub_icon_mark;
      RadiusImageView gameIvTypeHistorySubIconMark = rootView.findViewById(id);
      if (gameIvTypeHistorySubIconMark == null) {
        break missingId;
      }

      id = R.id.game_iv_type_history_sub_title;
      TextView gameIvTypeHistorySubTitle = rootView.findViewById(id);
      if (gameIvTypeHistorySubTitle == null) {
        break missingId;
      }

      id = R.id.game_pb_type_history_sub_progress;
      CircularProgressBar gamePbTypeHistorySubProgress = rootView.findViewById(id);
      if (gamePbTypeHistorySubProgress == null) {
        break missingId;
      }

      id = R.id.game_tv_type_history_sub_progress;
      TextView gameTvTypeHistorySubProgress = rootView.findViewById(id);
      if (gameTvTypeHistorySubProgress == null) {
        break missingId;
      }

      // All five views were found, but the cast still requires the root to be a ConstraintLayout.
      return new GameItemTypeHistorySubBinding((ConstraintLayout) rootView, gameIvTypeHistorySubIcon,
          gameIvTypeHistorySubIconMark, gameIvTypeHistorySubTitle, gamePbTypeHistorySubProgress,
          gameTvTypeHistorySubProgress);
    }
    // getResourceName maps the failed id to its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as an unchecked NullPointerException, so callers of bind or
    // inflate receive no null result to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
