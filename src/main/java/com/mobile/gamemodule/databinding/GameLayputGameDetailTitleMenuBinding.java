/*
 * Binds the game detail title menu layout, whose four TextViews (feedback, my game, report, share)
 * sit under a ConstraintLayout root. inflate creates the view tree and passes it to bind, which
 * looks up each entry in that order. The first missing one stops the search and is named in a
 * NullPointerException. A binding therefore exists only when all four views were found, and
 * getRoot returns the root for the caller to place.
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

import com.mobile.gamemodule.R;

public final class GameLayputGameDetailTitleMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTvGameTitleMenuFeedback;

  @NonNull
  public final TextView gameTvGameTitleMenuMyGame;

  @NonNull
  public final TextView gameTvGameTitleMenuReport;

  @NonNull
  public final TextView gameTvGameTitleMenuShare;

  private GameLayputGameDetailTitleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameTvGameTitleMenuFeedback, @NonNull TextView gameTvGameTitleMenuMyGame,
      @NonNull TextView gameTvGameTitleMenuReport, @NonNull TextView gameTvGameTitleMenuShare) {
    this.rootView = rootView;
    this.gameTvGameTitleMenuFeedback = gameTvGameTitleMenuFeedback;
    this.gameTvGameTitleMenuMyGame = gameTvGameTitleMenuMyGame;
    this.gameTvGameTitleMenuReport = gameTvGameTitleMenuReport;
    this.gameTvGameTitleMenuShare = gameTvGameTitleMenuShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayputGameDetailTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayputGameDetailTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always the inflated root. The attachToParent flag
    // decides separately whether it is added to parent.
    View root = inflater.inflate(R.layout.game_layput_game_detail_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayputGameDetailTitleMenuBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      // With four lookups, a layout lacking both the report and share views reports only report,
      // since the search stops at the first gap.
      id = R.id.game_tv_game_title_menu_feedback;
      TextView gameTvGameTitleMenuFeedback = (TextView) rootView.findViewById(id);
      if (gameTvGameTitleMenuFeedback == null) {
        break missingId;
      }

      id = R.id.game_tv_game_title_menu_my_game;
      TextView gameTvGameTitleMenuMyGame = (TextView) rootView.findViewById(id);
      if (gameTvGameTitleMenuMyGame == null) {
        break missingId;
      }

      id = R.id.game_tv_game_title_menu_report;
      TextView gameTvGameTitleMenuReport = (TextView) rootView.findViewById(id);
      if (gameTvGameTitleMenuReport == null) {
        break missingId;
      }

      id = R.id.game_tv_game_title_menu_share;
      TextView gameTvGameTitleMenuShare = (TextView) rootView.findViewById(id);
      if (gameTvGameTitleMenuShare == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. All four are TextView, so swapping
      // two would still compile but bind the wrong views to the fields.
      return new GameLayputGameDetailTitleMenuBinding((ConstraintLayout) rootView,
          gameTvGameTitleMenuFeedback, gameTvGameTitleMenuMyGame, gameTvGameTitleMenuReport,
          gameTvGameTitleMenuShare);
    }
    // id keeps the value of the lookup that returned null, since each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
