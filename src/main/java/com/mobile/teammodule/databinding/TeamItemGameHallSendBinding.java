/*
 * Wraps the team_item_game_hall_send layout, whose root is a FrameLayout, and holds a typed
 * reference to its single TeamSendMsgView. Both inflate overloads pass the new tree to bind, which
 * either finds that child by id and builds the binding or throws naming the id.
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
import com.mobile.teammodule.widget.TeamSendMsgView;

public final class TeamItemGameHallSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TeamSendMsgView teamSmvGameHallContent;

  private TeamItemGameHallSendBinding(@NonNull FrameLayout rootView,
      @NonNull TeamSendMsgView teamSmvGameHallContent) {
    this.rootView = rootView;
    this.teamSmvGameHallContent = teamSmvGameHallContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemGameHallSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemGameHallSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; attaching
    // happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_item_game_hall_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemGameHallSendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.team_smv_game_hall_content;
      TeamSendMsgView teamSmvGameHallContent = rootView.findViewById(id);
      if (teamSmvGameHallContent == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TeamItemGameHallSendBinding((FrameLayout) rootView, teamSmvGameHallContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
