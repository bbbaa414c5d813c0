/*
 * Wraps one inflated team_view_send_msg layout with a ConstraintLayout root and exposes seven
 * required child views as final fields. inflate builds the tree and passes it to bind, which
 * resolves the ids one after another and constructs the binding only when all of them are found.
 * The first failed lookup ends the search and throws a NullPointerException carrying that view's
 * resource name.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Every field is final and filled once, and only bind creates instances, so each reference stays
 * valid for the life of the object.
 */
public final class TeamViewSendMsgBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under team_fl_game_hall_send_msg, the first id bind checks. If it is missing, the error
   * names it even when the other views are also absent.
   */
  @NonNull
  public final RadiusFrameLayout teamFlGameHallSendMsg;

  @NonNull
  public final CommonAvatarView teamIvGameHallSendAvatar;

  @NonNull
  public final UserIDLabelLifelongView teamIvGameHallSendLifelongStatus;

  @NonNull
  public final UserIDLabelView teamIvGameHallSendVip;

  /**
   * This LinearLayout is looked up under its own id, separately from the name TextView below;
   * having one view does not guarantee the other.
   */
  @NonNull
  public final LinearLayout teamLlGameHallSendName;

  @NonNull
  public final TextView teamTvGameHallSendName;

  @NonNull
  public final TextView teamTvGameHallSendTime;

  /**
   * The constructor only stores references. Checking them is left entirely to bind, which calls
   * it.
   */
  private TeamViewSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout teamFlGameHallSendMsg,
      @NonNull CommonAvatarView teamIvGameHallSendAvatar,
      @NonNull UserIDLabelLifelongView teamIvGameHallSendLifelongStatus,
      @NonNull UserIDLabelView teamIvGameHallSendVip, @NonNull LinearLayout teamLlGameHallSendName,
      @NonNull TextView teamTvGameHallSendName, @NonNull TextView teamTvGameHallSendTime) {
    this.rootView = rootView;
    this.teamFlGameHallSendMsg = teamFlGameHallSendMsg;
    this.teamIvGameHallSendAvatar = teamIvGameHallSendAvatar;
    this.teamIvGameHallSendLifelongStatus = teamIvGameHallSendLifelongStatus;
    this.teamIvGameHallSendVip = teamIvGameHallSendVip;
    this.teamLlGameHallSendName = teamLlGameHallSendName;
    this.teamTvGameHallSendName = teamTvGameHallSendName;
    this.teamTvGameHallSendTime = teamTvGameHallSendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params but always returns
    // the layout's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.team_view_send_msg, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewSendMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The seven lookups follow this fixed order. For example, if only the vip label is missing,
      // the first three lookups succeed and then the break leaves id set to
      // team_iv_game_hall_send_vip.
      id = R.id.team_fl_game_hall_send_msg;
      RadiusFrameLayout teamFlGameHallSendMsg = rootView.findViewById(id);
      if (teamFlGameHallSendMsg == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_send_avatar;
      CommonAvatarView teamIvGameHallSendAvatar = rootView.findViewById(id);
      if (teamIvGameHallSendAvatar == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_send_lifelong_status;
      UserIDLabelLifelongView teamIvGameHallSendLifelongStatus = rootView.findViewById(id);
      if (teamIvGameHallSendLifelongStatus == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_send_vip;
      UserIDLabelView teamIvGameHallSendVip = rootView.findViewById(id);
      if (teamIvGameHallSendVip == null) {
        break missingId;
      }

      id = R.id.team_ll_game_hall_send_name;
      LinearLayout teamLlGameHallSendName = rootView.findViewById(id);
      if (teamLlGameHallSendName == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_send_name;
      TextView teamTvGameHallSendName = rootView.findViewById(id);
      if (teamTvGameHallSendName == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_send_time;
      TextView teamTvGameHallSendTime = rootView.findViewById(id);
      if (teamTvGameHallSendTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TeamViewSendMsgBinding((ConstraintLayout) rootView, teamFlGameHallSendMsg,
          teamIvGameHallSendAvatar, teamIvGameHallSendLifelongStatus, teamIvGameHallSendVip,
          teamLlGameHallSendName, teamTvGameHallSendName, teamTvGameHallSendTime);
    }
    // The numeric id is resolved to its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
