/*
 * Binds the forum_item_posts_search_history layout, whose root view is also its only named view: a
 * RadiusTextView. bind does no id lookups. It casts the given view and uses that one object as
 * both rootView and forumTvPostsSearchHistoryTag.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemPostsSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView forumTvPostsSearchHistoryTag;

  private ForumItemPostsSearchHistoryBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView forumTvPostsSearchHistoryTag) {
    this.rootView = rootView;
    this.forumTvPostsSearchHistoryTag = forumTvPostsSearchHistoryTag;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPostsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_posts_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPostsSearchHistoryBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // argument fail with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the given view is not a RadiusTextView, this cast throws a ClassCastException.
    RadiusTextView forumTvPostsSearchHistoryTag = (RadiusTextView) rootView;

    return new ForumItemPostsSearchHistoryBinding((RadiusTextView) rootView,
        forumTvPostsSearchHistoryTag);
  }
}
