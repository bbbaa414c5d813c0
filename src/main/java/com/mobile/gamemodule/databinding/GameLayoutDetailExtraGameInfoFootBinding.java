/*
 * Binds the game_layout_detail_extra_game_info_foot layout to a FrameLayout root and one title
 * TextView. Either inflate overload inflates the layout, optionally attaches it and calls bind.
 * bind resolves the title by id and is the only way to construct an instance.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameLayoutDetailExtraGameInfoFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gameTvDetailExtraInfoFootTitle;

  private GameLayoutDetailExtraGameInfoFootBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gameTvDetailExtraInfoFootTitle) {
    this.rootView = rootView;
    this.gameTvDetailExtraInfoFootTitle = gameTvDetailExtraInfoFootTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false, so the return value
    // is the layout root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.game_layout_detail_extra_game_info_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoFootBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // With a single lookup, control leaves the block only when the title is missing.
    missingId: {
      id = R.id.game_tv_detail_extra_info_foot_title;
      TextView gameTvDetailExtraInfoFootTitle = (TextView) rootView.findViewById(id);
      if (gameTvDetailExtraInfoFootTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new GameLayoutDetailExtraGameInfoFootBinding((FrameLayout) rootView,
          gameTvDetailExtraInfoFootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
