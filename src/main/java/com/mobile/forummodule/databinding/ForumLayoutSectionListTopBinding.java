/*
 * Binds the two custom views of forum_layout_section_list_top, a sort bar and a tag-screen view,
 * under a ConstraintLayout root. inflate builds the hierarchy and passes its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one it cannot find;
 * the private constructor is reached only from bind.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.PostsListTopSortView;
import com.mobile.forummodule.widget.SectionListScreenView;

public final class ForumLayoutSectionListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostsListTopSortView forumViewSectionTopSort;

  @NonNull
  public final SectionListScreenView forumViewSectionTopTag;

  private ForumLayoutSectionListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostsListTopSortView forumViewSectionTopSort,
      @NonNull SectionListScreenView forumViewSectionTopTag) {
    this.rootView = rootView;
    this.forumViewSectionTopSort = forumViewSectionTopSort;
    this.forumViewSectionTopTag = forumViewSectionTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutSectionListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutSectionListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the same way. It also
    // hands bind the layout's root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.forum_layout_section_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutSectionListTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If the sort view is absent, the tag view is never searched and
      // id stays at forum_view_section_top_sort for the error message.
      id = R.id.forum_view_section_top_sort;
      PostsListTopSortView forumViewSectionTopSort = rootView.findViewById(id);
      if (forumViewSectionTopSort == null) {
        break missingId;
      }

      id = R.id.forum_view_section_top_tag;
      SectionListScreenView forumViewSectionTopTag = rootView.findViewById(id);
      if (forumViewSectionTopTag == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a root of another view type fails here with
      // ClassCastException.
      return new ForumLayoutSectionListTopBinding((ConstraintLayout) rootView,
          forumViewSectionTopSort, forumViewSectionTopTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
