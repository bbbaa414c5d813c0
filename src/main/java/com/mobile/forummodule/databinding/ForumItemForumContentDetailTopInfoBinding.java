/*
 * Gives typed, final access to the sixteen required child views of the
 * forum_item_forum_content_detail_top_info layout and to its ConstraintLayout root. Both inflate
 * overloads build a new view tree and hand its root to bind, and bind can also wrap a tree built
 * elsewhere. bind looks up each child ID in a fixed order, stops at the first one not found and
 * throws with that ID's resource name. Otherwise the private constructor stores every found view,
 * and getRoot returns the root for placing in a hierarchy.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;

/**
 * Only bind creates instances, because the constructor is private; each instance refers to the
 * views of one tree.
 */
public final class ForumItemForumContentDetailTopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat forumContentIpLayout;

  @NonNull
  public final View forumContentLineTitle;

  @NonNull
  public final ConstraintLayout forumContentTagContainer;

  @NonNull
  public final CommonAvatarView forumIvDetailAvatar;

  @NonNull
  public final UserIDLabelLifelongView forumIvDetailUserLifelongStatus;

  @NonNull
  public final UserIDLabelView forumIvDetailUserVip;

  @NonNull
  public final View forumPointIp;

  @NonNull
  public final TextView forumTvDetailGameTag;

  @NonNull
  public final TextView forumTvDetailNickname;

  @NonNull
  public final TextView forumTvDetailOfficialTag;

  @NonNull
  public final TextView forumTvDetailPosition;

  @NonNull
  public final TextView forumTvDetailTime;

  @NonNull
  public final TextView forumTvDetailTitle;

  @NonNull
  public final TextView forumTvDetailTypeTag;

  @NonNull
  public final TextView forumTvDetailViewCount;

  @NonNull
  public final RadiusTextView forumTvInReview;

  /**
   * Receives views that bind has already found and null-checked; it only stores them and does no
   * lookup or validation of its own.
   */
  private ForumItemForumContentDetailTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat forumContentIpLayout, @NonNull View forumContentLineTitle,
      @NonNull ConstraintLayout forumContentTagContainer, @NonNull CommonAvatarView forumIvDetailAvatar,
      @NonNull UserIDLabelLifelongView forumIvDetailUserLifelongStatus,
      @NonNull UserIDLabelView forumIvDetailUserVip, @NonNull View forumPointIp,
      @NonNull TextView forumTvDetailGameTag, @NonNull TextView forumTvDetailNickname,
      @NonNull TextView forumTvDetailOfficialTag, @NonNull TextView forumTvDetailPosition,
      @NonNull TextView forumTvDetailTime, @NonNull TextView forumTvDetailTitle,
      @NonNull TextView forumTvDetailTypeTag, @NonNull TextView forumTvDetailViewCount,
      @NonNull RadiusTextView forumTvInReview) {
    this.rootView = rootView;
    this.forumContentIpLayout = forumContentIpLayout;
    this.forumContentLineTitle = forumContentLineTitle;
    this.forumContentTagContainer = forumContentTagContainer;
    this.forumIvDetailAvatar = forumIvDetailAvatar;
    this.forumIvDetailUserLifelongStatus = forumIvDetailUserLifelongStatus;
    this.forumIvDetailUserVip = forumIvDetailUserVip;
    this.forumPointIp = forumPointIp;
    this.forumTvDetailGameTag = forumTvDetailGameTag;
    this.forumTvDetailNickname = forumTvDetailNickname;
    this.forumTvDetailOfficialTag = forumTvDetailOfficialTag;
    this.forumTvDetailPosition = forumTvDetailPosition;
    this.forumTvDetailTime = forumTvDetailTime;
    this.forumTvDetailTitle = forumTvDetailTitle;
    this.forumTvDetailTypeTag = forumTvDetailTypeTag;
    this.forumTvDetailViewCount = forumTvDetailViewCount;
    this.forumTvInReview = forumTvInReview;
  }

  /**
   * Returns the same root instance bind received, so adding it to a parent moves the whole bound
   * tree there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the XML root
   * are not turned into LayoutParams, and the caller must attach the root itself.
   */
  @NonNull
  public static ForumItemForumContentDetailTopInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemForumContentDetailTopInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind must receive; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.forum_item_forum_content_detail_top_info, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it; addView
    // with no index appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView can come from any inflation path, but it must itself be a ConstraintLayout for the
   * cast at construction, and all sixteen IDs must exist in its tree.
   */
  @NonNull
  public static ForumItemForumContentDetailTopInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message below.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor call at its end and
    // falling through to the throw, so only the first missing ID in lookup order is reported even
    // if several are absent.
    missingId: {
      // findViewById checks rootView and then its descendants and returns the first match it
      // reaches, so an ID used twice in the tree binds only one of those views.
      id = R.id.forum_content_ip_layout;
      LinearLayoutCompat forumContentIpLayout = rootView.findViewById(id);
      if (forumContentIpLayout == null) {
        break missingId;
      }

      id = R.id.forum_content_line_title;
      View forumContentLineTitle = rootView.findViewById(id);
      if (forumContentLineTitle == null) {
        break missingId;
      }

      id = R.id.forum_content_tag_container;
      ConstraintLayout forumContentTagContainer = rootView.findViewById(id);
      if (forumContentTagContainer == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_avatar;
      CommonAvatarView forumIvDetailAvatar = rootView.findViewById(id);
      if (forumIvDetailAvatar == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_user_lifelong_status;
      UserIDLabelLifelongView forumIvDetailUserLifelongStatus = rootView.findViewById(id);
      if (forumIvDetailUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_user_vip;
      UserIDLabelView forumIvDetailUserVip = rootView.findViewById(id);
      if (forumIvDetailUserVip == null) {
        break missingId;
      }

      id = R.id.forum_point_ip;
      View forumPointIp = rootView.findViewById(id);
      if (forumPointIp == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_game_tag;
      TextView forumTvDetailGameTag = rootView.findViewById(id);
      if (forumTvDetailGameTag == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_nickname;
      TextView forumTvDetailNickname = rootView.findViewById(id);
      if (forumTvDetailNickname == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_official_tag;
      TextView forumTvDetailOfficialTag = rootView.findViewById(id);
      if (forumTvDetailOfficialTag == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_position;
      TextView forumTvDetailPosition = rootView.findViewById(id);
      if (forumTvDetailPosition == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_time;
      TextView forumTvDetailTime = rootView.findViewById(id);
      if (forumTvDetailTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_title;
      TextView forumTvDetailTitle = rootView.findViewById(id);
      if (forumTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_type_tag;
      TextView forumTvDetailTypeTag = rootView.findViewById(id);
      if (forumTvDetailTypeTag == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_view_count;
      TextView forumTvDetailViewCount = rootView.findViewById(id);
      if (forumTvDetailViewCount == null) {
        break missingId;
      }

      id = R.id.forum_tv_in_review;
      RadiusTextView forumTvInReview = rootView.findViewById(id);
      if (forumTvInReview == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets all fields be
      // declared @NonNull.
      return new ForumItemForumContentDetailTopInfoBinding((ConstraintLayout) rootView,
          forumContentIpLayout, forumContentLineTitle, forumContentTagContainer,
          forumIvDetailAvatar, forumIvDetailUserLifelongStatus, forumIvDetailUserVip,
          forumPointIp, forumTvDetailGameTag, forumTvDetailNickname, forumTvDetailOfficialTag,
          forumTvDetailPosition, forumTvDetailTime, forumTvDetailTitle, forumTvDetailTypeTag,
          forumTvDetailViewCount, forumTvInReview);
    }
    // getResourceName gives the full package:type/entry name, so a tree lacking forum_tv_in_review
    // yields a message ending in :id/forum_tv_in_review; an ID with no resource name makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully populated binding or an exception, never a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
