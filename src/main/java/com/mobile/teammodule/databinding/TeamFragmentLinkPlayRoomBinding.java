/*
 * Binds the views of the team_fragment_link_play_room layout to typed public fields, so callers
 * reach them without repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. Bind finds every required child by id, casts the root itself to a
 * ConstraintLayout, and passes all of them to the private constructor. The resulting object holds
 * only final references, so it stays tied to the one view tree it was built from. A required view
 * that cannot be found stops construction with a NullPointerException naming that view's resource.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.LinkPlayActivityView;
import com.mobile.teammodule.widget.LinkPlayChatBoard;
import com.mobile.teammodule.widget.LinkPlayRoomSeatView;

/**
 * Instances come only from bind, so every field is non-null once an instance is returned. A layout
 * change that drops or retypes a view fails inside bind at runtime rather than leaving a null
 * field.
 */
public final class TeamFragmentLinkPlayRoomBinding implements ViewBinding {
  /**
   * Same object as teamClLinkRoot; kept private and exposed through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once by the constructor and points at a view
   * inside the tree under rootView.
   */
  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final ImageView imgChatroomBack;

  @NonNull
  public final RadiusImageView imgChatroomExit;

  @NonNull
  public final RadiusImageView imgChatroomSetting;

  @NonNull
  public final RadiusFrameLayout layoutControl;

  @NonNull
  public final FrameLayout layoutExtContainer;

  @NonNull
  public final FrameLayout layoutExtLandscapeContainer;

  @NonNull
  public final ConstraintLayout layoutNavBar;

  @NonNull
  public final RelativeLayout layoutOptButton;

  @NonNull
  public final RelativeLayout layoutSubTitle;

  @NonNull
  public final RadiusTextView linkPlayBtn;

  @NonNull
  public final RadiusTextView linkPlayPickNode;

  @NonNull
  public final LinkPlayRoomSeatView rvSeat;

  @NonNull
  public final LinkPlayActivityView teamActivityInfo;

  @NonNull
  public final LinkPlayChatBoard teamChatBoard;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so this field and getRoot give
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout teamClLinkRoot;

  @NonNull
  public final AppCompatImageView teamIvControlBg;

  @NonNull
  public final AppCompatImageView teamIvHideLinkPlay;

  @NonNull
  public final RadiusImageView teamIvLinkRightBarGameIcon;

  @NonNull
  public final RadiusImageView teamIvLinkplayRandomMicEntry;

  @NonNull
  public final TextView teamLinkPlayTitle;

  @NonNull
  public final RadiusFrameLayout teamLinkRightBarGameIconRoot;

  @NonNull
  public final ConstraintLayout teamLinkRightBarRoot;

  @NonNull
  public final View teamTouchView;

  @NonNull
  public final RadiusTextView tvChatroomGameName;

  @NonNull
  public final TextView tvChatroomId;

  @NonNull
  public final RadiusTextView tvChatroomOnlineNumber;

  @NonNull
  public final TextView tvChatroomTitle;

  @NonNull
  public final RadiusTextView tvLoadVideo;

  @NonNull
  public final RadiusTextView tvStopLive;

  /**
   * Private so that only bind can create an instance, after all lookups have succeeded; it copies
   * each reference and does no checks of its own.
   */
  private TeamFragmentLinkPlayRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseStatusBar, @NonNull ImageView imgChatroomBack,
      @NonNull RadiusImageView imgChatroomExit, @NonNull RadiusImageView imgChatroomSetting,
      @NonNull RadiusFrameLayout layoutControl, @NonNull FrameLayout layoutExtContainer,
      @NonNull FrameLayout layoutExtLandscapeContainer, @NonNull ConstraintLayout layoutNavBar,
      @NonNull RelativeLayout layoutOptButton, @NonNull RelativeLayout layoutSubTitle,
      @NonNull RadiusTextView linkPlayBtn, @NonNull RadiusTextView linkPlayPickNode,
      @NonNull LinkPlayRoomSeatView rvSeat, @NonNull LinkPlayActivityView teamActivityInfo,
      @NonNull LinkPlayChatBoard teamChatBoard, @NonNull ConstraintLayout teamClLinkRoot,
      @NonNull AppCompatImageView teamIvControlBg, @NonNull AppCompatImageView teamIvHideLinkPlay,
      @NonNull RadiusImageView teamIvLinkRightBarGameIcon,
      @NonNull RadiusImageView teamIvLinkplayRandomMicEntry, @NonNull TextView teamLinkPlayTitle,
      @NonNull RadiusFrameLayout teamLinkRightBarGameIconRoot,
      @NonNull ConstraintLayout teamLinkRightBarRoot, @NonNull View teamTouchView,
      @NonNull RadiusTextView tvChatroomGameName, @NonNull TextView tvChatroomId,
      @NonNull RadiusTextView tvChatroomOnlineNumber, @NonNull TextView tvChatroomTitle,
      @NonNull RadiusTextView tvLoadVideo, @NonNull RadiusTextView tvStopLive) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.imgChatroomBack = imgChatroomBack;
    this.imgChatroomExit = imgChatroomExit;
    this.imgChatroomSetting = imgChatroomSetting;
    this.layoutControl = layoutControl;
    this.layoutExtContainer = layoutExtContainer;
    this.layoutExtLandscapeContainer = layoutExtLandscapeContainer;
    this.layoutNavBar = layoutNavBar;
    this.layoutOptButton = layoutOptButton;
    this.layoutSubTitle = layoutSubTitle;
    this.linkPlayBtn = linkPlayBtn;
    this.linkPlayPickNode = linkPlayPickNode;
    this.rvSeat = rvSeat;
    this.teamActivityInfo = teamActivityInfo;
    this.teamChatBoard = teamChatBoard;
    this.teamClLinkRoot = teamClLinkRoot;
    this.teamIvControlBg = teamIvControlBg;
    this.teamIvHideLinkPlay = teamIvHideLinkPlay;
    this.teamIvLinkRightBarGameIcon = teamIvLinkRightBarGameIcon;
    this.teamIvLinkplayRandomMicEntry = teamIvLinkplayRandomMicEntry;
    this.teamLinkPlayTitle = teamLinkPlayTitle;
    this.teamLinkRightBarGameIconRoot = teamLinkRightBarGameIconRoot;
    this.teamLinkRightBarRoot = teamLinkRightBarRoot;
    this.teamTouchView = teamTouchView;
    this.tvChatroomGameName = tvChatroomGameName;
    this.tvChatroomId = tvChatroomId;
    this.tvChatroomOnlineNumber = tvChatroomOnlineNumber;
    this.tvChatroomTitle = tvChatroomTitle;
    this.tvLoadVideo = tvLoadVideo;
    this.tvStopLive = tvStopLive;
  }

  /**
   * Returns the top of the bound view tree, which is what a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static TeamFragmentLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // parent's type while deferring the add, so bind always works on the root view itself.
    View root = inflater.inflate(R.layout.team_fragment_link_play_room, parent, false);
    // The root is added only after inflation; with attachToParent true the parent must not be
    // null, or a NullPointerException is thrown here before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which contains all the required
   * ids. findViewById searches the root and its descendants, and each result is cast to the
   * field's type, so a view with the right id but another class throws ClassCastException.
   */
  @NonNull
  public static TeamFragmentLinkPlayRoomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a plain break,
    // while id keeps the value of the lookup that failed for the code after the block. Lookups run
    // in field order, which decides which view is named when several are absent.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.img_chatroom_back;
      ImageView imgChatroomBack = rootView.findViewById(id);
      if (imgChatroomBack == null) {
        break missingId;
      }

      id = R.id.img_chatroom_exit;
      RadiusImageView imgChatroomExit = rootView.findViewById(id);
      if (imgChatroomExit == null) {
        break missingId;
      }

      id = R.id.img_chatroom_setting;
      RadiusImageView imgChatroomSetting = rootView.findViewById(id);
      if (imgChatroomSetting == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RadiusFrameLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_ext_container;
      FrameLayout layoutExtContainer = rootView.findViewById(id);
      if (layoutExtContainer == null) {
        break missingId;
      }

      id = R.id.layout_ext_landscape_container;
      FrameLayout layoutExtLandscapeContainer = rootView.findViewById(id);
      if (layoutExtLandscapeContainer == null) {
        break missingId;
      }

      id = R.id.layout_nav_bar;
      ConstraintLayout layoutNavBar = rootView.findViewById(id);
      if (layoutNavBar == null) {
        break missingId;
      }

      id = R.id.layout_opt_button;
      RelativeLayout layoutOptButton = rootView.findViewById(id);
      if (layoutOptButton == null) {
        break missingId;
      }

      id = R.id.layout_sub_title;
      RelativeLayout layoutSubTitle = rootView.findViewById(id);
      if (layoutSubTitle == null) {
        break missingId;
      }

      id = R.id.link_play_btn;
      RadiusTextView linkPlayBtn = rootView.findViewById(id);
      if (linkPlayBtn == null) {
        break missingId;
      }

      id = R.id.link_play_pick_node;
      RadiusTextView linkPlayPickNode = rootView.findViewById(id);
      if (linkPlayPickNode == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      LinkPlayRoomSeatView rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.team_activity_info;
      LinkPlayActivityView teamActivityInfo = rootView.findViewById(id);
      if (teamActivityInfo == null) {
        break missingId;
      }

      id = R.id.team_chat_board;
      LinkPlayChatBoard teamChatBoard = rootView.findViewById(id);
      if (teamChatBoard == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, but only after the fifteen earlier lookups have passed, so a
      // view missing among those is reported first.
      ConstraintLayout teamClLinkRoot = (ConstraintLayout) rootView;

      id = R.id.team_iv_control_bg;
      AppCompatImageView teamIvControlBg = rootView.findViewById(id);
      if (teamIvControlBg == null) {
        break missingId;
      }

      id = R.id.team_iv_hide_link_play;
      AppCompatImageView teamIvHideLinkPlay = rootView.findViewById(id);
      if (teamIvHideLinkPlay == null) {
        break missingId;
      }

      id = R.id.team_iv_link_right_bar_game_icon;
      RadiusImageView teamIvLinkRightBarGameIcon = rootView.findViewById(id);
      if (teamIvLinkRightBarGameIcon == null) {
        break missingId;
      }

      id = R.id.team_iv_linkplay_random_mic_entry;
      RadiusImageView teamIvLinkplayRandomMicEntry = rootView.findViewById(id);
      if (teamIvLinkplayRandomMicEntry == null) {
        break missingId;
      }

      id = R.id.team_link_play_title;
      TextView teamLinkPlayTitle = rootView.findViewById(id);
      if (teamLinkPlayTitle == null) {
        break missingId;
      }

      id = R.id.team_link_right_bar_game_icon_root;
      RadiusFrameLayout teamLinkRightBarGameIconRoot = rootView.findViewById(id);
      if (teamLinkRightBarGameIconRoot == null) {
        break missingId;
      }

      id = R.id.team_link_right_bar_root;
      ConstraintLayout teamLinkRightBarRoot = rootView.findViewById(id);
      if (teamLinkRightBarRoot == null) {
        break missingId;
      }

      // For example, if the layout lacked team_touch_view, the twenty-two lookups above succeed
      // and id is set to R.id.team_touch_view. findViewById then returns null, and the break skips
      // straight to the message built from that id.
      id = R.id.team_touch_view;
      View teamTouchView = rootView.findViewById(id);
      if (teamTouchView == null) {
        break missingId;
      }

      id = R.id.tv_chatroom_game_name;
      RadiusTextView tvChatroomGameName = rootView.findViewById(id);
      if (tvChatroomGameName == null) {
        break missingId;
      }

      id = R.id.tv_chatroom_id;
      TextView tvChatroomId = rootView.findViewById(id);
      if (tvChatroomId == null) {
        break missingId;
      }

      id = R.id.tv_chatroom_online_number;
      RadiusTextView tvChatroomOnlineNumber = rootView.findViewById(id);
      if (tvChatroomOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_chatroom_title;
      TextView tvChatroomTitle = rootView.findViewById(id);
      if (tvChatroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_video;
      RadiusTextView tvLoadVideo = rootView.findViewById(id);
      if (tvLoadVideo == null) {
        break missingId;
      }

      id = R.id.tv_stop_live;
      RadiusTextView tvStopLive = rootView.findViewById(id);
      if (tvStopLive == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again here, giving the
      // same object already held as teamClLinkRoot.
      return new TeamFragmentLinkPlayRoomBinding((ConstraintLayout) rootView, baseStatusBar,
          imgChatroomBack, imgChatroomExit, imgChatroomSetting, layoutControl, layoutExtContainer,
          layoutExtLandscapeContainer, layoutNavBar, layoutOptButton, layoutSubTitle, linkPlayBtn,
          linkPlayPickNode, rvSeat, teamActivityInfo, teamChatBoard, teamClLinkRoot,
          teamIvControlBg, teamIvHideLinkPlay, teamIvLinkRightBarGameIcon,
          teamIvLinkplayRandomMicEntry, teamLinkPlayTitle, teamLinkRightBarGameIconRoot,
          teamLinkRightBarRoot, teamTouchView, tvChatroomGameName, tvChatroomId,
          tvChatroomOnlineNumber, tvChatroomTitle, tvLoadVideo, tvStopLive);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the error
    // names the layout element instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
