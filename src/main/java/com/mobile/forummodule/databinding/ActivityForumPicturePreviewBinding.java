/*
 * Binds the activity_forum_picture_preview layout, whose root must be a ConstraintLayout, to four
 * typed view fields. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id in order and throws a NullPointerException naming the first missing id; otherwise it
 * builds the binding through the private constructor.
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

import com.luck.picture.lib.widget.PreviewViewPager;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableEmojiTextView;
import com.mobile.forummodule.R;

public final class ActivityForumPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forumIvPicturePreviewTopMore;

  @NonNull
  public final PreviewViewPager forumPicPreviewPager;

  @NonNull
  public final TextView forumPicPreviewPictureTitle;

  /**
   * bind's cast needs the layout to declare this class, or a subclass, at
   * forum_tv_posts_des_content.
   */
  @NonNull
  public final ExpandableEmojiTextView forumTvPostsDesContent;

  private ActivityForumPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forumIvPicturePreviewTopMore,
      @NonNull PreviewViewPager forumPicPreviewPager,
      @NonNull TextView forumPicPreviewPictureTitle,
      @NonNull ExpandableEmojiTextView forumTvPostsDesContent) {
    this.rootView = rootView;
    this.forumIvPicturePreviewTopMore = forumIvPicturePreviewTopMore;
    this.forumPicPreviewPager = forumPicPreviewPager;
    this.forumPicPreviewPictureTitle = forumPicPreviewPictureTitle;
    this.forumTvPostsDesContent = forumTvPostsDesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root. When attachToParent is
   * true, parent must be non-null, and the view stays added even if bind then throws.
   */
  @NonNull
  public static ActivityForumPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; the first null stops the rest, so only one missing id is
      // reported.
      id = R.id.forum_iv_picture_preview_top_more;
      ImageView forumIvPicturePreviewTopMore = (ImageView) rootView.findViewById(id);
      if (forumIvPicturePreviewTopMore == null) {
        break missingId;
      }

      id = R.id.forum_pic_preview_pager;
      PreviewViewPager forumPicPreviewPager = (PreviewViewPager) rootView.findViewById(id);
      if (forumPicPreviewPager == null) {
        break missingId;
      }

      id = R.id.forum_pic_preview_picture_title;
      TextView forumPicPreviewPictureTitle = (TextView) rootView.findViewById(id);
      if (forumPicPreviewPictureTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_des_content;
      ExpandableEmojiTextView forumTvPostsDesContent = (ExpandableEmojiTextView) rootView.findViewById(id);
      if (forumTvPostsDesContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout, with all children present, throws ClassCastException here.
      return new ActivityForumPicturePreviewBinding((ConstraintLayout) rootView,
          forumIvPicturePreviewTopMore, forumPicPreviewPager, forumPicPreviewPictureTitle,
          forumTvPostsDesContent);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
