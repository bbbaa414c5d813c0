/*
 * Gives typed, final access to the nineteen required child views of the forum_item_mine_comment
 * layout, whose root is a RadiusConstraintLayout. inflate creates the tree without attaching it
 * during inflation, adds it to the parent only on request, and hands the root to bind. bind looks
 * up each ID in a fixed order, from forum_iv_posts_pic to tv_comment_item_game_bg, and stops at
 * the first one absent, throwing with its resource name. When all are found, the private
 * constructor stores them and getRoot exposes the root.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;

/**
 * Every field is final and set once by the constructor, so a binding always describes exactly the
 * tree it was created from.
 */
public final class ForumItemMineCommentBinding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout, so getRoot returns that class rather than a plain View and
   * callers need no cast.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView forumIvPostsPic;

  @NonNull
  public final ImageView forumIvPostsVideoIcon;

  @NonNull
  public final RadiusFrameLayout forumLlPostsVideoIcon;

  @NonNull
  public final ImageView forumMineCommentIvDelete;

  @NonNull
  public final LottieAnimationView forumMineCommentIvLike;

  @NonNull
  public final CommonAvatarView forumMineCommentIvUserAvatar;

  @NonNull
  public final UserIDLabelLifelongView forumMineCommentIvUserLifelongStatus;

  @NonNull
  public final UserIDLabelView forumMineCommentIvUserVip;

  @NonNull
  public final Space forumMineCommentSSpace;

  @NonNull
  public final TextView forumMineCommentTvComment;

  @NonNull
  public final TextView forumMineCommentTvContent;

  @NonNull
  public final TextView forumMineCommentTvLikeNum;

  @NonNull
  public final RadiusTextView forumMineCommentTvOfficialLike;

  @NonNull
  public final TextView forumMineCommentTvPostTime;

  @NonNull
  public final RadiusTextView forumMineCommentTvState;

  @NonNull
  public final TextView forumMineCommentTvUserName;

  @NonNull
  public final TextView forumTvCommentPostsSubtitle;

  @NonNull
  public final TextView forumTvCommentPostsTitle;

  @NonNull
  public final RadiusTextView tvCommentItemGameBg;

  /**
   * Called only from bind, after each argument has been found and null-checked; it stores the
   * nineteen views as given and does no checking of its own.
   */
  private ForumItemMineCommentBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView forumIvPostsPic, @NonNull ImageView forumIvPostsVideoIcon,
      @NonNull RadiusFrameLayout forumLlPostsVideoIcon,
      @NonNull ImageView forumMineCommentIvDelete,
      @NonNull LottieAnimationView forumMineCommentIvLike,
      @NonNull CommonAvatarView forumMineCommentIvUserAvatar,
      @NonNull UserIDLabelLifelongView forumMineCommentIvUserLifelongStatus,
      @NonNull UserIDLabelView forumMineCommentIvUserVip,
      @NonNull Space forumMineCommentSSpace, @NonNull TextView forumMineCommentTvComment,
      @NonNull TextView forumMineCommentTvContent, @NonNull TextView forumMineCommentTvLikeNum,
      @NonNull RadiusTextView forumMineCommentTvOfficialLike,
      @NonNull TextView forumMineCommentTvPostTime, @NonNull RadiusTextView forumMineCommentTvState,
      @NonNull TextView forumMineCommentTvUserName, @NonNull TextView forumTvCommentPostsSubtitle,
      @NonNull TextView forumTvCommentPostsTitle, @NonNull RadiusTextView tvCommentItemGameBg) {
    this.rootView = rootView;
    this.forumIvPostsPic = forumIvPostsPic;
    this.forumIvPostsVideoIcon = forumIvPostsVideoIcon;
    this.forumLlPostsVideoIcon = forumLlPostsVideoIcon;
    this.forumMineCommentIvDelete = forumMineCommentIvDelete;
    this.forumMineCommentIvLike = forumMineCommentIvLike;
    this.forumMineCommentIvUserAvatar = forumMineCommentIvUserAvatar;
    this.forumMineCommentIvUserLifelongStatus = forumMineCommentIvUserLifelongStatus;
    this.forumMineCommentIvUserVip = forumMineCommentIvUserVip;
    this.forumMineCommentSSpace = forumMineCommentSSpace;
    this.forumMineCommentTvComment = forumMineCommentTvComment;
    this.forumMineCommentTvContent = forumMineCommentTvContent;
    this.forumMineCommentTvLikeNum = forumMineCommentTvLikeNum;
    this.forumMineCommentTvOfficialLike = forumMineCommentTvOfficialLike;
    this.forumMineCommentTvPostTime = forumMineCommentTvPostTime;
    this.forumMineCommentTvState = forumMineCommentTvState;
    this.forumMineCommentTvUserName = forumMineCommentTvUserName;
    this.forumTvCommentPostsSubtitle = forumTvCommentPostsSubtitle;
    this.forumTvCommentPostsTitle = forumTvCommentPostsTitle;
    this.tvCommentItemGameBg = tvCommentItemGameBg;
  }

  /**
   * Returns the root passed to bind, so every call returns the same RadiusConstraintLayout
   * instance.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left unattached, and its XML layout_
   * attributes get no LayoutParams until it is added to a parent.
   */
  @NonNull
  public static ForumItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, which is the view the
    // cast in bind expects; a supplied parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.forum_item_mine_comment, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; the root is appended after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemMineCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message below.
    int id;
    // Every lookup breaks out of this block on null, so reaching the end of the block proves all
    // nineteen views exist, and the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order; if, say, forum_iv_posts_pic and
      // forum_mine_comment_tv_state are both absent, only forum_iv_posts_pic appears in the error.
      id = R.id.forum_iv_posts_pic;
      RadiusImageView forumIvPostsPic = rootView.findViewById(id);
      if (forumIvPostsPic == null) {
        break missingId;
      }

      id = R.id.forum_iv_posts_video_icon;
      ImageView forumIvPostsVideoIcon = rootView.findViewById(id);
      if (forumIvPostsVideoIcon == null) {
        break missingId;
      }

      id = R.id.forum_ll_posts_video_icon;
      RadiusFrameLayout forumLlPostsVideoIcon = rootView.findViewById(id);
      if (forumLlPostsVideoIcon == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_iv_delete;
      ImageView forumMineCommentIvDelete = rootView.findViewById(id);
      if (forumMineCommentIvDelete == null) {
        break missingId;
      }

      // The view's class is checked only by this assignment, so a view of another class under this
      // ID causes a ClassCastException rather than the missing-view exception.
      id = R.id.forum_mine_comment_iv_like;
      LottieAnimationView forumMineCommentIvLike = rootView.findViewById(id);
      if (forumMineCommentIvLike == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_iv_user_avatar;
      CommonAvatarView forumMineCommentIvUserAvatar = rootView.findViewById(id);
      if (forumMineCommentIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_iv_user_lifelong_status;
      UserIDLabelLifelongView forumMineCommentIvUserLifelongStatus = rootView.findViewById(id);
      if (forumMineCommentIvUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_iv_user_vip;
      UserIDLabelView forumMineCommentIvUserVip = rootView.findViewById(id);
      if (forumMineCommentIvUserVip == null) {
        break missingId;
      }

      // The Space is required like every other view here; removing it from the layout makes bind
      // throw even though a Space draws nothing.
      id = R.id.forum_mine_comment_s_space;
      Space forumMineCommentSSpace = rootView.findViewById(id);
      if (forumMineCommentSSpace == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_comment;
      TextView forumMineCommentTvComment = rootView.findViewById(id);
      if (forumMineCommentTvComment == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_content;
      TextView forumMineCommentTvContent = rootView.findViewById(id);
      if (forumMineCommentTvContent == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_like_num;
      TextView forumMineCommentTvLikeNum = rootView.findViewById(id);
      if (forumMineCommentTvLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_official_like;
      RadiusTextView forumMineCommentTvOfficialLike = rootView.findViewById(id);
      if (forumMineCommentTvOfficialLike == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_post_time;
      TextView forumMineCommentTvPostTime = rootView.findViewById(id);
      if (forumMineCommentTvPostTime == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_state;
      RadiusTextView forumMineCommentTvState = rootView.findViewById(id);
      if (forumMineCommentTvState == null) {
        break missingId;
      }

      id = R.id.forum_mine_comment_tv_user_name;
      TextView forumMineCommentTvUserName = rootView.findViewById(id);
      if (forumMineCommentTvUserName == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_posts_subtitle;
      TextView forumTvCommentPostsSubtitle = rootView.findViewById(id);
      if (forumTvCommentPostsSubtitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_comment_posts_title;
      TextView forumTvCommentPostsTitle = rootView.findViewById(id);
      if (forumTvCommentPostsTitle == null) {
        break missingId;
      }

      // Last of the nineteen checks; only after it succeeds is the binding built.
      id = R.id.tv_comment_item_game_bg;
      RadiusTextView tvCommentItemGameBg = rootView.findViewById(id);
      if (tvCommentItemGameBg == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RadiusConstraintLayout; a root of another type
      // throws ClassCastException here even though every child was found.
      return new ForumItemMineCommentBinding((RadiusConstraintLayout) rootView, forumIvPostsPic,
          forumIvPostsVideoIcon, forumLlPostsVideoIcon, forumMineCommentIvDelete,
          forumMineCommentIvLike, forumMineCommentIvUserAvatar, forumMineCommentIvUserLifelongStatus,
          forumMineCommentIvUserVip, forumMineCommentSSpace, forumMineCommentTvComment,
          forumMineCommentTvContent, forumMineCommentTvLikeNum, forumMineCommentTvOfficialLike,
          forumMineCommentTvPostTime, forumMineCommentTvState, forumMineCommentTvUserName,
          forumTvCommentPostsSubtitle, forumTvCommentPostsTitle, tvCommentItemGameBg);
    }
    // Turns the failing numeric ID into its package:id/entry name, so a layout lacking
    // forum_mine_comment_s_space yields a message ending in :id/forum_mine_comment_s_space.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers receive either a fully bound object or
    // a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
