/*
 * Gives typed access to the views of the team_item_link_play_room_user layout, whose root is a
 * ConstraintLayout holding nine required child views. Both inflate overloads create the view tree
 * and hand it to bind, which finds each child by id once and passes them all to the private
 * constructor. An instance therefore exists only when every child was found, and its fields never
 * change afterwards. Callers read the public fields and getRoot instead of searching the tree
 * again.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.teammodule.R;

public final class TeamItemLinkPlayRoomUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a view inside rootView's tree that bind located by id; the fields are
   * final, so binding another row view needs a new bind call.
   */
  @NonNull
  public final CommonAvatarView teamIvRoomUserAvatar;

  @NonNull
  public final UserIDLabelLifelongView teamIvRoomUserLifelongStatus;

  @NonNull
  public final UserIDLabelView teamIvRoomUserVipStatus;

  @NonNull
  public final RadiusLinearLayout teamLlRoomUserTag;

  @NonNull
  public final TextView teamTvRoomUserNickname;

  @NonNull
  public final RadiusTextView teamTvRoomUserOut;

  @NonNull
  public final TextView teamTvRoomUserTag;

  @NonNull
  public final TextView teamTvRoomUserTagP;

  @NonNull
  public final View teamViewRoomUserTag;

  private TeamItemLinkPlayRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView teamIvRoomUserAvatar,
      @NonNull UserIDLabelLifelongView teamIvRoomUserLifelongStatus,
      @NonNull UserIDLabelView teamIvRoomUserVipStatus,
      @NonNull RadiusLinearLayout teamLlRoomUserTag, @NonNull TextView teamTvRoomUserNickname,
      @NonNull RadiusTextView teamTvRoomUserOut, @NonNull TextView teamTvRoomUserTag,
      @NonNull TextView teamTvRoomUserTagP, @NonNull View teamViewRoomUserTag) {
    this.rootView = rootView;
    this.teamIvRoomUserAvatar = teamIvRoomUserAvatar;
    this.teamIvRoomUserLifelongStatus = teamIvRoomUserLifelongStatus;
    this.teamIvRoomUserVipStatus = teamIvRoomUserVipStatus;
    this.teamLlRoomUserTag = teamLlRoomUserTag;
    this.teamTvRoomUserNickname = teamTvRoomUserNickname;
    this.teamTvRoomUserOut = teamTvRoomUserOut;
    this.teamTvRoomUserTag = teamTvRoomUserTag;
    this.teamTvRoomUserTagP = teamTvRoomUserTagP;
    this.teamViewRoomUserTag = teamViewRoomUserTag;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so layout-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no
   * LayoutParams from the layout root's attributes, so the caller sets them when adding the view.
   */
  @NonNull
  public static TeamItemLinkPlayRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the layout's own root instead of parent, while
   * parent still supplies LayoutParams of its type. When attachment is asked for, it is done
   * afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static TeamItemLinkPlayRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_link_play_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the nine ids, not only one from inflate; findViewById
   * searches the root and its descendants. The cast in the return throws ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static TeamItemLinkPlayRoomUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out and is reported.
    int id;
    // Breaking out skips the return, so control reaches the throw with id holding the lookup that
    // failed. For example, if the avatar and lifelong views are found but the VIP label is not, id
    // equals R.id.team_iv_room_user_vip_status when the message is built.
    missingId: {
      id = R.id.team_iv_room_user_avatar;
      CommonAvatarView teamIvRoomUserAvatar = rootView.findViewById(id);
      if (teamIvRoomUserAvatar == null) {
        break missingId;
      }

      id = R.id.team_iv_room_user_lifelong_status;
      UserIDLabelLifelongView teamIvRoomUserLifelongStatus = rootView.findViewById(id);
      if (teamIvRoomUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.team_iv_room_user_vip_status;
      UserIDLabelView teamIvRoomUserVipStatus = rootView.findViewById(id);
      if (teamIvRoomUserVipStatus == null) {
        break missingId;
      }

      id = R.id.team_ll_room_user_tag;
      RadiusLinearLayout teamLlRoomUserTag = rootView.findViewById(id);
      if (teamLlRoomUserTag == null) {
        break missingId;
      }

      id = R.id.team_tv_room_user_nickname;
      TextView teamTvRoomUserNickname = rootView.findViewById(id);
      if (teamTvRoomUserNickname == null) {
        break missingId;
      }

      id = R.id.team_tv_room_user_out;
      RadiusTextView teamTvRoomUserOut = rootView.findViewById(id);
      if (teamTvRoomUserOut == null) {
        break missingId;
      }

      id = R.id.team_tv_room_user_tag;
      TextView teamTvRoomUserTag = rootView.findViewById(id);
      if (teamTvRoomUserTag == null) {
        break missingId;
      }

      id = R.id.team_tv_room_user_tag_p;
      TextView teamTvRoomUserTagP = rootView.findViewById(id);
      if (teamTvRoomUserTagP == null) {
        break missingId;
      }

      id = R.id.team_view_room_user_tag;
      View teamViewRoomUserTag = rootView.findViewById(id);
      if (teamViewRoomUserTag == null) {
        break missingId;
      }

      return new TeamItemLinkPlayRoomUserBinding((ConstraintLayout) rootView, teamIvRoomUserAvatar,
          teamIvRoomUserLifelongStatus, teamIvRoomUserVipStatus, teamLlRoomUserTag,
          teamTvRoomUserNickname, teamTvRoomUserOut, teamTvRoomUserTag, teamTvRoomUserTagP,
          teamViewRoomUserTag);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
