/*
 * Binds the team_item_select_game layout, a ConstraintLayout root with two RadiusImageViews, an
 * ImageView and two TextViews, to public final fields. inflate creates the view tree and passes it
 * to bind. bind checks the five children in a fixed order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.teammodule.R;

public final class TeamItemSelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView teamIvSelectGameIcon;

  @NonNull
  public final RadiusImageView teamIvSelectGameMark;

  @NonNull
  public final ImageView teamIvSelectGameStatus;

  @NonNull
  public final TextView teamTvSelectGameAll;

  @NonNull
  public final TextView teamTvSelectGameTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private TeamItemSelectGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView teamIvSelectGameIcon,
      @NonNull RadiusImageView teamIvSelectGameMark, @NonNull ImageView teamIvSelectGameStatus,
      @NonNull TextView teamTvSelectGameAll, @NonNull TextView teamTvSelectGameTitle) {
    this.rootView = rootView;
    this.teamIvSelectGameIcon = teamIvSelectGameIcon;
    this.teamIvSelectGameMark = teamIvSelectGameMark;
    this.teamIvSelectGameStatus = teamIvSelectGameStatus;
    this.teamTvSelectGameAll = teamTvSelectGameAll;
    this.teamTvSelectGameTitle = teamTvSelectGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the single addView below is the only attach step; passing true
    // together with a null parent would make that call throw.
    View root = inflater.inflate(R.layout.team_item_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemSelectGameBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the icon view exists but the mark view does not, control breaks after the
    // second lookup. id then holds team_iv_select_game_mark, and the later lookups never run.
    missingId: {
      id = R.id.team_iv_select_game_icon;
      RadiusImageView teamIvSelectGameIcon = rootView.findViewById(id);
      if (teamIvSelectGameIcon == null) {
        break missingId;
      }

      id = R.id.team_iv_select_game_mark;
      RadiusImageView teamIvSelectGameMark = rootView.findViewById(id);
      if (teamIvSelectGameMark == null) {
        break missingId;
      }

      id = R.id.team_iv_select_game_status;
      ImageView teamIvSelectGameStatus = rootView.findViewById(id);
      if (teamIvSelectGameStatus == null) {
        break missingId;
      }

      id = R.id.team_tv_select_game_all;
      TextView teamTvSelectGameAll = rootView.findViewById(id);
      if (teamTvSelectGameAll == null) {
        break missingId;
      }

      id = R.id.team_tv_select_game_title;
      TextView teamTvSelectGameTitle = rootView.findViewById(id);
      if (teamTvSelectGameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new TeamItemSelectGameBinding((ConstraintLayout) rootView, teamIvSelectGameIcon,
          teamIvSelectGameMark, teamIvSelectGameStatus, teamTvSelectGameAll, teamTvSelectGameTitle);
    }
    // Resolves the stored ID to its resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
