/*
 * Binds the views of the team_activity_report_room layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and hands it to bind. bind finds twenty-one views by id under the root, casts the root to
 * LinearLayout and passes them all to the private constructor. An instance therefore exists only
 * when every lookup succeeded; otherwise bind throws before any object is built. The instance
 * holds references only and never changes the views.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.teammodule.R;

public final class TeamActivityReportRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept for getRoot; bind casts it to LinearLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility is applied to each view it references.
   */
  @NonNull
  public final Group gReportImgGroup;

  @NonNull
  public final EditText teamEtReportRoomOtherReason;

  /**
   * A ConstraintLayout Layer, which applies its rotation, scale, translation and background across
   * the views it references.
   */
  @NonNull
  public final Layer teamLReportChatLayer;

  @NonNull
  public final RecyclerView teamRcvReportRoomPics;

  @NonNull
  public final RecyclerView teamRcvReportRoomReasons;

  @NonNull
  public final Space teamSReportChatBottomSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView teamSReportChatTitle;

  @NonNull
  public final Space teamSReportChatTopSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatContent;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatContentTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatRoomName;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatRoomNameTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatUser;

  @NonNull
  public final NewExcludeFontPaddingTextView teamTvReportChatUserTitle;

  @NonNull
  public final TextView teamTvReportRoomAction;

  @NonNull
  public final TextView teamTvReportRoomBottomMsg;

  @NonNull
  public final TextView teamTvReportRoomLimit;

  @NonNull
  public final RadiusTextView teamTvReportRoomOtherReasonBg;

  @NonNull
  public final TextView teamTvReportRoomPicLimit;

  @NonNull
  public final TextView teamTvReportRoomPicTitle;

  @NonNull
  public final TitleView teamTvReportRoomTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing. Six NewExcludeFontPaddingTextView parameters sit almost in a row, so swapped
   * arguments would still compile but would tie fields to the wrong views.
   */
  private TeamActivityReportRoomBinding(@NonNull LinearLayout rootView,
      @NonNull Group gReportImgGroup, @NonNull EditText teamEtReportRoomOtherReason,
      @NonNull Layer teamLReportChatLayer, @NonNull RecyclerView teamRcvReportRoomPics,
      @NonNull RecyclerView teamRcvReportRoomReasons, @NonNull Space teamSReportChatBottomSpace,
      @NonNull NewExcludeFontPaddingTextView teamSReportChatTitle,
      @NonNull Space teamSReportChatTopSpace,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatContent,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatContentTitle,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatRoomName,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatRoomNameTitle,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatUser,
      @NonNull NewExcludeFontPaddingTextView teamTvReportChatUserTitle,
      @NonNull TextView teamTvReportRoomAction, @NonNull TextView teamTvReportRoomBottomMsg,
      @NonNull TextView teamTvReportRoomLimit, @NonNull RadiusTextView teamTvReportRoomOtherReasonBg,
      @NonNull TextView teamTvReportRoomPicLimit, @NonNull TextView teamTvReportRoomPicTitle,
      @NonNull TitleView teamTvReportRoomTitle) {
    this.rootView = rootView;
    this.gReportImgGroup = gReportImgGroup;
    this.teamEtReportRoomOtherReason = teamEtReportRoomOtherReason;
    this.teamLReportChatLayer = teamLReportChatLayer;
    this.teamRcvReportRoomPics = teamRcvReportRoomPics;
    this.teamRcvReportRoomReasons = teamRcvReportRoomReasons;
    this.teamSReportChatBottomSpace = teamSReportChatBottomSpace;
    this.teamSReportChatTitle = teamSReportChatTitle;
    this.teamSReportChatTopSpace = teamSReportChatTopSpace;
    this.teamTvReportChatContent = teamTvReportChatContent;
    this.teamTvReportChatContentTitle = teamTvReportChatContentTitle;
    this.teamTvReportChatRoomName = teamTvReportChatRoomName;
    this.teamTvReportChatRoomNameTitle = teamTvReportChatRoomNameTitle;
    this.teamTvReportChatUser = teamTvReportChatUser;
    this.teamTvReportChatUserTitle = teamTvReportChatUserTitle;
    this.teamTvReportRoomAction = teamTvReportRoomAction;
    this.teamTvReportRoomBottomMsg = teamTvReportRoomBottomMsg;
    this.teamTvReportRoomLimit = teamTvReportRoomLimit;
    this.teamTvReportRoomOtherReasonBg = teamTvReportRoomOtherReasonBg;
    this.teamTvReportRoomPicLimit = teamTvReportRoomPicLimit;
    this.teamTvReportRoomPicTitle = teamTvReportRoomPicTitle;
    this.teamTvReportRoomTitle = teamTvReportRoomTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static TeamActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so parent still supplies the
    // root's LayoutParams while attaching is left to the check below.
    View root = inflater.inflate(R.layout.team_activity_report_room, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root; findViewById searches the root and all its descendants, so
   * views nested at any depth are found.
   */
  @NonNull
  public static TeamActivityReportRoomBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit by break. id still holds the failed
    // value because each step assigns id before calling findViewById.
    missingId: {
      // Lookups run in alphabetical id order, and that order decides the report when several views
      // are missing: if both team_rcv_report_room_pics and team_tv_report_room_title are absent,
      // only team_rcv_report_room_pics is named.
      id = R.id.g_report_img_group;
      // The local's declared type fixes the generic return of findViewById. A view of another
      // class under this id throws ClassCastException on assignment instead of returning null.
      Group gReportImgGroup = rootView.findViewById(id);
      if (gReportImgGroup == null) {
        break missingId;
      }

      id = R.id.team_et_report_room_other_reason;
      EditText teamEtReportRoomOtherReason = rootView.findViewById(id);
      if (teamEtReportRoomOtherReason == null) {
        break missingId;
      }

      id = R.id.team_l_report_chat_layer;
      Layer teamLReportChatLayer = rootView.findViewById(id);
      if (teamLReportChatLayer == null) {
        break missingId;
      }

      id = R.id.team_rcv_report_room_pics;
      RecyclerView teamRcvReportRoomPics = rootView.findViewById(id);
      if (teamRcvReportRoomPics == null) {
        break missingId;
      }

      id = R.id.team_rcv_report_room_reasons;
      RecyclerView teamRcvReportRoomReasons = rootView.findViewById(id);
      if (teamRcvReportRoomReasons == null) {
        break missingId;
      }

      id = R.id.team_s_report_chat_bottom_space;
      Space teamSReportChatBottomSpace = rootView.findViewById(id);
      if (teamSReportChatBottomSpace == null) {
        break missingId;
      }

      id = R.id.team_s_report_chat_title;
      NewExcludeFontPaddingTextView teamSReportChatTitle = rootView.findViewById(id);
      if (teamSReportChatTitle == null) {
        break missingId;
      }

      id = R.id.team_s_report_chat_top_space;
      Space teamSReportChatTopSpace = rootView.findViewById(id);
      if (teamSReportChatTopSpace == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_content;
      NewExcludeFontPaddingTextView teamTvReportChatContent = rootView.findViewById(id);
      if (teamTvReportChatContent == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_content_title;
      NewExcludeFontPaddingTextView teamTvReportChatContentTitle = rootView.findViewById(id);
      if (teamTvReportChatContentTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_room_name;
      NewExcludeFontPaddingTextView teamTvReportChatRoomName = rootView.findViewById(id);
      if (teamTvReportChatRoomName == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_room_name_title;
      NewExcludeFontPaddingTextView teamTvReportChatRoomNameTitle = rootView.findViewById(id);
      if (teamTvReportChatRoomNameTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_user;
      NewExcludeFontPaddingTextView teamTvReportChatUser = rootView.findViewById(id);
      if (teamTvReportChatUser == null) {
        break missingId;
      }

      id = R.id.team_tv_report_chat_user_title;
      NewExcludeFontPaddingTextView teamTvReportChatUserTitle = rootView.findViewById(id);
      if (teamTvReportChatUserTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_action;
      TextView teamTvReportRoomAction = rootView.findViewById(id);
      if (teamTvReportRoomAction == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_bottom_msg;
      TextView teamTvReportRoomBottomMsg = rootView.findViewById(id);
      if (teamTvReportRoomBottomMsg == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_limit;
      TextView teamTvReportRoomLimit = rootView.findViewById(id);
      if (teamTvReportRoomLimit == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_other_reason_bg;
      RadiusTextView teamTvReportRoomOtherReasonBg = rootView.findViewById(id);
      if (teamTvReportRoomOtherReasonBg == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_pic_limit;
      TextView teamTvReportRoomPicLimit = rootView.findViewById(id);
      if (teamTvReportRoomPicLimit == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_pic_title;
      TextView teamTvReportRoomPicTitle = rootView.findViewById(id);
      if (teamTvReportRoomPicTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_title;
      TitleView teamTvReportRoomTitle = rootView.findViewById(id);
      if (teamTvReportRoomTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every argument is non-null as the
      // @NonNull fields require. The root cast is the one failure still possible here.
      return new TeamActivityReportRoomBinding((LinearLayout) rootView, gReportImgGroup,
          teamEtReportRoomOtherReason, teamLReportChatLayer, teamRcvReportRoomPics,
          teamRcvReportRoomReasons, teamSReportChatBottomSpace, teamSReportChatTitle,
          teamSReportChatTopSpace, teamTvReportChatContent, teamTvReportChatContentTitle,
          teamTvReportChatRoomName, teamTvReportChatRoomNameTitle, teamTvReportChatUser,
          teamTvReportChatUserTitle, teamTvReportRoomAction, teamTvReportRoomBottomMsg,
          teamTvReportRoomLimit, teamTvReportRoomOtherReasonBg, teamTvReportRoomPicLimit,
          teamTvReportRoomPicTitle, teamTvReportRoomTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
