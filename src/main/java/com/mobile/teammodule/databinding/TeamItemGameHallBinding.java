/*
 * Binds the team_item_game_hall layout, a RadiusConstraintLayout root with an image view and two
 * text views found by ID. inflate creates the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind returns a holder only when all three children exist.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemGameHallBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView teamIvGameHallIcon;

  @NonNull
  public final RadiusTextView teamTvGameHallMsg;

  @NonNull
  public final TextView teamTvGameHallTitle;

  /**
   * Private, so instances are built only after bind's null checks.
   */
  private TeamItemGameHallBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView teamIvGameHallIcon, @NonNull RadiusTextView teamTvGameHallMsg,
      @NonNull TextView teamTvGameHallTitle) {
    this.rootView = rootView;
    this.teamIvGameHallIcon = teamIvGameHallIcon;
    this.teamTvGameHallMsg = teamTvGameHallMsg;
    this.teamTvGameHallTitle = teamTvGameHallTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the item root, not parent, is returned for bind.
    // addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.team_item_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemGameHallBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    // Lookups run icon, message, title. The first null breaks out with id still set, so the thrown
    // message names that view.
    missingId: {
      id = R.id.team_iv_game_hall_icon;
      RadiusImageView teamIvGameHallIcon = rootView.findViewById(id);
      if (teamIvGameHallIcon == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_msg;
      RadiusTextView teamTvGameHallMsg = rootView.findViewById(id);
      if (teamTvGameHallMsg == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_title;
      TextView teamTvGameHallTitle = rootView.findViewById(id);
      if (teamTvGameHallTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root of another type passes the ID checks and then throws
      // ClassCastException here.
      return new TeamItemGameHallBinding((RadiusConstraintLayout) rootView, teamIvGameHallIcon,
          teamTvGameHallMsg, teamTvGameHallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
