/*
 * Binds the team_item_chat_room_invite layout to typed fields: both inflate overloads inflate the
 * layout and pass its root to bind, which looks up the two required child views once and builds
 * the holder. A missing view stops binding with an exception naming that view's ID, so callers
 * never receive a half-filled binding.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemChatRoomInviteBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView teamTvChatRoomInviteAction;

  @NonNull
  public final TextView teamTvChatRoomInviteMsg;

  /**
   * Private, so every instance comes through bind after each view has passed its null check.
   */
  private TeamItemChatRoomInviteBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView teamTvChatRoomInviteAction, @NonNull TextView teamTvChatRoomInviteMsg) {
    this.rootView = rootView;
    this.teamTvChatRoomInviteAction = teamTvChatRoomInviteAction;
    this.teamTvChatRoomInviteMsg = teamTvChatRoomInviteMsg;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemChatRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemChatRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the item root rather than parent, while
    // parent can still supply layout params. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.team_item_chat_room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemChatRoomInviteBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    // The first null lookup leaves this block and skips the return, so only the earliest missing
    // ID is reported.
    missingId: {
      id = R.id.team_tv_chat_room_invite_action;
      RadiusTextView teamTvChatRoomInviteAction = rootView.findViewById(id);
      if (teamTvChatRoomInviteAction == null) {
        break missingId;
      }

      id = R.id.team_tv_chat_room_invite_msg;
      TextView teamTvChatRoomInviteMsg = rootView.findViewById(id);
      if (teamTvChatRoomInviteMsg == null) {
        break missingId;
      }

      return new TeamItemChatRoomInviteBinding((RadiusLinearLayout) rootView,
          teamTvChatRoomInviteAction, teamTvChatRoomInviteMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
