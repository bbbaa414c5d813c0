/*
 * Binds the empty-comment layout, a LinearLayout root containing one TextView exposed as a public
 * final field. inflate produces the tree, and bind finds the TextView by ID. If the TextView is
 * absent, bind fails with a NullPointerException that names the resource; otherwise the private
 * constructor stores both references.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumLayoutEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumPostCommentNow;

  private ForumLayoutEmptyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forumPostCommentNow) {
    this.rootView = rootView;
    this.forumPostCommentNow = forumPostCommentNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_layout_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutEmptyCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.forum_post_comment_now;
      TextView forumPostCommentNow = rootView.findViewById(id);
      if (forumPostCommentNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ForumLayoutEmptyCommentBinding((LinearLayout) rootView, forumPostCommentNow);
    }
    // id still holds the ID that failed, and getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
