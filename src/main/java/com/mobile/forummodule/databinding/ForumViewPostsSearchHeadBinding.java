/*
 * Wraps the search-head layout, whose root is a FrameLayout, and exposes six of its child views as
 * final fields so callers need not look them up again. Both inflate overloads end in bind. bind
 * finds each child by id and stops at the first one that is absent. If all are found, it passes
 * the root and every child to the private constructor. Because the fields are final and set only
 * there, an instance exists only once all six views were found.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumViewPostsSearchHeadBinding implements ViewBinding {
  /**
   * The root that bind searched; getRoot hands back this same object on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout forumClPostsSearchBottomRoot;

  @NonNull
  public final ImageView forumIvPostsSearchDeleteHistory;

  @NonNull
  public final RecyclerView forumRvPostsSearchHistoryList;

  @NonNull
  public final TextView forumTvPostsSearchEmpty;

  @NonNull
  public final RadiusTextView forumTvPostsSearchEmptyBtn;

  @NonNull
  public final TextView forumTvPostsSearchHistoryTitle;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private ForumViewPostsSearchHeadBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout forumClPostsSearchBottomRoot,
      @NonNull ImageView forumIvPostsSearchDeleteHistory,
      @NonNull RecyclerView forumRvPostsSearchHistoryList,
      @NonNull TextView forumTvPostsSearchEmpty,
      @NonNull RadiusTextView forumTvPostsSearchEmptyBtn,
      @NonNull TextView forumTvPostsSearchHistoryTitle) {
    this.rootView = rootView;
    this.forumClPostsSearchBottomRoot = forumClPostsSearchBottomRoot;
    this.forumIvPostsSearchDeleteHistory = forumIvPostsSearchDeleteHistory;
    this.forumRvPostsSearchHistoryList = forumRvPostsSearchHistoryList;
    this.forumTvPostsSearchEmpty = forumTvPostsSearchEmpty;
    this.forumTvPostsSearchEmptyBtn = forumTvPostsSearchEmptyBtn;
    this.forumTvPostsSearchHistoryTitle = forumTvPostsSearchHistoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumViewPostsSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent the inflater has no container
    // to build layout params from, so the layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumViewPostsSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is used only to build the root's layout params. Attaching
    // happens below so that the returned view is the layout's own root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.forum_view_posts_search_head, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ForumViewPostsSearchHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so on a break id names the lookup that failed.
    // For example, if the ConstraintLayout and ImageView are found but
    // forum_rv_posts_search_history_list returns null, the last three lookups are skipped and id
    // still holds that RecyclerView id.
    missingId: {
      id = R.id.forum_cl_posts_search_bottom_root;
      // findViewById checks the root and then its descendants. Assigning the result to a narrower
      // type casts it, so a view with this id but of another class throws ClassCastException, not
      // the missing-view error.
      ConstraintLayout forumClPostsSearchBottomRoot = rootView.findViewById(id);
      if (forumClPostsSearchBottomRoot == null) {
        break missingId;
      }

      id = R.id.forum_iv_posts_search_delete_history;
      ImageView forumIvPostsSearchDeleteHistory = rootView.findViewById(id);
      if (forumIvPostsSearchDeleteHistory == null) {
        break missingId;
      }

      id = R.id.forum_rv_posts_search_history_list;
      RecyclerView forumRvPostsSearchHistoryList = rootView.findViewById(id);
      if (forumRvPostsSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_search_empty;
      TextView forumTvPostsSearchEmpty = rootView.findViewById(id);
      if (forumTvPostsSearchEmpty == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_search_empty_btn;
      RadiusTextView forumTvPostsSearchEmptyBtn = rootView.findViewById(id);
      if (forumTvPostsSearchEmptyBtn == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_search_history_title;
      TextView forumTvPostsSearchHistoryTitle = rootView.findViewById(id);
      if (forumTvPostsSearchHistoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ForumViewPostsSearchHeadBinding((FrameLayout) rootView,
          forumClPostsSearchBottomRoot, forumIvPostsSearchDeleteHistory,
          forumRvPostsSearchHistoryList, forumTvPostsSearchEmpty, forumTvPostsSearchEmptyBtn,
          forumTvPostsSearchHistoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
