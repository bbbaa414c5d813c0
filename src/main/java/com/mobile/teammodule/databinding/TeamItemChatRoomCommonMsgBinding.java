/*
 * Binds the team_item_chat_room_common_msg layout, whose root is a RadiusFrameLayout holding one
 * required ChatBubbleView child. The inflate methods build the tree and pass it to bind, which
 * casts the root, finds the child and stores both.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.teammodule.R;

public final class TeamItemChatRoomCommonMsgBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final RadiusFrameLayout teamFlChatRoomCommonMsgRoot;

  @NonNull
  public final ChatBubbleView teamTvChatRoomCommonMsgContent;

  private TeamItemChatRoomCommonMsgBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadiusFrameLayout teamFlChatRoomCommonMsgRoot,
      @NonNull ChatBubbleView teamTvChatRoomCommonMsgContent) {
    this.rootView = rootView;
    this.teamFlChatRoomCommonMsgRoot = teamFlChatRoomCommonMsgRoot;
    this.teamTvChatRoomCommonMsgContent = teamTvChatRoomCommonMsgContent;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemChatRoomCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemChatRoomCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.team_item_chat_room_common_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup no labeled block is needed. The root is cast first, so a root of another
   * type throws ClassCastException before the child is searched for.
   */
  @NonNull
  public static TeamItemChatRoomCommonMsgBinding bind(@NonNull View rootView) {
    RadiusFrameLayout teamFlChatRoomCommonMsgRoot = (RadiusFrameLayout) rootView;

    int id = R.id.team_tv_chat_room_common_msg_content;
    ChatBubbleView teamTvChatRoomCommonMsgContent = rootView.findViewById(id);
    if (teamTvChatRoomCommonMsgContent == null) {
      // The message carries the full resource name of the missing child, and no partly bound
      // object is returned.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView appears twice, as the private root behind getRoot and as the public
    // teamFlChatRoomCommonMsgRoot field, both the same object.
    return new TeamItemChatRoomCommonMsgBinding((RadiusFrameLayout) rootView,
        teamFlChatRoomCommonMsgRoot, teamTvChatRoomCommonMsgContent);
  }
}
