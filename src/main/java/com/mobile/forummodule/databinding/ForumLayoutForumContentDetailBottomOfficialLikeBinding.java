/*
 * Binds the official-like bottom bar layout, whose root is itself the only exposed view, so
 * forumDetailBottomBar and rootView are the same LinearLayout. bind performs no ID lookups, so it
 * cannot fail for a missing view. It fails only on a null root or on a root that is not a
 * LinearLayout.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumLayoutForumContentDetailBottomOfficialLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forumDetailBottomBar;

  private ForumLayoutForumContentDetailBottomOfficialLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forumDetailBottomBar) {
    this.rootView = rootView;
    this.forumDetailBottomBar = forumDetailBottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomOfficialLikeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomOfficialLikeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.forum_layout_forum_content_detail_bottom_official_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutForumContentDetailBottomOfficialLikeBinding bind(@NonNull View rootView) {
    // This check is the only failure besides the casts, and its message names the parameter rather
    // than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout forumDetailBottomBar = (LinearLayout) rootView;

    return new ForumLayoutForumContentDetailBottomOfficialLikeBinding((LinearLayout) rootView, forumDetailBottomBar);
  }
}
