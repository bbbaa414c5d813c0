/*
 * Wraps the posts-list sort header, whose ConstraintLayout root holds four TextViews. It has the
 * three ids of the comment-list header plus forum_tv_section_top_screen. The inflate overloads
 * inflate, attach if asked, then bind. bind finds each TextView in turn and throws at the first
 * one absent, so an instance always has all four.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ViewPostsListTopSortBinding implements ViewBinding {
  /**
   * getRoot returns this view unchanged; it is the view bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumTopTvPostsTotalNum;

  @NonNull
  public final TextView forumTvSectionTopAllTitle;

  @NonNull
  public final TextView forumTvSectionTopScreen;

  @NonNull
  public final TextView forumTvSectionTopSort;

  private ViewPostsListTopSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumTopTvPostsTotalNum, @NonNull TextView forumTvSectionTopAllTitle,
      @NonNull TextView forumTvSectionTopScreen, @NonNull TextView forumTvSectionTopSort) {
    this.rootView = rootView;
    this.forumTopTvPostsTotalNum = forumTopTvPostsTotalNum;
    this.forumTvSectionTopAllTitle = forumTvSectionTopAllTitle;
    this.forumTvSectionTopScreen = forumTvSectionTopScreen;
    this.forumTvSectionTopSort = forumTvSectionTopSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostsListTopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostsListTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.view_posts_list_top_sort, parent, false);
    // With attachToParent set to true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child is reported after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewPostsListTopSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is total count, all-title, screen, sort. For example, if forum_tv_section_top_screen
    // is absent, the sort lookup never runs and the error names the screen id.
    missingId: {
      id = R.id.forum_top_tv_posts_total_num;
      TextView forumTopTvPostsTotalNum = rootView.findViewById(id);
      if (forumTopTvPostsTotalNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_section_top_all_title;
      TextView forumTvSectionTopAllTitle = rootView.findViewById(id);
      if (forumTvSectionTopAllTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_section_top_screen;
      TextView forumTvSectionTopScreen = rootView.findViewById(id);
      if (forumTvSectionTopScreen == null) {
        break missingId;
      }

      id = R.id.forum_tv_section_top_sort;
      TextView forumTvSectionTopSort = rootView.findViewById(id);
      if (forumTvSectionTopSort == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewPostsListTopSortBinding((ConstraintLayout) rootView, forumTopTvPostsTotalNum,
          forumTvSectionTopAllTitle, forumTvSectionTopScreen, forumTvSectionTopSort);
    }
    // Turns the failing id into its package:type/entry name, or throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
