/*
 * Gives typed access to the views of the team_item_link_play_seat layout, whose root is a
 * RelativeLayout with nine required children, among them a Lottie animation view. inflate builds
 * the tree and delegates to bind, which finds every child by id in a fixed order and hands them to
 * the private constructor, so a returned binding has no null field. Later code reads the fields
 * directly instead of repeating lookups.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.teammodule.R;

public final class TeamItemLinkPlaySeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animSpeaking;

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

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View teamSeatBg;

  @NonNull
  public final TextView teamTvGameState;

  private TeamItemLinkPlaySeatBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animSpeaking, @NonNull LinearLayoutCompat layoutGameState,
      @NonNull ImageView teamIvLimit, @NonNull ImageView teamLinkPlayMicState,
      @NonNull RadiusImageView teamLinkPlaySeatIcon,
      @NonNull AppCompatImageView teamLinkPlaySeatLockState, @NonNull TextView teamLinkPlaySeatName,
      @NonNull View teamSeatBg, @NonNull TextView teamTvGameState) {
    this.rootView = rootView;
    this.animSpeaking = animSpeaking;
    this.layoutGameState = layoutGameState;
    this.teamIvLimit = teamIvLimit;
    this.teamLinkPlayMicState = teamLinkPlayMicState;
    this.teamLinkPlaySeatIcon = teamLinkPlaySeatIcon;
    this.teamLinkPlaySeatLockState = teamLinkPlaySeatLockState;
    this.teamLinkPlaySeatName = teamLinkPlaySeatName;
    this.teamSeatBg = teamSeatBg;
    this.teamTvGameState = teamTvGameState;
  }

  /**
   * Returns the RelativeLayout type so callers need no cast for layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment; the root's own layout attributes then produce
   * no LayoutParams, and the caller must add the view somewhere.
   */
  @NonNull
  public static TeamItemLinkPlaySeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root, not parent; parent, if
   * given, only supplies matching LayoutParams. A true attachToParent then adds the root with
   * addView and needs parent to be non-null.
   */
  @NonNull
  public static TeamItemLinkPlaySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_link_play_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing these ids, such as one inflated earlier and reused. The final
   * cast throws ClassCastException unless rootView is a RelativeLayout.
   */
  @NonNull
  public static TeamItemLinkPlaySeatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out and is reported.
    int id;
    // A break leaves id at the failed lookup: if the first eight views are found and
    // team_tv_game_state is absent, id is R.id.team_tv_game_state and that name reaches the
    // exception.
    missingId: {
      id = R.id.anim_speaking;
      LottieAnimationView animSpeaking = rootView.findViewById(id);
      if (animSpeaking == null) {
        break missingId;
      }

      id = R.id.layout_game_state;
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

      return new TeamItemLinkPlaySeatBinding((RelativeLayout) rootView, animSpeaking,
          layoutGameState, teamIvLimit, teamLinkPlayMicState, teamLinkPlaySeatIcon,
          teamLinkPlaySeatLockState, teamLinkPlaySeatName, teamSeatBg, teamTvGameState);
    }
    // Resolves the int id to its full resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
