/*
 * Binds the forum_layout_detail_list_top layout to typed fields: a ConstraintLayout root, a
 * FrameLayout, and a PostsListTopSortView. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds both children by ID in order and either returns a complete binding or
 * throws naming the first child not found.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.PostsListTopSortView;

public final class ForumLayoutDetailListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forumFlDetailListTag;

  @NonNull
  public final PostsListTopSortView forumViewDetailTopSort;

  private ForumLayoutDetailListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forumFlDetailListTag,
      @NonNull PostsListTopSortView forumViewDetailTopSort) {
    this.rootView = rootView;
    this.forumFlDetailListTag = forumFlDetailListTag;
    this.forumViewDetailTopSort = forumViewDetailTopSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutDetailListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater derive layout params from it without
    // adding the view. The add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forum_layout_detail_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutDetailListTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing ID. If only
    // forum_view_detail_top_sort is absent, the frame lookup passes and the message names
    // forum_view_detail_top_sort.
    missingId: {
      id = R.id.forum_fl_detail_list_tag;
      FrameLayout forumFlDetailListTag = rootView.findViewById(id);
      if (forumFlDetailListTag == null) {
        break missingId;
      }

      id = R.id.forum_view_detail_top_sort;
      PostsListTopSortView forumViewDetailTopSort = rootView.findViewById(id);
      if (forumViewDetailTopSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even with both
      // children found.
      return new ForumLayoutDetailListTopBinding((ConstraintLayout) rootView, forumFlDetailListTag,
          forumViewDetailTopSort);
    }
    // getResourceName turns the numeric ID into its qualified resource name for the message. It
    // throws Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
