/*
 * Binds the team_item_game_hall_receive layout, a FrameLayout root around one TeamReceiveMsgView
 * found by ID. inflate builds and optionally attaches the tree, and bind checks that one view
 * before building the holder.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.TeamReceiveMsgView;

public final class TeamItemGameHallReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TeamReceiveMsgView teamRmvGameHallContent;

  private TeamItemGameHallReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull TeamReceiveMsgView teamRmvGameHallContent) {
    this.rootView = rootView;
    this.teamRmvGameHallContent = teamRmvGameHallContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemGameHallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemGameHallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.team_item_game_hall_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemGameHallReceiveBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.team_rmv_game_hall_content;
      // Assigning to a TeamReceiveMsgView variable casts the found view, so a view of another type
      // under this ID throws ClassCastException rather than the missing-ID exception.
      TeamReceiveMsgView teamRmvGameHallContent = rootView.findViewById(id);
      if (teamRmvGameHallContent == null) {
        break missingId;
      }

      return new TeamItemGameHallReceiveBinding((FrameLayout) rootView, teamRmvGameHallContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
