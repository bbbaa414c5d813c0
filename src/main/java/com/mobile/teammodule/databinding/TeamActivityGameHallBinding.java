/*
 * Binds the team_activity_game_hall layout: a ConstraintLayout root holding a FrameLayout content
 * area and two ImageViews, one for back and one for report. The inflate methods inflate the layout
 * and delegate to bind. bind looks up the three IDs in order and builds the binding only when all
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamActivityGameHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fraContent;

  @NonNull
  public final ImageView teamIvGameHallBack;

  @NonNull
  public final ImageView teamIvGameHallReport;

  private TeamActivityGameHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fraContent, @NonNull ImageView teamIvGameHallBack,
      @NonNull ImageView teamIvGameHallReport) {
    this.rootView = rootView;
    this.fraContent = fraContent;
    this.teamIvGameHallBack = teamIvGameHallBack;
    this.teamIvGameHallReport = teamIvGameHallReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamActivityGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.team_activity_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamActivityGameHallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first. If both fra_content and team_iv_game_hall_report were absent, the message
      // would name fra_content.
      id = R.id.fra_content;
      FrameLayout fraContent = rootView.findViewById(id);
      if (fraContent == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_back;
      ImageView teamIvGameHallBack = rootView.findViewById(id);
      if (teamIvGameHallBack == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_report;
      ImageView teamIvGameHallReport = rootView.findViewById(id);
      if (teamIvGameHallReport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ID
      // checks pass.
      return new TeamActivityGameHallBinding((ConstraintLayout) rootView, fraContent,
          teamIvGameHallBack, teamIvGameHallReport);
    }
    // id still holds the ID whose lookup returned null, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
