/*
 * Binds the social_item_my_friend layout: a ConstraintLayout root plus fifteen child views, held
 * as typed public fields, among them a ConstraintLayout Group, two user label views and several
 * RadiusTextViews. inflate builds the hierarchy and hands its root to bind. bind looks each view
 * up once in declaration order and either constructs the binding with all fifteen or throws with
 * the first missing id. Callers then read the fields directly instead of searching the hierarchy.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.socialmodule.R;

public final class SocialItemMyFriendBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. A layout with a different root type makes
   * bind throw ClassCastException rather than return a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned exactly once by the private constructor from bind's lookups, so
   * it is non-null for the binding's whole life and reading it costs no search.
   */
  @NonNull
  public final CommonAvatarView socialCavMyFriendAvatar;

  /**
   * A Group is a ConstraintLayout helper that is itself a view in the hierarchy, so bind finds it
   * by id like the others. A layout without it fails binding the same way.
   */
  @NonNull
  public final Group socialGMyFriendRoomInfoGroup;

  @NonNull
  public final UserIDLabelLifelongView socialIvMyFriendLifelongStatus;

  @NonNull
  public final ImageView socialIvMyFriendRoomInfoArrow;

  @NonNull
  public final ImageView socialIvMyFriendRoomInfoIcon;

  @NonNull
  public final UserIDLabelView socialIvMyFriendVipStatus;

  @NonNull
  public final RadiusTextView socialTvMyFriendAction;

  @NonNull
  public final RadiusTextView socialTvMyFriendOnlineStatus;

  @NonNull
  public final TextView socialTvMyFriendOnlineStatusMsg;

  @NonNull
  public final RadiusTextView socialTvMyFriendRoomInfoBg;

  @NonNull
  public final TextView socialTvMyFriendRoomInfoJoin;

  @NonNull
  public final TextView socialTvMyFriendRoomInfoRole;

  @NonNull
  public final TextView socialTvMyFriendRoomInfoTitle;

  @NonNull
  public final TextView socialTvMyFriendSubtitle;

  @NonNull
  public final TextView socialTvMyFriendTitle;

  /**
   * Takes the fifteen views in declaration order and stores them unchecked. It is private so that
   * only bind, having verified each one, can call it.
   */
  private SocialItemMyFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView socialCavMyFriendAvatar,
      @NonNull Group socialGMyFriendRoomInfoGroup,
      @NonNull UserIDLabelLifelongView socialIvMyFriendLifelongStatus,
      @NonNull ImageView socialIvMyFriendRoomInfoArrow,
      @NonNull ImageView socialIvMyFriendRoomInfoIcon,
      @NonNull UserIDLabelView socialIvMyFriendVipStatus,
      @NonNull RadiusTextView socialTvMyFriendAction,
      @NonNull RadiusTextView socialTvMyFriendOnlineStatus,
      @NonNull TextView socialTvMyFriendOnlineStatusMsg,
      @NonNull RadiusTextView socialTvMyFriendRoomInfoBg,
      @NonNull TextView socialTvMyFriendRoomInfoJoin,
      @NonNull TextView socialTvMyFriendRoomInfoRole,
      @NonNull TextView socialTvMyFriendRoomInfoTitle,
      @NonNull TextView socialTvMyFriendSubtitle, @NonNull TextView socialTvMyFriendTitle) {
    this.rootView = rootView;
    this.socialCavMyFriendAvatar = socialCavMyFriendAvatar;
    this.socialGMyFriendRoomInfoGroup = socialGMyFriendRoomInfoGroup;
    this.socialIvMyFriendLifelongStatus = socialIvMyFriendLifelongStatus;
    this.socialIvMyFriendRoomInfoArrow = socialIvMyFriendRoomInfoArrow;
    this.socialIvMyFriendRoomInfoIcon = socialIvMyFriendRoomInfoIcon;
    this.socialIvMyFriendVipStatus = socialIvMyFriendVipStatus;
    this.socialTvMyFriendAction = socialTvMyFriendAction;
    this.socialTvMyFriendOnlineStatus = socialTvMyFriendOnlineStatus;
    this.socialTvMyFriendOnlineStatusMsg = socialTvMyFriendOnlineStatusMsg;
    this.socialTvMyFriendRoomInfoBg = socialTvMyFriendRoomInfoBg;
    this.socialTvMyFriendRoomInfoJoin = socialTvMyFriendRoomInfoJoin;
    this.socialTvMyFriendRoomInfoRole = socialTvMyFriendRoomInfoRole;
    this.socialTvMyFriendRoomInfoTitle = socialTvMyFriendRoomInfoTitle;
    this.socialTvMyFriendSubtitle = socialTvMyFriendSubtitle;
    this.socialTvMyFriendTitle = socialTvMyFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container, so the root's layout_ attributes are not resolved
   * against a parent until the caller adds it.
   */
  @NonNull
  public static SocialItemMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to resolve layout params. Passing false keeps the return value as the
    // inflated root; inflating with true would return parent, and bind would then search the wrong
    // root.
    View root = inflater.inflate(R.layout.social_item_my_friend, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids and whose root is a ConstraintLayout,
   * not only one inflated by this class.
   */
  @NonNull
  public static SocialItemMyFriendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // leaving id set to the lookup that just failed.
    missingId: {
      // Lookups run in field order and stop at the first null. findViewById searches rootView and
      // all of its descendants.
      id = R.id.social_cav_my_friend_avatar;
      CommonAvatarView socialCavMyFriendAvatar = rootView.findViewById(id);
      if (socialCavMyFriendAvatar == null) {
        break missingId;
      }

      id = R.id.social_g_my_friend_room_info_group;
      Group socialGMyFriendRoomInfoGroup = rootView.findViewById(id);
      if (socialGMyFriendRoomInfoGroup == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friend_lifelong_status;
      UserIDLabelLifelongView socialIvMyFriendLifelongStatus = rootView.findViewById(id);
      if (socialIvMyFriendLifelongStatus == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friend_room_info_arrow;
      ImageView socialIvMyFriendRoomInfoArrow = rootView.findViewById(id);
      if (socialIvMyFriendRoomInfoArrow == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friend_room_info_icon;
      ImageView socialIvMyFriendRoomInfoIcon = rootView.findViewById(id);
      if (socialIvMyFriendRoomInfoIcon == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friend_vip_status;
      UserIDLabelView socialIvMyFriendVipStatus = rootView.findViewById(id);
      if (socialIvMyFriendVipStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_action;
      RadiusTextView socialTvMyFriendAction = rootView.findViewById(id);
      if (socialTvMyFriendAction == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_online_status;
      RadiusTextView socialTvMyFriendOnlineStatus = rootView.findViewById(id);
      if (socialTvMyFriendOnlineStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_online_status_msg;
      TextView socialTvMyFriendOnlineStatusMsg = rootView.findViewById(id);
      if (socialTvMyFriendOnlineStatusMsg == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_room_info_bg;
      RadiusTextView socialTvMyFriendRoomInfoBg = rootView.findViewById(id);
      if (socialTvMyFriendRoomInfoBg == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_room_info_join;
      TextView socialTvMyFriendRoomInfoJoin = rootView.findViewById(id);
      if (socialTvMyFriendRoomInfoJoin == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_room_info_role;
      TextView socialTvMyFriendRoomInfoRole = rootView.findViewById(id);
      if (socialTvMyFriendRoomInfoRole == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_room_info_title;
      TextView socialTvMyFriendRoomInfoTitle = rootView.findViewById(id);
      if (socialTvMyFriendRoomInfoTitle == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_subtitle;
      TextView socialTvMyFriendSubtitle = rootView.findViewById(id);
      if (socialTvMyFriendSubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friend_title;
      TextView socialTvMyFriendTitle = rootView.findViewById(id);
      if (socialTvMyFriendTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above succeeded.
      return new SocialItemMyFriendBinding((ConstraintLayout) rootView, socialCavMyFriendAvatar,
          socialGMyFriendRoomInfoGroup, socialIvMyFriendLifelongStatus, socialIvMyFriendRoomInfoArrow,
          socialIvMyFriendRoomInfoIcon, socialIvMyFriendVipStatus, socialTvMyFriendAction,
          socialTvMyFriendOnlineStatus, socialTvMyFriendOnlineStatusMsg, socialTvMyFriendRoomInfoBg,
          socialTvMyFriendRoomInfoJoin, socialTvMyFriendRoomInfoRole, socialTvMyFriendRoomInfoTitle,
          socialTvMyFriendSubtitle, socialTvMyFriendTitle);
    }
    // Worked case: if social_tv_my_friend_subtitle is missing, the thirteen lookups before it
    // succeed, and the fourteenth breaks with id set to R.id.social_tv_my_friend_subtitle.
    // getResourceName turns that into its full package:type/entry name, and
    // social_tv_my_friend_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind and both inflate overloads never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
