/*
 * Holds typed references to the eight child views of the team_item_link_play_gaming_seat layout,
 * which is rooted in a RelativeLayout. Callers either inflate a new layout through the two inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which resolves every child
 * in a fixed order and builds the binding only when all of them are present. The fields are final
 * and set once in the private constructor, so a binding always refers to the views found at bind
 * time.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.teammodule.R;

public final class TeamItemLinkPlayGamingSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutGameState;

  @NonNull
  public final ImageView teamIvLimit;

  @NonNull
  public final ImageView teamLinkPlayMicState;

  @NonNull
  public final RadiusImageView teamLinkPlaySeatIcon;

  @NonNull
  public final AppCompatImageView teamLinkPlaySeatLockState;

  @NonNull
  public final TextView teamLinkPlaySeatName;

  @NonNull
  public final View teamSeatBg;

  @NonNull
  public final TextView teamTvGameState;

  private TeamItemLinkPlayGamingSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutGameState, @NonNull ImageView teamIvLimit,
      @NonNull ImageView teamLinkPlayMicState, @NonNull RadiusImageView teamLinkPlaySeatIcon,
      @NonNull AppCompatImageView teamLinkPlaySeatLockState, @NonNull TextView teamLinkPlaySeatName,
      @NonNull View teamSeatBg, @NonNull TextView teamTvGameState) {
    this.rootView = rootView;
    this.layoutGameState = layoutGameState;
    this.teamIvLimit = teamIvLimit;
    this.teamLinkPlayMicState = teamLinkPlayMicState;
    this.teamLinkPlaySeatIcon = teamLinkPlaySeatIcon;
    this.teamLinkPlaySeatLockState = teamLinkPlaySeatLockState;
    this.teamLinkPlaySeatName = teamLinkPlaySeatName;
    this.teamSeatBg = teamSeatBg;
    this.teamTvGameState = teamTvGameState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemLinkPlayGamingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemLinkPlayGamingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.team_item_link_play_gaming_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemLinkPlayGamingSeatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the last lookup attempted, so after a break it names the view that
    // was null. If both team_iv_limit and team_seat_bg were missing, only team_iv_limit would be
    // reported because the lookups run in this order.
    missingId: {
      id = R.id.layout_game_state;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of another type under this id throws ClassCastException instead of being
      // reported as missing.
      LinearLayoutCompat layoutGameState = rootView.findViewById(id);
      if (layoutGameState == null) {
        break missingId;
      }

      id = R.id.team_iv_limit;
      ImageView teamIvLimit = rootView.findViewById(id);
      if (teamIvLimit == null) {
        break missingId;
      }

      id = R.id.team_link_play_mic_state;
      ImageView teamLinkPlayMicState = rootView.findViewById(id);
      if (teamLinkPlayMicState == null) {
        break missingId;
      }

      id = R.id.team_link_play_seat_icon;
      RadiusImageView teamLinkPlaySeatIcon = rootView.findViewById(id);
      if (teamLinkPlaySeatIcon == null) {
        break missingId;
      }

      id = R.id.team_link_play_seat_lock_state;
      AppCompatImageView teamLinkPlaySeatLockState = rootView.findViewById(id);
      if (teamLinkPlaySeatLockState == null) {
        break missingId;
      }

      id = R.id.team_link_play_seat_name;
      TextView teamLinkPlaySeatName = rootView.findViewById(id);
      if (teamLinkPlaySeatName == null) {
        break missingId;
      }

      id = R.id.team_seat_bg;
      View teamSeatBg = rootView.findViewById(id);
      if (teamSeatBg == null) {
        break missingId;
      }

      id = R.id.team_tv_game_state;
      TextView teamTvGameState = rootView.findViewById(id);
      if (teamTvGameState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the passed view to
      // be a RelativeLayout.
      return new TeamItemLinkPlayGamingSeatBinding((RelativeLayout) rootView, layoutGameState,
          teamIvLimit, teamLinkPlayMicState, teamLinkPlaySeatIcon, teamLinkPlaySeatLockState,
          teamLinkPlaySeatName, teamSeatBg, teamTvGameState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
