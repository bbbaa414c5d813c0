/*
 * Provides typed references to the team_dialog_room_limit_operate layout: a RecyclerView, two
 * TextViews and a plain View under a RadiusConstraintLayout root. Callers either inflate, which
 * creates the layout and passes its root to bind, or call bind on an existing view. bind checks
 * the four required ids in order and constructs the holder only when every one resolves. Otherwise
 * it throws a NullPointerException with the missing id's resource name.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.teammodule.R;

public final class TeamDialogRoomLimitOperateBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * No adapter is attached by this class; the list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView teamRcvRoomLimitOperateList;

  @NonNull
  public final TextView teamTvRoomLimitOperateCancel;

  @NonNull
  public final TextView teamTvRoomLimitOperateMsg;

  @NonNull
  public final View teamVRoomLimitOperateSpace;

  private TeamDialogRoomLimitOperateBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView teamRcvRoomLimitOperateList,
      @NonNull TextView teamTvRoomLimitOperateCancel,
      @NonNull TextView teamTvRoomLimitOperateMsg, @NonNull View teamVRoomLimitOperateSpace) {
    this.rootView = rootView;
    this.teamRcvRoomLimitOperateList = teamRcvRoomLimitOperateList;
    this.teamTvRoomLimitOperateCancel = teamTvRoomLimitOperateCancel;
    this.teamTvRoomLimitOperateMsg = teamTvRoomLimitOperateMsg;
    this.teamVRoomLimitOperateSpace = teamVRoomLimitOperateSpace;
  }

  /**
   * getRoot narrows the return type to RadiusConstraintLayout.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogRoomLimitOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogRoomLimitOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; when attaching is asked
    // for, addView does it, so bind still receives that root.
    View root = inflater.inflate(R.layout.team_dialog_room_limit_operate, parent, false);
    // parent must not be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogRoomLimitOperateBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of here with id still set to the failing id.
    missingId: {
      id = R.id.team_rcv_room_limit_operate_list;
      RecyclerView teamRcvRoomLimitOperateList = rootView.findViewById(id);
      if (teamRcvRoomLimitOperateList == null) {
        break missingId;
      }

      id = R.id.team_tv_room_limit_operate_cancel;
      TextView teamTvRoomLimitOperateCancel = rootView.findViewById(id);
      if (teamTvRoomLimitOperateCancel == null) {
        break missingId;
      }

      id = R.id.team_tv_room_limit_operate_msg;
      TextView teamTvRoomLimitOperateMsg = rootView.findViewById(id);
      if (teamTvRoomLimitOperateMsg == null) {
        break missingId;
      }

      id = R.id.team_v_room_limit_operate_space;
      View teamVRoomLimitOperateSpace = rootView.findViewById(id);
      if (teamVRoomLimitOperateSpace == null) {
        break missingId;
      }

      // With all four found, the root is cast and stored; a root of another type fails here with
      // ClassCastException.
      return new TeamDialogRoomLimitOperateBinding((RadiusConstraintLayout) rootView,
          teamRcvRoomLimitOperateList, teamTvRoomLimitOperateCancel, teamTvRoomLimitOperateMsg,
          teamVRoomLimitOperateSpace);
    }
    // For example, if the list and cancel view exist but the message view does not, the exception
    // names the resource ending in id/team_tv_room_limit_operate_msg, and the space view is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
