/*
 * Binds the permission list item: a LinearLayout root containing a plain View and two TextViews
 * for a subtitle and a title. inflate builds the layout and hands the root to bind. bind looks up
 * the three children and stores them in final public fields, so adapters can fill the text without
 * further view searches. Every path to a binding goes through bind, so its lookups and root cast
 * decide whether a layout is accepted.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

/**
 * Instances are built only through bind, so each field is non-null once an object exists.
 */
public final class GameItemGamePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gameVGamePermissionItemLine;

  @NonNull
  public final TextView gameVGamePermissionItemSubtitle;

  @NonNull
  public final TextView gameVGamePermissionItemTitle;

  private GameItemGamePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull View gameVGamePermissionItemLine,
      @NonNull TextView gameVGamePermissionItemSubtitle,
      @NonNull TextView gameVGamePermissionItemTitle) {
    this.rootView = rootView;
    this.gameVGamePermissionItemLine = gameVGamePermissionItemLine;
    this.gameVGamePermissionItemSubtitle = gameVGamePermissionItemSubtitle;
    this.gameVGamePermissionItemTitle = gameVGamePermissionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemGamePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller positions the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemGamePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach true would return the
    // parent, which bind would then cast to LinearLayout and search in place of the item root.
    View root = inflater.inflate(R.layout.game_item_game_permission, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemGamePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The line, subtitle and title ids are checked in that order. A null at any step breaks to the
    // throw, so with the subtitle missing the message names the subtitle even if the title is also
    // absent.
    missingId: {
      id = R.id.game_v_game_permission_item_line;
      View gameVGamePermissionItemLine = rootView.findViewById(id);
      if (gameVGamePermissionItemLine == null) {
        break missingId;
      }

      id = R.id.game_v_game_permission_item_subtitle;
      TextView gameVGamePermissionItemSubtitle = rootView.findViewById(id);
      if (gameVGamePermissionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.game_v_game_permission_item_title;
      TextView gameVGamePermissionItemTitle = rootView.findViewById(id);
      if (gameVGamePermissionItemTitle == null) {
        break missingId;
      }

      // Requires the item root to be a LinearLayout, otherwise the cast throws.
      return new GameItemGamePermissionBinding((LinearLayout) rootView,
          gameVGamePermissionItemLine, gameVGamePermissionItemSubtitle,
          gameVGamePermissionItemTitle);
    }
    // id is always set before any break, so it names the view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
