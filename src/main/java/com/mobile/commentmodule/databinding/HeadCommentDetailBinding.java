/*
 * Binds the header layout of a comment detail view, a ConstraintLayout whose thirteen children
 * include an avatar, two user label views, a spacer, an official-like badge, a plain View and
 * several text fields such as name, content, like count, time and reply. inflate creates the tree
 * unattached, optionally adds it to a parent, and delegates to bind, which looks up each child by
 * ID in declaration order. Construction happens only after all thirteen lookups succeed, so each
 * public field is non-null. The first absent ID stops the lookups and throws with its resource
 * name.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;

/**
 * Only bind can create an instance, since the constructor is private. Callers obtain one through
 * inflate, or through bind on an existing header view.
 */
public final class HeadCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView commentAvDetailHeadAvatar;

  /**
   * Declared as android.widget.Space, so the view at this ID must be a Space or a subclass of it.
   */
  @NonNull
  public final Space commentIvDetailEndSpace;

  @NonNull
  public final UserIDLabelLifelongView commentIvDetailHeadLifelongStatus;

  @NonNull
  public final UserIDLabelView commentIvDetailHeadVip;

  @NonNull
  public final TextView commentTvDetailHeadContent;

  @NonNull
  public final TextView commentTvDetailHeadLikeCount;

  @NonNull
  public final TextView commentTvDetailHeadName;

  @NonNull
  public final RadiusTextView commentTvDetailHeadOfficialLike;

  @NonNull
  public final TextView commentTvDetailHeadOperate;

  @NonNull
  public final TextView commentTvDetailHeadReply;

  @NonNull
  public final TextView commentTvDetailHeadReplyHead;

  @NonNull
  public final TextView commentTvDetailHeadTime;

  /**
   * Typed as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View commentVDetailHeadSpace;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, sorted by field name,
   * and are stored as given.
   */
  private HeadCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView commentAvDetailHeadAvatar,
      @NonNull Space commentIvDetailEndSpace,
      @NonNull UserIDLabelLifelongView commentIvDetailHeadLifelongStatus,
      @NonNull UserIDLabelView commentIvDetailHeadVip, @NonNull TextView commentTvDetailHeadContent,
      @NonNull TextView commentTvDetailHeadLikeCount, @NonNull TextView commentTvDetailHeadName,
      @NonNull RadiusTextView commentTvDetailHeadOfficialLike,
      @NonNull TextView commentTvDetailHeadOperate, @NonNull TextView commentTvDetailHeadReply,
      @NonNull TextView commentTvDetailHeadReplyHead, @NonNull TextView commentTvDetailHeadTime,
      @NonNull View commentVDetailHeadSpace) {
    this.rootView = rootView;
    this.commentAvDetailHeadAvatar = commentAvDetailHeadAvatar;
    this.commentIvDetailEndSpace = commentIvDetailEndSpace;
    this.commentIvDetailHeadLifelongStatus = commentIvDetailHeadLifelongStatus;
    this.commentIvDetailHeadVip = commentIvDetailHeadVip;
    this.commentTvDetailHeadContent = commentTvDetailHeadContent;
    this.commentTvDetailHeadLikeCount = commentTvDetailHeadLikeCount;
    this.commentTvDetailHeadName = commentTvDetailHeadName;
    this.commentTvDetailHeadOfficialLike = commentTvDetailHeadOfficialLike;
    this.commentTvDetailHeadOperate = commentTvDetailHeadOperate;
    this.commentTvDetailHeadReply = commentTvDetailHeadReply;
    this.commentTvDetailHeadReplyHead = commentTvDetailHeadReplyHead;
    this.commentTvDetailHeadTime = commentTvDetailHeadTime;
    this.commentVDetailHeadSpace = commentVDetailHeadSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the header root, whereas inflate with attach
    // set to true would return the parent instead. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.head_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is still reported even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static HeadCommentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup overwrites id before searching. For example, if the first six children exist but
    // comment_tv_detail_head_name is absent, the seventh lookup breaks out with id set to that
    // view's ID.
    missingId: {
      id = R.id.comment_av_detail_head_avatar;
      CommonAvatarView commentAvDetailHeadAvatar = rootView.findViewById(id);
      if (commentAvDetailHeadAvatar == null) {
        break missingId;
      }

      id = R.id.comment_iv_detail_end_space;
      Space commentIvDetailEndSpace = rootView.findViewById(id);
      if (commentIvDetailEndSpace == null) {
        break missingId;
      }

      id = R.id.comment_iv_detail_head_lifelong_status;
      // A view found under an ID but of another type fails with ClassCastException at assignment,
      // not with the missing-view message.
      UserIDLabelLifelongView commentIvDetailHeadLifelongStatus = rootView.findViewById(id);
      if (commentIvDetailHeadLifelongStatus == null) {
        break missingId;
      }

      id = R.id.comment_iv_detail_head_vip;
      UserIDLabelView commentIvDetailHeadVip = rootView.findViewById(id);
      if (commentIvDetailHeadVip == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_content;
      TextView commentTvDetailHeadContent = rootView.findViewById(id);
      if (commentTvDetailHeadContent == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_like_count;
      TextView commentTvDetailHeadLikeCount = rootView.findViewById(id);
      if (commentTvDetailHeadLikeCount == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_name;
      TextView commentTvDetailHeadName = rootView.findViewById(id);
      if (commentTvDetailHeadName == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_official_like;
      RadiusTextView commentTvDetailHeadOfficialLike = rootView.findViewById(id);
      if (commentTvDetailHeadOfficialLike == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_operate;
      TextView commentTvDetailHeadOperate = rootView.findViewById(id);
      if (commentTvDetailHeadOperate == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_reply;
      TextView commentTvDetailHeadReply = rootView.findViewById(id);
      if (commentTvDetailHeadReply == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_reply_head;
      TextView commentTvDetailHeadReplyHead = rootView.findViewById(id);
      if (commentTvDetailHeadReplyHead == null) {
        break missingId;
      }

      id = R.id.comment_tv_detail_head_time;
      TextView commentTvDetailHeadTime = rootView.findViewById(id);
      if (commentTvDetailHeadTime == null) {
        break missingId;
      }

      id = R.id.comment_v_detail_head_space;
      View commentVDetailHeadSpace = rootView.findViewById(id);
      if (commentVDetailHeadSpace == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a ConstraintLayout.
      return new HeadCommentDetailBinding((ConstraintLayout) rootView, commentAvDetailHeadAvatar,
          commentIvDetailEndSpace, commentIvDetailHeadLifelongStatus, commentIvDetailHeadVip,
          commentTvDetailHeadContent, commentTvDetailHeadLikeCount, commentTvDetailHeadName,
          commentTvDetailHeadOfficialLike, commentTvDetailHeadOperate, commentTvDetailHeadReply,
          commentTvDetailHeadReplyHead, commentTvDetailHeadTime, commentVDetailHeadSpace);
    }
    // Reached only via break. It converts the last attempted ID into its package:type/name
    // resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
