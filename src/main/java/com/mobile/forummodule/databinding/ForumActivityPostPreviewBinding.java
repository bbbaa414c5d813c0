/*
 * Binds the forum_activity_post_preview layout, a ConstraintLayout root with a PostDetailView
 * child and a TitleView child. The inflate methods create the tree and pass it to bind. bind
 * fetches both children by id and either returns the finished binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.PostDetailView;

public final class ForumActivityPostPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostDetailView forumPdvPostPreviewContent;

  @NonNull
  public final TitleView forumTvPostPreviewTitle;

  /**
   * Only bind calls this, after both views have passed their null checks.
   */
  private ForumActivityPostPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostDetailView forumPdvPostPreviewContent,
      @NonNull TitleView forumTvPostPreviewTitle) {
    this.rootView = rootView;
    this.forumPdvPostPreviewContent = forumPdvPostPreviewContent;
    this.forumTvPostPreviewTitle = forumTvPostPreviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ForumActivityPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated root that bind expects; attaching happens
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_activity_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityPostPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The content view is looked up first, then the title; a null result breaks out with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.forum_pdv_post_preview_content;
      PostDetailView forumPdvPostPreviewContent = rootView.findViewById(id);
      if (forumPdvPostPreviewContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_preview_title;
      TitleView forumTvPostPreviewTitle = rootView.findViewById(id);
      if (forumTvPostPreviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ForumActivityPostPreviewBinding((ConstraintLayout) rootView,
          forumPdvPostPreviewContent, forumTvPostPreviewTitle);
    }
    // If both children are missing, only forum_pdv_post_preview_content is reported, since its
    // lookup runs first and the break skips the second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
