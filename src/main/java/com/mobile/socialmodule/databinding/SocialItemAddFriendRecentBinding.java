/*
 * Binds the nine child views of the social_item_add_friend_recent layout, under a ConstraintLayout
 * root, to typed final fields: an avatar, a select image, two user label views, two
 * RadiusTextViews and three TextViews. Construction runs one way: inflate creates the view tree,
 * bind looks up each required id beneath the root, and only a fully resolved set reaches the
 * private constructor. If any id is absent, bind throws a NullPointerException carrying the
 * resource name of the first missing view in its lookup order, so no instance ever holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.socialmodule.R;

/**
 * Among these fields, the three TextViews and the two RadiusTextViews share types, so they are
 * told apart only by their position in the constructor call.
 */
public final class SocialItemAddFriendRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView socialCavAddFriendRecentAvatar;

  @NonNull
  public final ImageView socialIvAddFriendRecentSelect;

  @NonNull
  public final UserIDLabelView socialIvAddFriendRecentVipStatus;

  @NonNull
  public final RadiusTextView socialTvAddFriendRecentAction;

  @NonNull
  public final UserIDLabelLifelongView socialTvAddFriendRecentLifelongStatus;

  @NonNull
  public final TextView socialTvAddFriendRecentSubtitle;

  @NonNull
  public final RadiusTextView socialTvAddFriendRecentSubtitlePoint;

  @NonNull
  public final TextView socialTvAddFriendRecentTime;

  @NonNull
  public final TextView socialTvAddFriendRecentTitle;

  /**
   * Stores each argument as given. Only bind can reach this constructor, so the null checks in
   * bind are the only guard on these fields.
   */
  private SocialItemAddFriendRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView socialCavAddFriendRecentAvatar,
      @NonNull ImageView socialIvAddFriendRecentSelect,
      @NonNull UserIDLabelView socialIvAddFriendRecentVipStatus,
      @NonNull RadiusTextView socialTvAddFriendRecentAction,
      @NonNull UserIDLabelLifelongView socialTvAddFriendRecentLifelongStatus,
      @NonNull TextView socialTvAddFriendRecentSubtitle,
      @NonNull RadiusTextView socialTvAddFriendRecentSubtitlePoint,
      @NonNull TextView socialTvAddFriendRecentTime, @NonNull TextView socialTvAddFriendRecentTitle) {
    this.rootView = rootView;
    this.socialCavAddFriendRecentAvatar = socialCavAddFriendRecentAvatar;
    this.socialIvAddFriendRecentSelect = socialIvAddFriendRecentSelect;
    this.socialIvAddFriendRecentVipStatus = socialIvAddFriendRecentVipStatus;
    this.socialTvAddFriendRecentAction = socialTvAddFriendRecentAction;
    this.socialTvAddFriendRecentLifelongStatus = socialTvAddFriendRecentLifelongStatus;
    this.socialTvAddFriendRecentSubtitle = socialTvAddFriendRecentSubtitle;
    this.socialTvAddFriendRecentSubtitlePoint = socialTvAddFriendRecentSubtitlePoint;
    this.socialTvAddFriendRecentTime = socialTvAddFriendRecentTime;
    this.socialTvAddFriendRecentTitle = socialTvAddFriendRecentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemAddFriendRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemAddFriendRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container. Attaching happens below
    // only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.social_item_add_friend_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that is already inflated; its root must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static SocialItemAddFriendRecentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The checks run from the avatar first to the title last. When several views are missing,
      // the earliest one in this sequence is the one named in the exception.
      id = R.id.social_cav_add_friend_recent_avatar;
      CommonAvatarView socialCavAddFriendRecentAvatar = rootView.findViewById(id);
      if (socialCavAddFriendRecentAvatar == null) {
        break missingId;
      }

      id = R.id.social_iv_add_friend_recent_select;
      ImageView socialIvAddFriendRecentSelect = rootView.findViewById(id);
      if (socialIvAddFriendRecentSelect == null) {
        break missingId;
      }

      id = R.id.social_iv_add_friend_recent_vip_status;
      UserIDLabelView socialIvAddFriendRecentVipStatus = rootView.findViewById(id);
      if (socialIvAddFriendRecentVipStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_action;
      RadiusTextView socialTvAddFriendRecentAction = rootView.findViewById(id);
      if (socialTvAddFriendRecentAction == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_lifelong_status;
      UserIDLabelLifelongView socialTvAddFriendRecentLifelongStatus = rootView.findViewById(id);
      if (socialTvAddFriendRecentLifelongStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_subtitle;
      TextView socialTvAddFriendRecentSubtitle = rootView.findViewById(id);
      if (socialTvAddFriendRecentSubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_subtitle_point;
      RadiusTextView socialTvAddFriendRecentSubtitlePoint = rootView.findViewById(id);
      if (socialTvAddFriendRecentSubtitlePoint == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_time;
      TextView socialTvAddFriendRecentTime = rootView.findViewById(id);
      if (socialTvAddFriendRecentTime == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_recent_title;
      TextView socialTvAddFriendRecentTitle = rootView.findViewById(id);
      if (socialTvAddFriendRecentTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views; the argument order follows
      // the constructor parameters one for one.
      return new SocialItemAddFriendRecentBinding((ConstraintLayout) rootView,
          socialCavAddFriendRecentAvatar, socialIvAddFriendRecentSelect,
          socialIvAddFriendRecentVipStatus, socialTvAddFriendRecentAction,
          socialTvAddFriendRecentLifelongStatus, socialTvAddFriendRecentSubtitle,
          socialTvAddFriendRecentSubtitlePoint, socialTvAddFriendRecentTime,
          socialTvAddFriendRecentTitle);
    }
    // id still holds the failed lookup's value here, because each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
