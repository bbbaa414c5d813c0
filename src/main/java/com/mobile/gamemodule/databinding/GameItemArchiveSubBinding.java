/*
 * Wraps the game_item_archive_sub layout so the row's views are reached through final fields. The
 * layout is a ConstraintLayout row holding an action RadiusTextView, a point RadiusTextView, a
 * title TextView and a line View. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order and constructs the holder only when each is present. The first absent
 * id ends the lookup with a NullPointerException that names it.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemArchiveSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameTvArchiveSubAction;

  @NonNull
  public final RadiusTextView gameTvArchiveSubPoint;

  @NonNull
  public final TextView gameTvArchiveSubTitle;

  /**
   * Typed only as View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View gameVArchiveSubLine;

  private GameItemArchiveSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameTvArchiveSubAction,
      @NonNull RadiusTextView gameTvArchiveSubPoint, @NonNull TextView gameTvArchiveSubTitle,
      @NonNull View gameVArchiveSubLine) {
    this.rootView = rootView;
    this.gameTvArchiveSubAction = gameTvArchiveSubAction;
    this.gameTvArchiveSubPoint = gameTvArchiveSubPoint;
    this.gameTvArchiveSubTitle = gameTvArchiveSubTitle;
    this.gameVArchiveSubLine = gameVArchiveSubLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemArchiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemArchiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Otherwise the parent only lends layout
    // params to the root.
    View root = inflater.inflate(R.layout.game_item_archive_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemArchiveSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_tv_archive_sub_action;
      RadiusTextView gameTvArchiveSubAction = rootView.findViewById(id);
      if (gameTvArchiveSubAction == null) {
        break missingId;
      }

      id = R.id.game_tv_archive_sub_point;
      RadiusTextView gameTvArchiveSubPoint = rootView.findViewById(id);
      if (gameTvArchiveSubPoint == null) {
        break missingId;
      }

      // The title is typed as TextView rather than RadiusTextView, so any TextView subclass under
      // this id is accepted.
      id = R.id.game_tv_archive_sub_title;
      TextView gameTvArchiveSubTitle = rootView.findViewById(id);
      if (gameTvArchiveSubTitle == null) {
        break missingId;
      }

      id = R.id.game_v_archive_sub_line;
      View gameVArchiveSubLine = rootView.findViewById(id);
      if (gameVArchiveSubLine == null) {
        break missingId;
      }

      return new GameItemArchiveSubBinding((ConstraintLayout) rootView, gameTvArchiveSubAction,
          gameTvArchiveSubPoint, gameTvArchiveSubTitle, gameVArchiveSubLine);
    }
    // Uses the id of the lookup that returned null. For example, with the action and point present
    // but no title, the message names game_tv_archive_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
