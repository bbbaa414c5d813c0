/*
 * Binds the views of the team_dialog_create_link_play_room layout, whose root is a
 * RadiusLinearLayout, to sixteen typed final fields. Both inflate overloads inflate that layout
 * and route the result through bind. bind finds each view by id under the root and builds the
 * instance through the private constructor only when all sixteen exist. On the first missing id it
 * throws NullPointerException with that id's resource name, so a half-filled binding is never
 * returned.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.LinesEditView;
import com.mobile.teammodule.R;

public final class TeamDialogCreateLinkPlayRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RadiusLinearLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView cbArchive;

  @NonNull
  public final ConstraintLayout itemArchiveControl;

  @NonNull
  public final ImageView ivArchiveTip;

  @NonNull
  public final TextView linkAlertDialogBtn;

  @NonNull
  public final LinesEditView linkPlayDialogInputPwd;

  @NonNull
  public final LinesEditView linkPlayDialogInputRoomName;

  @NonNull
  public final LinesEditView linkPlayDialogInputWelcome;

  @NonNull
  public final RecyclerView linkPlayDialogRvRoomModel;

  @NonNull
  public final NestedScrollView linkPlayDialogScroll;

  @NonNull
  public final RadiusTextView linkPlayDialogTip;

  @NonNull
  public final TextView linkPlayDialogTitle;

  @NonNull
  public final TextView linkPlayDialogTvRoomExplain;

  @NonNull
  public final TextView linkPlayDialogTvTitleRoomModel;

  @NonNull
  public final ImageView linkPlayDialogVClose;

  /**
   * A ConstraintLayout Group, so its visibility is applied to every view it references.
   */
  @NonNull
  public final Group teamGroupRoomModel;

  @NonNull
  public final TextView tvArchive;

  /**
   * Private, reached only from bind. The three LinesEditView parameters and the runs of TextView
   * and ImageView parameters share types, so argument order alone ties each view to its field.
   */
  private TeamDialogCreateLinkPlayRoomBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView cbArchive, @NonNull ConstraintLayout itemArchiveControl,
      @NonNull ImageView ivArchiveTip, @NonNull TextView linkAlertDialogBtn,
      @NonNull LinesEditView linkPlayDialogInputPwd,
      @NonNull LinesEditView linkPlayDialogInputRoomName,
      @NonNull LinesEditView linkPlayDialogInputWelcome,
      @NonNull RecyclerView linkPlayDialogRvRoomModel,
      @NonNull NestedScrollView linkPlayDialogScroll, @NonNull RadiusTextView linkPlayDialogTip,
      @NonNull TextView linkPlayDialogTitle, @NonNull TextView linkPlayDialogTvRoomExplain,
      @NonNull TextView linkPlayDialogTvTitleRoomModel, @NonNull ImageView linkPlayDialogVClose,
      @NonNull Group teamGroupRoomModel, @NonNull TextView tvArchive) {
    this.rootView = rootView;
    this.cbArchive = cbArchive;
    this.itemArchiveControl = itemArchiveControl;
    this.ivArchiveTip = ivArchiveTip;
    this.linkAlertDialogBtn = linkAlertDialogBtn;
    this.linkPlayDialogInputPwd = linkPlayDialogInputPwd;
    this.linkPlayDialogInputRoomName = linkPlayDialogInputRoomName;
    this.linkPlayDialogInputWelcome = linkPlayDialogInputWelcome;
    this.linkPlayDialogRvRoomModel = linkPlayDialogRvRoomModel;
    this.linkPlayDialogScroll = linkPlayDialogScroll;
    this.linkPlayDialogTip = linkPlayDialogTip;
    this.linkPlayDialogTitle = linkPlayDialogTitle;
    this.linkPlayDialogTvRoomExplain = linkPlayDialogTvRoomExplain;
    this.linkPlayDialogTvTitleRoomModel = linkPlayDialogTvTitleRoomModel;
    this.linkPlayDialogVClose = linkPlayDialogVClose;
    this.teamGroupRoomModel = teamGroupRoomModel;
    this.tvArchive = tvArchive;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams and the
   * view is returned unattached.
   */
  @NonNull
  public static TeamDialogCreateLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogCreateLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies LayoutParams here; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.team_dialog_create_link_play_room, parent, false);
    // Attaching after inflation keeps bind working on the inflated root itself. attachToParent
    // true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root; findViewById checks the root and every descendant, so nesting depth
   * does not matter.
   */
  @NonNull
  public static TeamDialogCreateLinkPlayRoomBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping construction.
    missingId: {
      // Checks run in alphabetical id order, from cb_archive to tv_archive. If both iv_archive_tip
      // and tv_archive are missing, only iv_archive_tip is reported.
      id = R.id.cb_archive;
      // The local's type sets findViewById's generic return, so a different widget class under
      // this id throws ClassCastException on assignment rather than yielding null.
      ImageView cbArchive = rootView.findViewById(id);
      if (cbArchive == null) {
        break missingId;
      }

      id = R.id.item_archive_control;
      ConstraintLayout itemArchiveControl = rootView.findViewById(id);
      if (itemArchiveControl == null) {
        break missingId;
      }

      id = R.id.iv_archive_tip;
      ImageView ivArchiveTip = rootView.findViewById(id);
      if (ivArchiveTip == null) {
        break missingId;
      }

      id = R.id.link_alert_dialog_btn;
      TextView linkAlertDialogBtn = rootView.findViewById(id);
      if (linkAlertDialogBtn == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_input_pwd;
      LinesEditView linkPlayDialogInputPwd = rootView.findViewById(id);
      if (linkPlayDialogInputPwd == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_input_room_name;
      LinesEditView linkPlayDialogInputRoomName = rootView.findViewById(id);
      if (linkPlayDialogInputRoomName == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_input_welcome;
      LinesEditView linkPlayDialogInputWelcome = rootView.findViewById(id);
      if (linkPlayDialogInputWelcome == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_rv_room_model;
      RecyclerView linkPlayDialogRvRoomModel = rootView.findViewById(id);
      if (linkPlayDialogRvRoomModel == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_scroll;
      NestedScrollView linkPlayDialogScroll = rootView.findViewById(id);
      if (linkPlayDialogScroll == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_tip;
      RadiusTextView linkPlayDialogTip = rootView.findViewById(id);
      if (linkPlayDialogTip == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_title;
      TextView linkPlayDialogTitle = rootView.findViewById(id);
      if (linkPlayDialogTitle == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_tv_room_explain;
      TextView linkPlayDialogTvRoomExplain = rootView.findViewById(id);
      if (linkPlayDialogTvRoomExplain == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_tv_title_room_model;
      TextView linkPlayDialogTvTitleRoomModel = rootView.findViewById(id);
      if (linkPlayDialogTvTitleRoomModel == null) {
        break missingId;
      }

      id = R.id.link_play_dialog_v_close;
      ImageView linkPlayDialogVClose = rootView.findViewById(id);
      if (linkPlayDialogVClose == null) {
        break missingId;
      }

      id = R.id.team_group_room_model;
      Group teamGroupRoomModel = rootView.findViewById(id);
      if (teamGroupRoomModel == null) {
        break missingId;
      }

      id = R.id.tv_archive;
      TextView tvArchive = rootView.findViewById(id);
      if (tvArchive == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast to RadiusLinearLayout is the
      // last check that can fail.
      return new TeamDialogCreateLinkPlayRoomBinding((RadiusLinearLayout) rootView, cbArchive,
          itemArchiveControl, ivArchiveTip, linkAlertDialogBtn, linkPlayDialogInputPwd,
          linkPlayDialogInputRoomName, linkPlayDialogInputWelcome, linkPlayDialogRvRoomModel,
          linkPlayDialogScroll, linkPlayDialogTip, linkPlayDialogTitle, linkPlayDialogTvRoomExplain,
          linkPlayDialogTvTitleRoomModel, linkPlayDialogVClose, teamGroupRoomModel, tvArchive);
    }
    // id is whatever the failed step assigned, so getResourceName yields that view's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing view surfaces at bind time instead of later, on first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
