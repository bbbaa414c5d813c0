/*
 * Gives typed access to the fifteen required child views of the team_item_link_play_room_list
 * layout, whose root is a ConstraintLayout. Both inflate overloads create the tree and pass it to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves the children in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name, so a
 * binding object exists only when every field is non-null. The fields are final and are set once
 * by the private constructor.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.teammodule.R;

public final class TeamItemLinkPlayRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserIDLabelLifelongView ivLinkPlayRoomListLifelongStatus;

  @NonNull
  public final ImageView ivLinkPlayRoomListPwdStatus;

  @NonNull
  public final UserIDLabelView ivLinkPlayRoomListVipStatus;

  @NonNull
  public final LinearLayout llLinkPlayRoomListOtherInfo;

  @NonNull
  public final Space sLinkPlayRoomListEndSpace;

  /**
   * This field is declared and looked up as a TextView, so the layout must provide a TextView or a
   * subclass under s_link_play_room_list_start_space.
   */
  @NonNull
  public final TextView sLinkPlayRoomListStartSpace;

  /**
   * teamFlRoomIcon and teamIvRoomIcon are each looked up from the root separately; bind does not
   * check that one contains the other.
   */
  @NonNull
  public final FrameLayout teamFlRoomIcon;

  @NonNull
  public final RadiusImageView teamIvRoomIcon;

  @NonNull
  public final RadiusTextView teamIvRoomIconStroke;

  @NonNull
  public final ImageView teamIvRoomOfficialTag;

  @NonNull
  public final RadiusTextView tvLinkPlayRoomItemAction;

  @NonNull
  public final TextView tvLinkPlayRoomListLinkNum;

  @NonNull
  public final TextView tvLinkPlayRoomListPtitle;

  @NonNull
  public final RadiusTextView tvLinkPlayRoomListTip;

  @NonNull
  public final TextView tvLinkPlayRoomListTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees each argument
   * is non-null; the arguments are stored without further checks.
   */
  private TeamItemLinkPlayRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserIDLabelLifelongView ivLinkPlayRoomListLifelongStatus,
      @NonNull ImageView ivLinkPlayRoomListPwdStatus,
      @NonNull UserIDLabelView ivLinkPlayRoomListVipStatus,
      @NonNull LinearLayout llLinkPlayRoomListOtherInfo,
      @NonNull Space sLinkPlayRoomListEndSpace, @NonNull TextView sLinkPlayRoomListStartSpace,
      @NonNull FrameLayout teamFlRoomIcon, @NonNull RadiusImageView teamIvRoomIcon,
      @NonNull RadiusTextView teamIvRoomIconStroke, @NonNull ImageView teamIvRoomOfficialTag,
      @NonNull RadiusTextView tvLinkPlayRoomItemAction,
      @NonNull TextView tvLinkPlayRoomListLinkNum, @NonNull TextView tvLinkPlayRoomListPtitle,
      @NonNull RadiusTextView tvLinkPlayRoomListTip, @NonNull TextView tvLinkPlayRoomListTitle) {
    this.rootView = rootView;
    this.ivLinkPlayRoomListLifelongStatus = ivLinkPlayRoomListLifelongStatus;
    this.ivLinkPlayRoomListPwdStatus = ivLinkPlayRoomListPwdStatus;
    this.ivLinkPlayRoomListVipStatus = ivLinkPlayRoomListVipStatus;
    this.llLinkPlayRoomListOtherInfo = llLinkPlayRoomListOtherInfo;
    this.sLinkPlayRoomListEndSpace = sLinkPlayRoomListEndSpace;
    this.sLinkPlayRoomListStartSpace = sLinkPlayRoomListStartSpace;
    this.teamFlRoomIcon = teamFlRoomIcon;
    this.teamIvRoomIcon = teamIvRoomIcon;
    this.teamIvRoomIconStroke = teamIvRoomIconStroke;
    this.teamIvRoomOfficialTag = teamIvRoomOfficialTag;
    this.tvLinkPlayRoomItemAction = tvLinkPlayRoomItemAction;
    this.tvLinkPlayRoomListLinkNum = tvLinkPlayRoomListLinkNum;
    this.tvLinkPlayRoomListPtitle = tvLinkPlayRoomListPtitle;
    this.tvLinkPlayRoomListTip = tvLinkPlayRoomListTip;
    this.tvLinkPlayRoomListTitle = tvLinkPlayRoomListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, typed narrower than View so callers can
    // use its layout methods directly.
    return rootView;
  }

  @NonNull
  public static TeamItemLinkPlayRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemLinkPlayRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater and honoured afterwards by addView, so
    // the view is fully inflated before it joins the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.team_item_link_play_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static TeamItemLinkPlayRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, and the lookups follow this sequence. So a layout missing
    // both team_iv_room_icon and tv_link_play_room_list_title reports team_iv_room_icon, the
    // earlier one.
    missingId: {
      id = R.id.iv_link_play_room_list_lifelong_status;
      UserIDLabelLifelongView ivLinkPlayRoomListLifelongStatus = rootView.findViewById(id);
      if (ivLinkPlayRoomListLifelongStatus == null) {
        break missingId;
      }

      id = R.id.iv_link_play_room_list_pwd_status;
      ImageView ivLinkPlayRoomListPwdStatus = rootView.findViewById(id);
      if (ivLinkPlayRoomListPwdStatus == null) {
        break missingId;
      }

      id = R.id.iv_link_play_room_list_vip_status;
      UserIDLabelView ivLinkPlayRoomListVipStatus = rootView.findViewById(id);
      if (ivLinkPlayRoomListVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_link_play_room_list_other_info;
      LinearLayout llLinkPlayRoomListOtherInfo = rootView.findViewById(id);
      if (llLinkPlayRoomListOtherInfo == null) {
        break missingId;
      }

      id = R.id.s_link_play_room_list_end_space;
      // Assigning findViewById's generic result to Space casts it; a non-Space view under this id
      // throws ClassCastException rather than reaching the missing-view path.
      Space sLinkPlayRoomListEndSpace = rootView.findViewById(id);
      if (sLinkPlayRoomListEndSpace == null) {
        break missingId;
      }

      id = R.id.s_link_play_room_list_start_space;
      TextView sLinkPlayRoomListStartSpace = rootView.findViewById(id);
      if (sLinkPlayRoomListStartSpace == null) {
        break missingId;
      }

      id = R.id.team_fl_room_icon;
      FrameLayout teamFlRoomIcon = rootView.findViewById(id);
      if (teamFlRoomIcon == null) {
        break missingId;
      }

      id = R.id.team_iv_room_icon;
      RadiusImageView teamIvRoomIcon = rootView.findViewById(id);
      if (teamIvRoomIcon == null) {
        break missingId;
      }

      id = R.id.team_iv_room_icon_stroke;
      // team_iv_room_icon_stroke is resolved as a RadiusTextView, so the layout must declare that
      // class or a subclass under this id.
      RadiusTextView teamIvRoomIconStroke = rootView.findViewById(id);
      if (teamIvRoomIconStroke == null) {
        break missingId;
      }

      id = R.id.team_iv_room_official_tag;
      ImageView teamIvRoomOfficialTag = rootView.findViewById(id);
      if (teamIvRoomOfficialTag == null) {
        break missingId;
      }

      id = R.id.tv_link_play_room_item_action;
      RadiusTextView tvLinkPlayRoomItemAction = rootView.findViewById(id);
      if (tvLinkPlayRoomItemAction == null) {
        break missingId;
      }

      id = R.id.tv_link_play_room_list_link_num;
      TextView tvLinkPlayRoomListLinkNum = rootView.findViewById(id);
      if (tvLinkPlayRoomListLinkNum == null) {
        break missingId;
      }

      id = R.id.tv_link_play_room_list_ptitle;
      TextView tvLinkPlayRoomListPtitle = rootView.findViewById(id);
      if (tvLinkPlayRoomListPtitle == null) {
        break missingId;
      }

      id = R.id.tv_link_play_room_list_tip;
      RadiusTextView tvLinkPlayRoomListTip = rootView.findViewById(id);
      if (tvLinkPlayRoomListTip == null) {
        break missingId;
      }

      id = R.id.tv_link_play_room_list_title;
      TextView tvLinkPlayRoomListTitle = rootView.findViewById(id);
      if (tvLinkPlayRoomListTitle == null) {
        break missingId;
      }

      // All fifteen lookups must succeed to reach here. The root must be a ConstraintLayout for
      // this cast; otherwise ClassCastException is thrown instead of the missing-view error.
      return new TeamItemLinkPlayRoomListBinding((ConstraintLayout) rootView,
          ivLinkPlayRoomListLifelongStatus, ivLinkPlayRoomListPwdStatus,
          ivLinkPlayRoomListVipStatus, llLinkPlayRoomListOtherInfo, sLinkPlayRoomListEndSpace,
          sLinkPlayRoomListStartSpace, teamFlRoomIcon, teamIvRoomIcon, teamIvRoomIconStroke,
          teamIvRoomOfficialTag, tvLinkPlayRoomItemAction, tvLinkPlayRoomListLinkNum,
          tvLinkPlayRoomListPtitle, tvLinkPlayRoomListTip, tvLinkPlayRoomListTitle);
    }
    // The message carries the full resource name; for example, a missing
    // tv_link_play_room_list_tip yields a name ending in id/tv_link_play_room_list_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
