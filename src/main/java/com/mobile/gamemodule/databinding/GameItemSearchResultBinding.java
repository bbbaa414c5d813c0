/*
 * Binds the game_item_search_result layout: a RadiusTextView action, a GameIconView icon and two
 * TextViews, held under a root ConstraintLayout. inflate creates the tree and always hands the
 * root to bind. bind fetches the four children by id in a fixed order and returns a binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameIvSearchResultAction;

  @NonNull
  public final GameIconView gameIvSearchResultIcon;

  @NonNull
  public final TextView gameTvSearchResultSubtitle;

  @NonNull
  public final TextView gameTvSearchResultTitle;

  private GameItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameIvSearchResultAction,
      @NonNull GameIconView gameIvSearchResultIcon,
      @NonNull TextView gameTvSearchResultSubtitle, @NonNull TextView gameTvSearchResultTitle) {
    this.rootView = rootView;
    this.gameIvSearchResultAction = gameIvSearchResultAction;
    this.gameIvSearchResultIcon = gameIvSearchResultIcon;
    this.gameTvSearchResultSubtitle = gameTvSearchResultSubtitle;
    this.gameTvSearchResultTitle = gameTvSearchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which only supplies layout params. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemSearchResultBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Order is action, icon, subtitle, title, and id is updated before each lookup. If the
    // subtitle and title are both absent, the action and icon lookups pass, and the break happens
    // with id set to the subtitle id, so the title is never reported.
    missingId: {
      id = R.id.game_iv_search_result_action;
      RadiusTextView gameIvSearchResultAction = rootView.findViewById(id);
      if (gameIvSearchResultAction == null) {
        break missingId;
      }

      id = R.id.game_iv_search_result_icon;
      GameIconView gameIvSearchResultIcon = rootView.findViewById(id);
      if (gameIvSearchResultIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_search_result_subtitle;
      TextView gameTvSearchResultSubtitle = rootView.findViewById(id);
      if (gameTvSearchResultSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_search_result_title;
      TextView gameTvSearchResultTitle = rootView.findViewById(id);
      if (gameTvSearchResultTitle == null) {
        break missingId;
      }

      // The children were found by id, but the root is only cast. A top element that is not a
      // ConstraintLayout therefore throws ClassCastException here.
      return new GameItemSearchResultBinding((ConstraintLayout) rootView, gameIvSearchResultAction,
          gameIvSearchResultIcon, gameTvSearchResultSubtitle, gameTvSearchResultTitle);
    }
    // Resolves the int id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
