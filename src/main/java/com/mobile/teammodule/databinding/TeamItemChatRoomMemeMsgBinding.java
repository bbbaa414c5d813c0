/*
 * Binds the team_item_chat_room_meme_msg layout: inflate produces the view tree, and bind resolves
 * the required children before it builds the holder. The root is stored twice, privately for
 * getRoot and publicly as teamFlChatRoomCommonMsgRoot, so both always refer to the same object.
 * Lookups run in field order, and the first missing view aborts binding with its resource name.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.teammodule.R;

public final class TeamItemChatRoomMemeMsgBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout teamFlChatRoomCommonMsgRoot;

  @NonNull
  public final SimpleDraweeView teamSdvChatRoomMemeMsgContent;

  @NonNull
  public final ChatBubbleView teamTvChatRoomMemeMsgTitle;

  private TeamItemChatRoomMemeMsgBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout teamFlChatRoomCommonMsgRoot,
      @NonNull SimpleDraweeView teamSdvChatRoomMemeMsgContent,
      @NonNull ChatBubbleView teamTvChatRoomMemeMsgTitle) {
    this.rootView = rootView;
    this.teamFlChatRoomCommonMsgRoot = teamFlChatRoomCommonMsgRoot;
    this.teamSdvChatRoomMemeMsgContent = teamSdvChatRoomMemeMsgContent;
    this.teamTvChatRoomMemeMsgTitle = teamTvChatRoomMemeMsgTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemChatRoomMemeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the item takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemChatRoomMemeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, and adding it by hand afterwards
    // still gives bind that root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.team_item_chat_room_meme_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemChatRoomMemeMsgBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so it can never be missing. A root of another type
      // throws ClassCastException here, before any ID check.
      RadiusLinearLayout teamFlChatRoomCommonMsgRoot = (RadiusLinearLayout) rootView;

      id = R.id.team_sdv_chat_room_meme_msg_content;
      SimpleDraweeView teamSdvChatRoomMemeMsgContent = rootView.findViewById(id);
      if (teamSdvChatRoomMemeMsgContent == null) {
        break missingId;
      }

      id = R.id.team_tv_chat_room_meme_msg_title;
      ChatBubbleView teamTvChatRoomMemeMsgTitle = rootView.findViewById(id);
      if (teamTvChatRoomMemeMsgTitle == null) {
        break missingId;
      }

      return new TeamItemChatRoomMemeMsgBinding((RadiusLinearLayout) rootView,
          teamFlChatRoomCommonMsgRoot, teamSdvChatRoomMemeMsgContent, teamTvChatRoomMemeMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
