/*
 * Binds the views of the team_item_audio_link_play_gaming_seat layout to typed public fields. It
 * follows an inflate-then-bind path: inflate builds the tree, left detached unless asked, and bind
 * finds each required child. The private constructor then stores the references. The root serves
 * both as the binding's root and as the itemAudioRootView field. A missing required view ends
 * binding with a NullPointerException that names its resource.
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

/**
 * Each instance is tied to the single view tree passed to bind; its final references never change
 * afterwards.
 */
public final class TeamItemAudioLinkPlayGamingSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animSpeaking;

  /**
   * Filled with the root view itself, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemAudioRootView;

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

  private TeamItemAudioLinkPlayGamingSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animSpeaking, @NonNull RelativeLayout itemAudioRootView,
      @NonNull LinearLayoutCompat layoutGameState, @NonNull ImageView teamIvLimit,
      @NonNull ImageView teamLinkPlayMicState, @NonNull RadiusImageView teamLinkPlaySeatIcon,
      @NonNull AppCompatImageView teamLinkPlaySeatLockState, @NonNull TextView teamLinkPlaySeatName,
      @NonNull View teamSeatBg, @NonNull TextView teamTvGameState) {
    this.rootView = rootView;
    this.animSpeaking = animSpeaking;
    this.itemAudioRootView = itemAudioRootView;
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
  public static TeamItemAudioLinkPlayGamingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemAudioLinkPlayGamingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout parameters. The add happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_item_audio_link_play_gaming_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding the nine looked-up ids, each on a view of the
   * field's class. A view of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static TeamItemAudioLinkPlayGamingSeatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.anim_speaking;
      LottieAnimationView animSpeaking = rootView.findViewById(id);
      if (animSpeaking == null) {
        break missingId;
      }

      // The cast comes after the anim_speaking check, so a missing anim_speaking is reported even
      // if the root has the wrong type. Otherwise, a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemAudioRootView = (RelativeLayout) rootView;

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

      // If only team_tv_game_state were missing, the eight earlier lookups pass and id ends as
      // R.id.team_tv_game_state, so that name appears in the thrown message.
      id = R.id.team_tv_game_state;
      TextView teamTvGameState = rootView.findViewById(id);
      if (teamTvGameState == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; rootView is passed twice, once as the root and
      // once as itemAudioRootView.
      return new TeamItemAudioLinkPlayGamingSeatBinding((RelativeLayout) rootView, animSpeaking,
          itemAudioRootView, layoutGameState, teamIvLimit, teamLinkPlayMicState, teamLinkPlaySeatIcon,
          teamLinkPlaySeatLockState, teamLinkPlaySeatName, teamSeatBg, teamTvGameState);
    }
    // At the break, id still holds the value of the failed lookup, which is how the message knows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
