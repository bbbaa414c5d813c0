/*
 * Holds typed references to the sixteen child views of this layout plus its ConstraintLayout root,
 * so callers can use them without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind finds each child by ID in a fixed order, then either creates the binding or throws an
 * exception naming the first ID it could not find. Instances come only from bind because the
 * constructor is private, and every field is final.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.ChatRoomMsgView;
import com.mobile.teammodule.widget.EnterRoomEffectBannerView;
import com.mobile.teammodule.widget.LinkPlayBottomControlBar;
import com.mobile.teammodule.widget.LinkPlayGameInfoView;
import com.mobile.teammodule.widget.MessageControlView;

public final class TeamLayoutLinkPlayChatBoardBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout with a different root type fails
   * there with ClassCastException rather than at a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnterRoomEffectBannerView itemEnterEffectTip;

  @NonNull
  public final RadiusLinearLayout itemEnterTip;

  @NonNull
  public final LinearLayoutCompat layoutInput;

  @NonNull
  public final LinearLayoutCompat layoutMsg;

  @NonNull
  public final RadiusTextView linkArchiveWarning;

  @NonNull
  public final LinearLayout linkLayoutActivityInfo;

  @NonNull
  public final Space linkPlayGameInfoSpace;

  @NonNull
  public final TextView linkPlayRoomEnterName;

  @NonNull
  public final Space linkPlaySpace;

  @NonNull
  public final RadiusTextView linkPlayTvAnnouncement;

  @NonNull
  public final TextView linkTvActivityDescribe;

  @NonNull
  public final ChatRoomMsgView rcvChatroomMsg;

  @NonNull
  public final LinkPlayBottomControlBar teamControlBar;

  @NonNull
  public final MessageControlView teamControlRequestView;

  @NonNull
  public final LinkPlayGameInfoView teamGameInfoView;

  @NonNull
  public final AppCompatImageView teamIvMsgBg;

  /**
   * Called only from bind after all lookups succeeded, so no argument reaches it as null. Several
   * parameters share a type: two LinearLayoutCompat, two Space, two RadiusTextView and two
   * TextView. If a pair is swapped at the call in bind, the code still compiles but wires the
   * wrong view to the field.
   */
  private TeamLayoutLinkPlayChatBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnterRoomEffectBannerView itemEnterEffectTip,
      @NonNull RadiusLinearLayout itemEnterTip, @NonNull LinearLayoutCompat layoutInput,
      @NonNull LinearLayoutCompat layoutMsg, @NonNull RadiusTextView linkArchiveWarning,
      @NonNull LinearLayout linkLayoutActivityInfo, @NonNull Space linkPlayGameInfoSpace,
      @NonNull TextView linkPlayRoomEnterName, @NonNull Space linkPlaySpace,
      @NonNull RadiusTextView linkPlayTvAnnouncement, @NonNull TextView linkTvActivityDescribe,
      @NonNull ChatRoomMsgView rcvChatroomMsg, @NonNull LinkPlayBottomControlBar teamControlBar,
      @NonNull MessageControlView teamControlRequestView,
      @NonNull LinkPlayGameInfoView teamGameInfoView, @NonNull AppCompatImageView teamIvMsgBg) {
    this.rootView = rootView;
    this.itemEnterEffectTip = itemEnterEffectTip;
    this.itemEnterTip = itemEnterTip;
    this.layoutInput = layoutInput;
    this.layoutMsg = layoutMsg;
    this.linkArchiveWarning = linkArchiveWarning;
    this.linkLayoutActivityInfo = linkLayoutActivityInfo;
    this.linkPlayGameInfoSpace = linkPlayGameInfoSpace;
    this.linkPlayRoomEnterName = linkPlayRoomEnterName;
    this.linkPlaySpace = linkPlaySpace;
    this.linkPlayTvAnnouncement = linkPlayTvAnnouncement;
    this.linkTvActivityDescribe = linkTvActivityDescribe;
    this.rcvChatroomMsg = rcvChatroomMsg;
    this.teamControlBar = teamControlBar;
    this.teamControlRequestView = teamControlRequestView;
    this.teamGameInfoView = teamGameInfoView;
    this.teamIvMsgBg = teamIvMsgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutLinkPlayChatBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout
    // parameters, so whoever adds the root later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutLinkPlayChatBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. The add is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_link_play_chat_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutLinkPlayChatBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id set to the
    // view that was missing. Lookups stop at the first null, so later IDs are not checked.
    missingId: {
      id = R.id.item_enter_effect_tip;
      // findViewById searches the root and all its descendants and returns null when nothing
      // matches. Its generic result is cast to the declared type, so a view with this ID but an
      // unrelated class fails with ClassCastException instead of taking the break.
      EnterRoomEffectBannerView itemEnterEffectTip = rootView.findViewById(id);
      if (itemEnterEffectTip == null) {
        break missingId;
      }

      id = R.id.item_enter_tip;
      RadiusLinearLayout itemEnterTip = rootView.findViewById(id);
      if (itemEnterTip == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayoutCompat layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      LinearLayoutCompat layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.link_archive_warning;
      RadiusTextView linkArchiveWarning = rootView.findViewById(id);
      if (linkArchiveWarning == null) {
        break missingId;
      }

      id = R.id.link_layout_activity_info;
      LinearLayout linkLayoutActivityInfo = rootView.findViewById(id);
      if (linkLayoutActivityInfo == null) {
        break missingId;
      }

      id = R.id.link_play_game_info_space;
      Space linkPlayGameInfoSpace = rootView.findViewById(id);
      if (linkPlayGameInfoSpace == null) {
        break missingId;
      }

      id = R.id.link_play_room_enter_name;
      TextView linkPlayRoomEnterName = rootView.findViewById(id);
      if (linkPlayRoomEnterName == null) {
        break missingId;
      }

      id = R.id.link_play_space;
      Space linkPlaySpace = rootView.findViewById(id);
      if (linkPlaySpace == null) {
        break missingId;
      }

      id = R.id.link_play_tv_announcement;
      RadiusTextView linkPlayTvAnnouncement = rootView.findViewById(id);
      if (linkPlayTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.link_tv_activity_describe;
      TextView linkTvActivityDescribe = rootView.findViewById(id);
      if (linkTvActivityDescribe == null) {
        break missingId;
      }

      id = R.id.rcv_chatroom_msg;
      ChatRoomMsgView rcvChatroomMsg = rootView.findViewById(id);
      if (rcvChatroomMsg == null) {
        break missingId;
      }

      id = R.id.team_control_bar;
      LinkPlayBottomControlBar teamControlBar = rootView.findViewById(id);
      if (teamControlBar == null) {
        break missingId;
      }

      id = R.id.team_control_request_view;
      MessageControlView teamControlRequestView = rootView.findViewById(id);
      if (teamControlRequestView == null) {
        break missingId;
      }

      id = R.id.team_game_info_view;
      LinkPlayGameInfoView teamGameInfoView = rootView.findViewById(id);
      if (teamGameInfoView == null) {
        break missingId;
      }

      id = R.id.team_iv_msg_bg;
      AppCompatImageView teamIvMsgBg = rootView.findViewById(id);
      if (teamIvMsgBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new TeamLayoutLinkPlayChatBoardBinding((ConstraintLayout) rootView,
          itemEnterEffectTip, itemEnterTip, layoutInput, layoutMsg, linkArchiveWarning,
          linkLayoutActivityInfo, linkPlayGameInfoSpace, linkPlayRoomEnterName, linkPlaySpace,
          linkPlayTvAnnouncement, linkTvActivityDescribe, rcvChatroomMsg, teamControlBar,
          teamControlRequestView, teamGameInfoView, teamIvMsgBg);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message. It
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
