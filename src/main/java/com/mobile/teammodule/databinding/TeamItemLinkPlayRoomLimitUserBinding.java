/*
 * Binds the team_item_link_play_room_limit_user layout, whose root is a ConstraintLayout, and
 * exposes six typed children: a CommonAvatarView, two user label views, a RadiusTextView and two
 * TextViews. inflate creates the view tree and hands it to bind, while bind alone can wrap a root
 * inflated elsewhere. Every child is required: bind checks them one by one and fails on the first
 * absent id rather than returning a partly filled binding.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.teammodule.R;

public final class TeamItemLinkPlayRoomLimitUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView teamIvRoomLimitUserAvatar;

  @NonNull
  public final UserIDLabelLifelongView teamIvRoomLimitUserLifelongStatus;

  @NonNull
  public final UserIDLabelView teamIvRoomLimitUserVipStatus;

  @NonNull
  public final RadiusTextView teamTvRoomLimitUserAction;

  @NonNull
  public final TextView teamTvRoomLimitUserSubtitle;

  @NonNull
  public final TextView teamTvRoomLimitUserTitle;

  private TeamItemLinkPlayRoomLimitUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView teamIvRoomLimitUserAvatar,
      @NonNull UserIDLabelLifelongView teamIvRoomLimitUserLifelongStatus,
      @NonNull UserIDLabelView teamIvRoomLimitUserVipStatus,
      @NonNull RadiusTextView teamTvRoomLimitUserAction,
      @NonNull TextView teamTvRoomLimitUserSubtitle, @NonNull TextView teamTvRoomLimitUserTitle) {
    this.rootView = rootView;
    this.teamIvRoomLimitUserAvatar = teamIvRoomLimitUserAvatar;
    this.teamIvRoomLimitUserLifelongStatus = teamIvRoomLimitUserLifelongStatus;
    this.teamIvRoomLimitUserVipStatus = teamIvRoomLimitUserVipStatus;
    this.teamTvRoomLimitUserAction = teamTvRoomLimitUserAction;
    this.teamTvRoomLimitUserSubtitle = teamTvRoomLimitUserSubtitle;
    this.teamTvRoomLimitUserTitle = teamTvRoomLimitUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemLinkPlayRoomLimitUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemLinkPlayRoomLimitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation resolve the root's layout params against it, while false
    // defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.team_item_link_play_room_limit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemLinkPlayRoomLimitUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on the failing view. For
    // example, a layout that lacks team_tv_room_limit_user_action but has the avatar and both
    // status views reports team_tv_room_limit_user_action.
    missingId: {
      id = R.id.team_iv_room_limit_user_avatar;
      CommonAvatarView teamIvRoomLimitUserAvatar = rootView.findViewById(id);
      if (teamIvRoomLimitUserAvatar == null) {
        break missingId;
      }

      id = R.id.team_iv_room_limit_user_lifelong_status;
      // If the layout's view under this id is not a UserIDLabelLifelongView, the mismatch surfaces
      // as ClassCastException at this assignment, not as the missing-view error.
      UserIDLabelLifelongView teamIvRoomLimitUserLifelongStatus = rootView.findViewById(id);
      if (teamIvRoomLimitUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.team_iv_room_limit_user_vip_status;
      UserIDLabelView teamIvRoomLimitUserVipStatus = rootView.findViewById(id);
      if (teamIvRoomLimitUserVipStatus == null) {
        break missingId;
      }

      id = R.id.team_tv_room_limit_user_action;
      RadiusTextView teamTvRoomLimitUserAction = rootView.findViewById(id);
      if (teamTvRoomLimitUserAction == null) {
        break missingId;
      }

      id = R.id.team_tv_room_limit_user_subtitle;
      TextView teamTvRoomLimitUserSubtitle = rootView.findViewById(id);
      if (teamTvRoomLimitUserSubtitle == null) {
        break missingId;
      }

      id = R.id.team_tv_room_limit_user_title;
      TextView teamTvRoomLimitUserTitle = rootView.findViewById(id);
      if (teamTvRoomLimitUserTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new TeamItemLinkPlayRoomLimitUserBinding((ConstraintLayout) rootView,
          teamIvRoomLimitUserAvatar, teamIvRoomLimitUserLifelongStatus,
          teamIvRoomLimitUserVipStatus, teamTvRoomLimitUserAction, teamTvRoomLimitUserSubtitle,
          teamTvRoomLimitUserTitle);
    }
    // getResourceName returns the id in package:type/entry form, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
