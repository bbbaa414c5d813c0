/*
 * Gives typed access to a bottom bar layout with a ConstraintLayout root. The root holds a
 * divider, like and collect Lottie animations, a comment icon, three count TextViews and a
 * RadiusTextView. inflate builds the tree and delegates to bind, which resolves each child by ID
 * in a fixed order; on the first absent child it jumps past the constructor call and throws. The
 * root is both rootView and forumDetailBottomBar, so those two fields refer to the same object,
 * and every field is final, so a binding stays tied to the tree it was built from.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumLayoutForumContentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View forumContentDetailLine;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout forumDetailBottomBar;

  @NonNull
  public final LottieAnimationView forumDetailIvCollect;

  @NonNull
  public final ImageView forumDetailIvComment;

  @NonNull
  public final LottieAnimationView forumDetailIvLike;

  @NonNull
  public final TextView forumDetailTvCollectNum;

  @NonNull
  public final TextView forumDetailTvCommentNum;

  @NonNull
  public final TextView forumDetailTvLikeNum;

  @NonNull
  public final RadiusTextView forumTvPostComment;

  private ForumLayoutForumContentDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View forumContentDetailLine, @NonNull ConstraintLayout forumDetailBottomBar,
      @NonNull LottieAnimationView forumDetailIvCollect, @NonNull ImageView forumDetailIvComment,
      @NonNull LottieAnimationView forumDetailIvLike, @NonNull TextView forumDetailTvCollectNum,
      @NonNull TextView forumDetailTvCommentNum, @NonNull TextView forumDetailTvLikeNum,
      @NonNull RadiusTextView forumTvPostComment) {
    this.rootView = rootView;
    this.forumContentDetailLine = forumContentDetailLine;
    this.forumDetailBottomBar = forumDetailBottomBar;
    this.forumDetailIvCollect = forumDetailIvCollect;
    this.forumDetailIvComment = forumDetailIvComment;
    this.forumDetailIvLike = forumDetailIvLike;
    this.forumDetailTvCollectNum = forumDetailTvCollectNum;
    this.forumDetailTvCommentNum = forumDetailTvCommentNum;
    this.forumDetailTvLikeNum = forumDetailTvLikeNum;
    this.forumTvPostComment = forumTvPostComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_layout_forum_content_detail_bottom, parent, false);
    // Attaching by hand after a detached inflate means bind receives the layout's own root rather
    // than the parent. A null parent with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each lookup overwrites id before calling findViewById, so at the break id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.forum_content_detail_line;
      View forumContentDetailLine = rootView.findViewById(id);
      if (forumContentDetailLine == null) {
        break missingId;
      }

      // No lookup is needed because the bar is the root. This cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout forumDetailBottomBar = (ConstraintLayout) rootView;

      id = R.id.forum_detail_iv_collect;
      LottieAnimationView forumDetailIvCollect = rootView.findViewById(id);
      if (forumDetailIvCollect == null) {
        break missingId;
      }

      id = R.id.forum_detail_iv_comment;
      ImageView forumDetailIvComment = rootView.findViewById(id);
      if (forumDetailIvComment == null) {
        break missingId;
      }

      // Order decides which error is reported. If both the like icon and the like count were
      // absent, id is forum_detail_iv_like when the block exits, so that name is reported and the
      // later lookups never run.
      id = R.id.forum_detail_iv_like;
      LottieAnimationView forumDetailIvLike = rootView.findViewById(id);
      if (forumDetailIvLike == null) {
        break missingId;
      }

      id = R.id.forum_detail_tv_collect_num;
      TextView forumDetailTvCollectNum = rootView.findViewById(id);
      if (forumDetailTvCollectNum == null) {
        break missingId;
      }

      id = R.id.forum_detail_tv_comment_num;
      TextView forumDetailTvCommentNum = rootView.findViewById(id);
      if (forumDetailTvCommentNum == null) {
        break missingId;
      }

      id = R.id.forum_detail_tv_like_num;
      TextView forumDetailTvLikeNum = rootView.findViewById(id);
      if (forumDetailTvLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_comment;
      RadiusTextView forumTvPostComment = rootView.findViewById(id);
      if (forumTvPostComment == null) {
        break missingId;
      }

      return new ForumLayoutForumContentDetailBottomBinding((ConstraintLayout) rootView,
          forumContentDetailLine, forumDetailBottomBar, forumDetailIvCollect, forumDetailIvComment,
          forumDetailIvLike, forumDetailTvCollectNum, forumDetailTvCommentNum, forumDetailTvLikeNum,
          forumTvPostComment);
    }
    // This is reached only by a break, and getResourceName renders the int ID as package:type/name
    // so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
