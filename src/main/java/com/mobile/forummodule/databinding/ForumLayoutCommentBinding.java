/*
 * Gives typed, non-null access to every child of the forum comment layout so callers do not repeat
 * findViewById lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child by resource id in a fixed order and throws at the first one that is
 * absent. Otherwise it hands all of them to the private constructor, and the resulting holder
 * keeps them in final fields, with getRoot returning the root ConstraintLayout.
 */
package com.mobile.forummodule.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.SelectableTextView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class ForumLayoutCommentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child whose id is its name in snake case, such as
   * forum_fl_comment_adopt_root for this one, and bind never builds a holder with any of them
   * null.
   */
  @NonNull
  public final FrameLayout forumFlCommentAdoptRoot;

  @NonNull
  public final RadiusTextView forumItemCommentPosterTag;

  @NonNull
  public final Space forumItemCommentSpace;

  @NonNull
  public final RadiusTextView forumItemCommentTag;

  @NonNull
  public final ImageView forumIvCommentAdopted;

  @NonNull
  public final CommonAvatarView forumIvCommentAvatar;

  /**
   * Held as plain View because nothing beyond View is needed to reach it; the same goes for the
   * second point and the line field.
   */
  @NonNull
  public final View forumIvCommentPoint1;

  @NonNull
  public final View forumIvCommentPoint2;

  @NonNull
  public final UserIDLabelLifelongView forumIvCommentUserLifelongStatus;

  @NonNull
  public final UserIDLabelView forumIvCommentUserVip;

  @NonNull
  public final LottieAnimationView forumIvLikeComment;

  @NonNull
  public final LinearLayout forumLayoutCommentImgContainer;

  @NonNull
  public final RadiusLinearLayout forumLayoutCommentReplyContainer;

  @NonNull
  public final RadiusTextView forumTvCommentAdopt;

  @NonNull
  public final TextView forumTvCommentLc;

  @NonNull
  public final TextView forumTvCommentLikeNum;

  @NonNull
  public final TextView forumTvCommentNickname;

  @NonNull
  public final RadiusTextView forumTvCommentOfficialLike;

  @NonNull
  public final TextView forumTvCommentPostTime;

  @NonNull
  public final SelectableTextView forumTvSubCommentContent;

  @NonNull
  public final TextView forumTvSubCommentIpArea;

  @NonNull
  public final TextView forumTvSubCommentReport;

  @NonNull
  public final View forumViewSubCommentLine;

  private ForumLayoutCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forumFlCommentAdoptRoot,
      @NonNull RadiusTextView forumItemCommentPosterTag, @NonNull Space forumItemCommentSpace,
      @NonNull RadiusTextView forumItemCommentTag, @NonNull ImageView forumIvCommentAdopted,
      @NonNull CommonAvatarView forumIvCommentAvatar, @NonNull View forumIvCommentPoint1,
      @NonNull View forumIvCommentPoint2,
      @NonNull UserIDLabelLifelongView forumIvCommentUserLifelongStatus,
      @NonNull UserIDLabelView forumIvCommentUserVip,
      @NonNull LottieAnimationView forumIvLikeComment,
      @NonNull LinearLayout forumLayoutCommentImgContainer,
      @NonNull RadiusLinearLayout forumLayoutCommentReplyContainer,
      @NonNull RadiusTextView forumTvCommentAdopt, @NonNull TextView forumTvCommentLc,
      @NonNull TextView forumTvCommentLikeNum, @NonNull TextView forumTvCommentNickname,
      @NonNull RadiusTextView forumTvCommentOfficialLike, @NonNull TextView forumTvCommentPostTime,
      @NonNull SelectableTextView forumTvSubCommentContent, @NonNull TextView forumTvSubCommentIpArea,
      @NonNull TextView forumTvSubCommentReport, @NonNull View forumViewSubCommentLine) {
    this.rootView = rootView;
    this.forumFlCommentAdoptRoot = forumFlCommentAdoptRoot;
    this.forumItemCommentPosterTag = forumItemCommentPosterTag;
    this.forumItemCommentSpace = forumItemCommentSpace;
    this.forumItemCommentTag = forumItemCommentTag;
    this.forumIvCommentAdopted = forumIvCommentAdopted;
    this.forumIvCommentAvatar = forumIvCommentAvatar;
    this.forumIvCommentPoint1 = forumIvCommentPoint1;
    this.forumIvCommentPoint2 = forumIvCommentPoint2;
    this.forumIvCommentUserLifelongStatus = forumIvCommentUserLifelongStatus;
    this.forumIvCommentUserVip = forumIvCommentUserVip;
    this.forumIvLikeComment = forumIvLikeComment;
    this.forumLayoutCommentImgContainer = forumLayoutCommentImgContainer;
    this.forumLayoutCommentReplyContainer = forumLayoutCommentReplyContainer;
    this.forumTvCommentAdopt = forumTvCommentAdopt;
    this.forumTvCommentLc = forumTvCommentLc;
    this.forumTvCommentLikeNum = forumTvCommentLikeNum;
    this.forumTvCommentNickname = forumTvCommentNickname;
    this.forumTvCommentOfficialLike = forumTvCommentOfficialLike;
    this.forumTvCommentPostTime = forumTvCommentPostTime;
    this.forumTvSubCommentContent = forumTvSubCommentContent;
    this.forumTvSubCommentIpArea = forumTvSubCommentIpArea;
    this.forumTvSubCommentReport = forumTvSubCommentReport;
    this.forumViewSubCommentLine = forumViewSubCommentLine;
  }

  /**
   * Returns the exact view given to bind, so for the inflate paths it is the layout's top view,
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's layout_ attributes; callers that
   * need those should use the three-argument form with a parent.
   */
  @NonNull
  public static ForumLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static ForumLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because LayoutInflater returns the parent
    // instead of the inflated view when it attaches; the parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.forum_layout_comment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the top of forum_layout_comment, or at least a ConstraintLayout
   * holding all the ids below, or the cast at construction throws ClassCastException. findViewById
   * searches rootView and all its descendants, so the children may sit at any depth.
   */
  @NonNull
  public static ForumLayoutCommentBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so that after a break it names exactly the view that
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Example: if forum_iv_comment_avatar is absent, the first five lookups
    // succeed, the sixth returns null, id still holds R.id.forum_iv_comment_avatar, and the ids
    // after it are never checked.
    missingId: {
      id = R.id.forum_fl_comment_adopt_root;
      FrameLayout forumFlCommentAdoptRoot = rootView.findViewById(id);
      if (forumFlCommentAdoptRoot == null) {
        break missingId;
      }

      id = R.id.forum_item_comment_poster_tag;
      RadiusTextView forumItemCommentPosterTag = rootView.findViewById(id);
      if (forumItemCommentPosterTag == null) {
        break missingId;
      }

      id = R.id.forum_item_comment_space;
      Space forumItemCommentSpace = rootView.findViewById(id);
      if (forumItemCommentSpace == null) {
        break missingId;
      }

      id = R.id.forum_item_comment_tag;
      RadiusTextView forumItemCommentTag = rootView.findViewById(id);
      if (forumItemCommentTag == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_adopted;
      ImageView forumIvCommentAdopted = rootView.findViewById(id);
      if (forumIvCommentAdopted == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_avatar;
      CommonAvatarView forumIvCommentAvatar = rootView.findViewById(id);
      if (forumIvCommentAvatar == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_point1;
      View forumIvCommentPoint1 = rootView.findViewById(id);
      if (forumIvCommentPoint1 == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_point2;
      View forumIvCommentPoint2 = rootView.findViewById(id);
      if (forumIvCommentPoint2 == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_user_lifelong_status;
      UserIDLabelLifelongView forumIvCommentUserLifelongStatus = rootView.findViewById(id);
      if (forumIvCommentUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_user_vip;
      UserIDLabelView forumIvCommentUserVip = rootView.findViewById(id);
      if (forumIvCommentUserVip == null) {
        break missingId;
      }

      id = R.id.forum_iv_like_comment;
      // The declared type must match the class the layout actually uses for this id; the
      // assignment from the generic findViewById throws ClassCastException if it does not.
      LottieAnimationView forumIvLikeComment = rootView.findViewById(id);
      if (forumIvLikeComment == null) {
        break missingId;
      }

      id = R.id.forum_layout_comment_img_container;
      LinearLayout forumLayoutCommentImgContainer = rootView.findViewById(id);
      if (forumLayoutCommentImgContainer == null) {
        break missingId;
      }

      id = R.id.forum_layout_comment_reply_container;
      RadiusLinearLayout forumLayoutCommentReplyContainer = rootView.findViewById(id);
      if (forumLayoutCommentReplyContainer == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_adopt;
      RadiusTextView forumTvCommentAdopt = rootView.findViewById(id);
      if (forumTvCommentAdopt == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_lc;
      TextView forumTvCommentLc = rootView.findViewById(id);
      if (forumTvCommentLc == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_like_num;
      TextView forumTvCommentLikeNum = rootView.findViewById(id);
      if (forumTvCommentLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_nickname;
      TextView forumTvCommentNickname = rootView.findViewById(id);
      if (forumTvCommentNickname == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_official_like;
      RadiusTextView forumTvCommentOfficialLike = rootView.findViewById(id);
      if (forumTvCommentOfficialLike == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_post_time;
      TextView forumTvCommentPostTime = rootView.findViewById(id);
      if (forumTvCommentPostTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_content;
      // Same rule for the app's own view classes: a plain TextView at this id would fail here
      // rather than being reported as missing.
      SelectableTextView forumTvSubCommentContent = rootView.findViewById(id);
      if (forumTvSubCommentContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_ip_area;
      TextView forumTvSubCommentIpArea = rootView.findViewById(id);
      if (forumTvSubCommentIpArea == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_report;
      TextView forumTvSubCommentReport = rootView.findViewById(id);
      if (forumTvSubCommentReport == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means every field has a value.
      id = R.id.forum_view_sub_comment_line;
      View forumViewSubCommentLine = rootView.findViewById(id);
      if (forumViewSubCommentLine == null) {
        break missingId;
      }

      // The cast is the only check that the root itself has the right type, since the root is
      // never looked up by id.
      return new ForumLayoutCommentBinding((ConstraintLayout) rootView, forumFlCommentAdoptRoot,
          forumItemCommentPosterTag, forumItemCommentSpace, forumItemCommentTag,
          forumIvCommentAdopted, forumIvCommentAvatar, forumIvCommentPoint1, forumIvCommentPoint2,
          forumIvCommentUserLifelongStatus, forumIvCommentUserVip, forumIvLikeComment,
          forumLayoutCommentImgContainer, forumLayoutCommentReplyContainer, forumTvCommentAdopt,
          forumTvCommentLc, forumTvCommentLikeNum, forumTvCommentNickname,
          forumTvCommentOfficialLike, forumTvCommentPostTime, forumTvSubCommentContent,
          forumTvSubCommentIpArea, forumTvSubCommentReport, forumViewSubCommentLine);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message
    // names the view instead of printing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound holder and need no
    // null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
