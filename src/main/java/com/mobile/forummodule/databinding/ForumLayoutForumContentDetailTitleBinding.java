/*
 * Exposes the views of a post detail header built on a ConstraintLayout root: a video view, a top
 * view, a game row with an icon and a name, and back and more icons. inflate produces the tree,
 * and bind finds each child by ID in declaration order. bind stops at the first absent child and
 * throws a NullPointerException that names it. The root itself serves as forumDetailTopBar, so
 * that field and getRoot return the same object. Construction goes only through bind, and all
 * references are final.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.PostDetailVideoView;

public final class ForumLayoutForumContentDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostDetailVideoView forumContentVideo;

  /**
   * This field is set from the root cast in bind, not found by ID, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout forumDetailTopBar;

  @NonNull
  public final View forumDetailTopView;

  @NonNull
  public final LinearLayoutCompat forumItemTopGame;

  @NonNull
  public final ImageView forumIvDetailBack;

  @NonNull
  public final RadiusImageView forumIvDetailGameIcon;

  @NonNull
  public final ImageView forumIvDetailMore;

  @NonNull
  public final TextView forumTvDetailGameName;

  private ForumLayoutForumContentDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostDetailVideoView forumContentVideo, @NonNull ConstraintLayout forumDetailTopBar,
      @NonNull View forumDetailTopView, @NonNull LinearLayoutCompat forumItemTopGame,
      @NonNull ImageView forumIvDetailBack, @NonNull RadiusImageView forumIvDetailGameIcon,
      @NonNull ImageView forumIvDetailMore, @NonNull TextView forumTvDetailGameName) {
    this.rootView = rootView;
    this.forumContentVideo = forumContentVideo;
    this.forumDetailTopBar = forumDetailTopBar;
    this.forumDetailTopView = forumDetailTopView;
    this.forumItemTopGame = forumItemTopGame;
    this.forumIvDetailBack = forumIvDetailBack;
    this.forumIvDetailGameIcon = forumIvDetailGameIcon;
    this.forumIvDetailMore = forumIvDetailMore;
    this.forumTvDetailGameName = forumTvDetailGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutForumContentDetailTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and without attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutForumContentDetailTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root. The attach flag
    // is applied by the addView call below instead.
    View root = inflater.inflate(R.layout.forum_layout_forum_content_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutForumContentDetailTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The video view is checked first, so a tree lacking it fails here before any other lookup
      // runs.
      id = R.id.forum_content_video;
      PostDetailVideoView forumContentVideo = rootView.findViewById(id);
      if (forumContentVideo == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException after the
      // video lookup succeeds but before the rest are tried.
      ConstraintLayout forumDetailTopBar = (ConstraintLayout) rootView;

      id = R.id.forum_detail_top_view;
      View forumDetailTopView = rootView.findViewById(id);
      if (forumDetailTopView == null) {
        break missingId;
      }

      id = R.id.forum_item_top_game;
      LinearLayoutCompat forumItemTopGame = rootView.findViewById(id);
      if (forumItemTopGame == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_back;
      ImageView forumIvDetailBack = rootView.findViewById(id);
      if (forumIvDetailBack == null) {
        break missingId;
      }

      // For example, if the game icon and the game name are both absent, id equals
      // forum_iv_detail_game_icon when the block is left, so that is the resource named in the
      // message.
      id = R.id.forum_iv_detail_game_icon;
      RadiusImageView forumIvDetailGameIcon = rootView.findViewById(id);
      if (forumIvDetailGameIcon == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_more;
      ImageView forumIvDetailMore = rootView.findViewById(id);
      if (forumIvDetailMore == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_game_name;
      TextView forumTvDetailGameName = rootView.findViewById(id);
      if (forumTvDetailGameName == null) {
        break missingId;
      }

      return new ForumLayoutForumContentDetailTitleBinding((ConstraintLayout) rootView,
          forumContentVideo, forumDetailTopBar, forumDetailTopView, forumItemTopGame,
          forumIvDetailBack, forumIvDetailGameIcon, forumIvDetailMore, forumTvDetailGameName);
    }
    // getResourceName maps the failed int ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
