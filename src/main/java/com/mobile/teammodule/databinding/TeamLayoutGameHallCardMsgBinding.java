/*
 * Wraps the inflated card-message layout and exposes its ConstraintLayout root and three child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * pass the new tree to bind. bind resolves each child by ID and throws if one is absent. The
 * constructor is private, so bind is the one way an instance gets built.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.teammodule.R;

public final class TeamLayoutGameHallCardMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView teamIvGameHallCardIcon;

  @NonNull
  public final TextView teamTvGameHallCardSubtitle;

  @NonNull
  public final TextView teamTvGameHallCardTitle;

  private TeamLayoutGameHallCardMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView teamIvGameHallCardIcon,
      @NonNull TextView teamTvGameHallCardSubtitle, @NonNull TextView teamTvGameHallCardTitle) {
    this.rootView = rootView;
    this.teamIvGameHallCardIcon = teamIvGameHallCardIcon;
    this.teamTvGameHallCardSubtitle = teamTvGameHallCardSubtitle;
    this.teamTvGameHallCardTitle = teamTvGameHallCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutGameHallCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutGameHallCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root, while the add happens in the next step. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.team_layout_game_hall_card_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutGameHallCardMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. Lookups
    // run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.team_iv_game_hall_card_icon;
      RadiusImageView teamIvGameHallCardIcon = rootView.findViewById(id);
      if (teamIvGameHallCardIcon == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_card_subtitle;
      TextView teamTvGameHallCardSubtitle = rootView.findViewById(id);
      if (teamTvGameHallCardSubtitle == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_card_title;
      TextView teamTvGameHallCardTitle = rootView.findViewById(id);
      if (teamTvGameHallCardTitle == null) {
        break missingId;
      }

      return new TeamLayoutGameHallCardMsgBinding((ConstraintLayout) rootView,
          teamIvGameHallCardIcon, teamTvGameHallCardSubtitle, teamTvGameHallCardTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
