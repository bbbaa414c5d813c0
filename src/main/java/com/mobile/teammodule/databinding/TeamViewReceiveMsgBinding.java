/*
 * Wraps one inflated team_view_receive_msg layout and exposes its ConstraintLayout root and seven
 * named child views as typed, non-null fields. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded, so no instance can hold a missing view. When a lookup
 * fails, bind throws a NullPointerException naming that id, and the ids after it are never
 * checked.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.teammodule.R;

/**
 * Instances cannot change after creation: every field is final and is set once by the constructor,
 * which only bind calls.
 */
public final class TeamViewReceiveMsgBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view here comes from findViewById on the matching team_..._receive_... id in bind,
   * and the lookups run in the same order as these fields.
   */
  @NonNull
  public final RadiusFrameLayout teamFlGameHallReceiveMsg;

  @NonNull
  public final CommonAvatarView teamIvGameHallReceiveAvatar;

  @NonNull
  public final UserIDLabelLifelongView teamIvGameHallReceiveLifelongStatus;

  @NonNull
  public final UserIDLabelView teamIvGameHallReceiveVip;

  @NonNull
  public final Space teamSGameHallReceiveEndSpace;

  @NonNull
  public final TextView teamTvGameHallReceiveName;

  @NonNull
  public final TextView teamTvGameHallReceiveTime;

  /**
   * The constructor is private, so bind is the only way to create an instance; it stores the
   * references it is given without checking them again.
   */
  private TeamViewReceiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout teamFlGameHallReceiveMsg,
      @NonNull CommonAvatarView teamIvGameHallReceiveAvatar,
      @NonNull UserIDLabelLifelongView teamIvGameHallReceiveLifelongStatus,
      @NonNull UserIDLabelView teamIvGameHallReceiveVip,
      @NonNull Space teamSGameHallReceiveEndSpace,
      @NonNull TextView teamTvGameHallReceiveName, @NonNull TextView teamTvGameHallReceiveTime) {
    this.rootView = rootView;
    this.teamFlGameHallReceiveMsg = teamFlGameHallReceiveMsg;
    this.teamIvGameHallReceiveAvatar = teamIvGameHallReceiveAvatar;
    this.teamIvGameHallReceiveLifelongStatus = teamIvGameHallReceiveLifelongStatus;
    this.teamIvGameHallReceiveVip = teamIvGameHallReceiveVip;
    this.teamSGameHallReceiveEndSpace = teamSGameHallReceiveEndSpace;
    this.teamTvGameHallReceiveName = teamTvGameHallReceiveName;
    this.teamTvGameHallReceiveTime = teamTvGameHallReceiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewReceiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller attaches the view with params of its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewReceiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done by hand below, so the returned root is the inflated view
    // itself.
    View root = inflater.inflate(R.layout.team_view_receive_msg, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewReceiveMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if the avatar view is absent, id still holds
      // team_iv_game_hall_receive_avatar at the break, so that name is reported whether or not the
      // later views exist.
      id = R.id.team_fl_game_hall_receive_msg;
      RadiusFrameLayout teamFlGameHallReceiveMsg = rootView.findViewById(id);
      if (teamFlGameHallReceiveMsg == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_receive_avatar;
      CommonAvatarView teamIvGameHallReceiveAvatar = rootView.findViewById(id);
      if (teamIvGameHallReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_receive_lifelong_status;
      UserIDLabelLifelongView teamIvGameHallReceiveLifelongStatus = rootView.findViewById(id);
      if (teamIvGameHallReceiveLifelongStatus == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_receive_vip;
      UserIDLabelView teamIvGameHallReceiveVip = rootView.findViewById(id);
      if (teamIvGameHallReceiveVip == null) {
        break missingId;
      }

      id = R.id.team_s_game_hall_receive_end_space;
      Space teamSGameHallReceiveEndSpace = rootView.findViewById(id);
      if (teamSGameHallReceiveEndSpace == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_receive_name;
      TextView teamTvGameHallReceiveName = rootView.findViewById(id);
      if (teamTvGameHallReceiveName == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_receive_time;
      TextView teamTvGameHallReceiveTime = rootView.findViewById(id);
      if (teamTvGameHallReceiveTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
      // rather than the missing-view error.
      return new TeamViewReceiveMsgBinding((ConstraintLayout) rootView, teamFlGameHallReceiveMsg,
          teamIvGameHallReceiveAvatar, teamIvGameHallReceiveLifelongStatus, teamIvGameHallReceiveVip,
          teamSGameHallReceiveEndSpace, teamTvGameHallReceiveName, teamTvGameHallReceiveTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
