/*
 * Wraps the comment-list sort header, whose root is a ConstraintLayout holding three TextViews.
 * The inflate overloads inflate, attach if asked, then bind. bind finds each TextView by id and
 * throws at the first one absent. The posts-list header in this document uses the same three ids,
 * but findViewById only searches this root's own subtree, so the two layouts do not clash.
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

public final class ViewCommentListTopSortBinding implements ViewBinding {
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
  public final TextView forumTvSectionTopSort;

  private ViewCommentListTopSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumTopTvPostsTotalNum, @NonNull TextView forumTvSectionTopAllTitle,
      @NonNull TextView forumTvSectionTopSort) {
    this.rootView = rootView;
    this.forumTopTvPostsTotalNum = forumTopTvPostsTotalNum;
    this.forumTvSectionTopAllTitle = forumTvSectionTopAllTitle;
    this.forumTvSectionTopSort = forumTvSectionTopSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentListTopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentListTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_comment_list_top_sort, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentListTopSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order total count, all-title, sort. For example, if only
    // forum_tv_section_top_sort is absent, the first two succeed and the error names that sort id.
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

      id = R.id.forum_tv_section_top_sort;
      TextView forumTvSectionTopSort = rootView.findViewById(id);
      if (forumTvSectionTopSort == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewCommentListTopSortBinding((ConstraintLayout) rootView,
          forumTopTvPostsTotalNum, forumTvSectionTopAllTitle, forumTvSectionTopSort);
    }
    // Turns the failing id into its resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
