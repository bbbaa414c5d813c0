/*
 * Binds the forum_layout_comment_detail_top layout to typed, final fields, so callers reach each
 * of its twenty-one child views without doing their own lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. Callers can also call bind directly on a view already
 * inflated from this layout. bind finds each child by ID in a fixed order, then hands the
 * ConstraintLayout root and all children to the private constructor. bind either returns a
 * complete binding or throws, so every field is non-null and none changes afterward.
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
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.CommentListTopSortView;
import com.mobile.forummodule.widget.ForumPicListView;

/**
 * The class is final and its constructor private, so instances come only from inflate or bind. The
 * root type is ConstraintLayout because bind casts the given view to it.
 */
public final class ForumLayoutCommentDetailTopBinding implements ViewBinding {
  /**
   * This is the view getRoot hands back. It is private, so callers reach it only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forumFlCommentTopPic;

  @NonNull
  public final ForumPicListView forumFplvPic;

  @NonNull
  public final LottieAnimationView forumIvCommentTopLike;

  @NonNull
  public final ForegroundRadiusImageView forumIvCommentTopPic;

  @NonNull
  public final ImageView forumIvCommentTopPoint;

  @NonNull
  public final CommonAvatarView forumIvCommentTopUserAvatar;

  @NonNull
  public final LinearLayout forumLlCommentTopLike;

  @NonNull
  public final TextView forumTvCommentTopContent;

  @NonNull
  public final RadiusTextView forumTvCommentTopCorner;

  @NonNull
  public final TextView forumTvCommentTopIpArea;

  @NonNull
  public final TextView forumTvCommentTopLikeNum;

  @NonNull
  public final RadiusTextView forumTvCommentTopLz;

  @NonNull
  public final TextView forumTvCommentTopPostTime;

  /**
   * This field is typed as Space, a view that only takes up room and draws nothing, so it has no
   * content to set.
   */
  @NonNull
  public final Space forumTvCommentTopSpace;

  @NonNull
  public final UserIDLabelLifelongView forumTvCommentTopUserLifelongStatus;

  @NonNull
  public final TextView forumTvCommentTopUserName;

  @NonNull
  public final UserIDLabelView forumTvCommentTopUserVip;

  @NonNull
  public final RadiusTextView forumViewCommentTopOfficialLike;

  @NonNull
  public final CommentListTopSortView forumViewCommentTopSort;

  /**
   * This field and the next are typed as plain View, so only generic View operations such as
   * visibility or layout params are available without a cast.
   */
  @NonNull
  public final View forumViewCommentTopTopLine;

  @NonNull
  public final View forumViewSubCommentTopLine;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores references. Several
   * parameters share a type (seven TextView and three RadiusTextView), so swapping two arguments
   * in bind's call would still compile but wire the wrong views.
   */
  private ForumLayoutCommentDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forumFlCommentTopPic, @NonNull ForumPicListView forumFplvPic,
      @NonNull LottieAnimationView forumIvCommentTopLike,
      @NonNull ForegroundRadiusImageView forumIvCommentTopPic,
      @NonNull ImageView forumIvCommentTopPoint,
      @NonNull CommonAvatarView forumIvCommentTopUserAvatar,
      @NonNull LinearLayout forumLlCommentTopLike, @NonNull TextView forumTvCommentTopContent,
      @NonNull RadiusTextView forumTvCommentTopCorner, @NonNull TextView forumTvCommentTopIpArea,
      @NonNull TextView forumTvCommentTopLikeNum, @NonNull RadiusTextView forumTvCommentTopLz,
      @NonNull TextView forumTvCommentTopPostTime, @NonNull Space forumTvCommentTopSpace,
      @NonNull UserIDLabelLifelongView forumTvCommentTopUserLifelongStatus,
      @NonNull TextView forumTvCommentTopUserName,
      @NonNull UserIDLabelView forumTvCommentTopUserVip,
      @NonNull RadiusTextView forumViewCommentTopOfficialLike,
      @NonNull CommentListTopSortView forumViewCommentTopSort,
      @NonNull View forumViewCommentTopTopLine, @NonNull View forumViewSubCommentTopLine) {
    this.rootView = rootView;
    this.forumFlCommentTopPic = forumFlCommentTopPic;
    this.forumFplvPic = forumFplvPic;
    this.forumIvCommentTopLike = forumIvCommentTopLike;
    this.forumIvCommentTopPic = forumIvCommentTopPic;
    this.forumIvCommentTopPoint = forumIvCommentTopPoint;
    this.forumIvCommentTopUserAvatar = forumIvCommentTopUserAvatar;
    this.forumLlCommentTopLike = forumLlCommentTopLike;
    this.forumTvCommentTopContent = forumTvCommentTopContent;
    this.forumTvCommentTopCorner = forumTvCommentTopCorner;
    this.forumTvCommentTopIpArea = forumTvCommentTopIpArea;
    this.forumTvCommentTopLikeNum = forumTvCommentTopLikeNum;
    this.forumTvCommentTopLz = forumTvCommentTopLz;
    this.forumTvCommentTopPostTime = forumTvCommentTopPostTime;
    this.forumTvCommentTopSpace = forumTvCommentTopSpace;
    this.forumTvCommentTopUserLifelongStatus = forumTvCommentTopUserLifelongStatus;
    this.forumTvCommentTopUserName = forumTvCommentTopUserName;
    this.forumTvCommentTopUserVip = forumTvCommentTopUserVip;
    this.forumViewCommentTopOfficialLike = forumViewCommentTopOfficialLike;
    this.forumViewCommentTopSort = forumViewCommentTopSort;
    this.forumViewCommentTopTopLine = forumViewCommentTopTopLine;
    this.forumViewSubCommentTopLine = forumViewSubCommentTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Because there is no parent to generate layout params,
   * the root's layout_ attributes from the XML are not turned into LayoutParams until the view is
   * added somewhere.
   */
  @NonNull
  public static ForumLayoutCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called without a
   * check. When it is false, a null parent behaves like the one-argument overload.
   */
  @NonNull
  public static ForumLayoutCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // putting off the add. That way bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.forum_layout_comment_detail_top, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it carries the params that the inflater derived
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view inflated from this layout, for example a reused item view. findViewById
   * searches rootView and its descendants, and the first ID not found stops the lookup.
   */
  @NonNull
  public static ForumLayoutCommentDetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its findViewById call, so after a break, id still names the missing
    // view. For example, if forum_iv_comment_top_pic is absent, the first three lookups pass, id
    // holds forum_iv_comment_top_pic at the break, and the thrown message names it. The lookup
    // order only decides which missing ID is reported first.
    missingId: {
      id = R.id.forum_fl_comment_top_pic;
      FrameLayout forumFlCommentTopPic = rootView.findViewById(id);
      if (forumFlCommentTopPic == null) {
        break missingId;
      }

      id = R.id.forum_fplv_pic;
      ForumPicListView forumFplvPic = rootView.findViewById(id);
      if (forumFplvPic == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_top_like;
      LottieAnimationView forumIvCommentTopLike = rootView.findViewById(id);
      if (forumIvCommentTopLike == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_top_pic;
      ForegroundRadiusImageView forumIvCommentTopPic = rootView.findViewById(id);
      if (forumIvCommentTopPic == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_top_point;
      ImageView forumIvCommentTopPoint = rootView.findViewById(id);
      if (forumIvCommentTopPoint == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_top_user_avatar;
      CommonAvatarView forumIvCommentTopUserAvatar = rootView.findViewById(id);
      if (forumIvCommentTopUserAvatar == null) {
        break missingId;
      }

      id = R.id.forum_ll_comment_top_like;
      LinearLayout forumLlCommentTopLike = rootView.findViewById(id);
      if (forumLlCommentTopLike == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_content;
      TextView forumTvCommentTopContent = rootView.findViewById(id);
      if (forumTvCommentTopContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_corner;
      RadiusTextView forumTvCommentTopCorner = rootView.findViewById(id);
      if (forumTvCommentTopCorner == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_ip_area;
      TextView forumTvCommentTopIpArea = rootView.findViewById(id);
      if (forumTvCommentTopIpArea == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_like_num;
      TextView forumTvCommentTopLikeNum = rootView.findViewById(id);
      if (forumTvCommentTopLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_lz;
      RadiusTextView forumTvCommentTopLz = rootView.findViewById(id);
      if (forumTvCommentTopLz == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_post_time;
      TextView forumTvCommentTopPostTime = rootView.findViewById(id);
      if (forumTvCommentTopPostTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_space;
      Space forumTvCommentTopSpace = rootView.findViewById(id);
      if (forumTvCommentTopSpace == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_user_lifelong_status;
      UserIDLabelLifelongView forumTvCommentTopUserLifelongStatus = rootView.findViewById(id);
      if (forumTvCommentTopUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_user_name;
      TextView forumTvCommentTopUserName = rootView.findViewById(id);
      if (forumTvCommentTopUserName == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_top_user_vip;
      UserIDLabelView forumTvCommentTopUserVip = rootView.findViewById(id);
      if (forumTvCommentTopUserVip == null) {
        break missingId;
      }

      id = R.id.forum_view_comment_top_official_like;
      RadiusTextView forumViewCommentTopOfficialLike = rootView.findViewById(id);
      if (forumViewCommentTopOfficialLike == null) {
        break missingId;
      }

      id = R.id.forum_view_comment_top_sort;
      CommentListTopSortView forumViewCommentTopSort = rootView.findViewById(id);
      if (forumViewCommentTopSort == null) {
        break missingId;
      }

      id = R.id.forum_view_comment_top_top_line;
      View forumViewCommentTopTopLine = rootView.findViewById(id);
      if (forumViewCommentTopTopLine == null) {
        break missingId;
      }

      id = R.id.forum_view_sub_comment_top_line;
      View forumViewSubCommentTopLine = rootView.findViewById(id);
      if (forumViewSubCommentTopLine == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups succeeded. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, even though every child was
      // found.
      return new ForumLayoutCommentDetailTopBinding((ConstraintLayout) rootView,
          forumFlCommentTopPic, forumFplvPic, forumIvCommentTopLike, forumIvCommentTopPic,
          forumIvCommentTopPoint, forumIvCommentTopUserAvatar, forumLlCommentTopLike,
          forumTvCommentTopContent, forumTvCommentTopCorner, forumTvCommentTopIpArea,
          forumTvCommentTopLikeNum, forumTvCommentTopLz, forumTvCommentTopPostTime,
          forumTvCommentTopSpace, forumTvCommentTopUserLifelongStatus, forumTvCommentTopUserName,
          forumTvCommentTopUserVip, forumViewCommentTopOfficialLike, forumViewCommentTopSort,
          forumViewCommentTopTopLine, forumViewSubCommentTopLine);
    }
    // getResourceName returns the qualified name of the ID, one ending in
    // id/forum_iv_comment_top_pic in the example above. It throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as this NullPointerException, never as a null field. Code that
    // binds views which might lack a child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
