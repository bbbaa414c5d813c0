/*
 * Binds the team_item_room_member layout, a ConstraintLayout root with nine child views, to public
 * final fields. The views include an avatar, two status images, a tag container and several text
 * views. inflate builds the view tree and hands it to bind, which looks up every child by ID in a
 * fixed order. It stops at the first missing one with a NullPointerException naming it, and
 * constructs the binding only when all nine exist. The fields are then read directly by whoever
 * holds the binding.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemRoomMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView teamIvRoomMemberAvatar;

  @NonNull
  public final ImageView teamIvRoomMemberCheckGender;

  @NonNull
  public final ImageView teamIvRoomMemberCheckStatus;

  @NonNull
  public final LinearLayout teamLlRoomMemberTag;

  @NonNull
  public final TextView teamTvRoomMemberIdentity;

  @NonNull
  public final TextView teamTvRoomMemberManager;

  @NonNull
  public final TextView teamTvRoomMemberNickname;

  @NonNull
  public final RadiusTextView teamTvRoomMemberOnline;

  @NonNull
  public final TextView teamTvRoomMemberOut;

  /**
   * Private, so instances come only from bind, which reaches this line only after all nine lookups
   * have returned non-null views.
   */
  private TeamItemRoomMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView teamIvRoomMemberAvatar,
      @NonNull ImageView teamIvRoomMemberCheckGender,
      @NonNull ImageView teamIvRoomMemberCheckStatus, @NonNull LinearLayout teamLlRoomMemberTag,
      @NonNull TextView teamTvRoomMemberIdentity, @NonNull TextView teamTvRoomMemberManager,
      @NonNull TextView teamTvRoomMemberNickname, @NonNull RadiusTextView teamTvRoomMemberOnline,
      @NonNull TextView teamTvRoomMemberOut) {
    this.rootView = rootView;
    this.teamIvRoomMemberAvatar = teamIvRoomMemberAvatar;
    this.teamIvRoomMemberCheckGender = teamIvRoomMemberCheckGender;
    this.teamIvRoomMemberCheckStatus = teamIvRoomMemberCheckStatus;
    this.teamLlRoomMemberTag = teamLlRoomMemberTag;
    this.teamTvRoomMemberIdentity = teamTvRoomMemberIdentity;
    this.teamTvRoomMemberManager = teamTvRoomMemberManager;
    this.teamTvRoomMemberNickname = teamTvRoomMemberNickname;
    this.teamTvRoomMemberOnline = teamTvRoomMemberOnline;
    this.teamTvRoomMemberOut = teamTvRoomMemberOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, and bind then
    // receives the inflated root in either case.
    View root = inflater.inflate(R.layout.team_item_room_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemRoomMemberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each writes id first. If the avatar and gender views are
    // found but the status image is not, the break leaves id equal to
    // team_iv_room_member_check_status, and only that ID appears in the exception.
    missingId: {
      id = R.id.team_iv_room_member_avatar;
      RadiusImageView teamIvRoomMemberAvatar = rootView.findViewById(id);
      if (teamIvRoomMemberAvatar == null) {
        break missingId;
      }

      id = R.id.team_iv_room_member_check_gender;
      ImageView teamIvRoomMemberCheckGender = rootView.findViewById(id);
      if (teamIvRoomMemberCheckGender == null) {
        break missingId;
      }

      id = R.id.team_iv_room_member_check_status;
      ImageView teamIvRoomMemberCheckStatus = rootView.findViewById(id);
      if (teamIvRoomMemberCheckStatus == null) {
        break missingId;
      }

      id = R.id.team_ll_room_member_tag;
      LinearLayout teamLlRoomMemberTag = rootView.findViewById(id);
      if (teamLlRoomMemberTag == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_identity;
      TextView teamTvRoomMemberIdentity = rootView.findViewById(id);
      if (teamTvRoomMemberIdentity == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_manager;
      TextView teamTvRoomMemberManager = rootView.findViewById(id);
      if (teamTvRoomMemberManager == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_nickname;
      TextView teamTvRoomMemberNickname = rootView.findViewById(id);
      if (teamTvRoomMemberNickname == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_online;
      // findViewById infers its return type from this assignment. A view with this ID that is not
      // a RadiusTextView causes a ClassCastException here, not the missing-view exception.
      RadiusTextView teamTvRoomMemberOnline = rootView.findViewById(id);
      if (teamTvRoomMemberOnline == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_out;
      TextView teamTvRoomMemberOut = rootView.findViewById(id);
      if (teamTvRoomMemberOut == null) {
        break missingId;
      }

      // The root cast requires bind to be given the layout's top view. A view of another class
      // throws ClassCastException after all lookups have passed.
      return new TeamItemRoomMemberBinding((ConstraintLayout) rootView, teamIvRoomMemberAvatar,
          teamIvRoomMemberCheckGender, teamIvRoomMemberCheckStatus, teamLlRoomMemberTag,
          teamTvRoomMemberIdentity, teamTvRoomMemberManager, teamTvRoomMemberNickname,
          teamTvRoomMemberOnline, teamTvRoomMemberOut);
    }
    // Reached only by a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
