/*
 * Binds the sort header item of the detail list, a FrameLayout holding one title text view. Both
 * inflate overloads delegate to bind, which needs that title to exist.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumItemDetailListSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView forumTvSortTitle;

  private ForumItemDetailListSortBinding(@NonNull FrameLayout rootView,
      @NonNull TextView forumTvSortTitle) {
    this.rootView = rootView;
    this.forumTvSortTitle = forumTvSortTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemDetailListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemDetailListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached afterwards, and then it must
    // be non-null.
    View root = inflater.inflate(R.layout.forum_item_detail_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemDetailListSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since the title is the only view looked up, a failed bind always reports
      // forum_tv_sort_title.
      id = R.id.forum_tv_sort_title;
      TextView forumTvSortTitle = rootView.findViewById(id);
      if (forumTvSortTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ForumItemDetailListSortBinding((FrameLayout) rootView, forumTvSortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
