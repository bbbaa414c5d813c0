/*
 * Wraps the forum_item_comment layout, whose root is itself a ForumCommentView, so the binding
 * holds that single view under two names.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.ForumCommentView;

public final class ForumItemCommentBinding implements ViewBinding {
  @NonNull
  private final ForumCommentView rootView;

  @NonNull
  public final ForumCommentView forumComment;

  private ForumItemCommentBinding(@NonNull ForumCommentView rootView,
      @NonNull ForumCommentView forumComment) {
    this.rootView = rootView;
    this.forumComment = forumComment;
  }

  @Override
  @NonNull
  public ForumCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentBinding bind(@NonNull View rootView) {
    // There is no id lookup that can fail, so a null root is reported by parameter name instead of
    // by resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the root and forumComment refer to the same object; a root of another type throws
    // ClassCastException.
    ForumCommentView forumComment = (ForumCommentView) rootView;

    return new ForumItemCommentBinding((ForumCommentView) rootView, forumComment);
  }
}
