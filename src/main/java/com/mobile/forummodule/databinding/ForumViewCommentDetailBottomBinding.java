/*
 * Binds forum_view_comment_detail_bottom, whose ConstraintLayout root holds a single
 * RadiusTextView. inflate creates the hierarchy and passes its root to bind. bind looks up that
 * one view and throws a NullPointerException with its resource name if it is absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumViewCommentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView forumTvCommentBottomRelay;

  private ForumViewCommentDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView forumTvCommentBottomRelay) {
    this.rootView = rootView;
    this.forumTvCommentBottomRelay = forumTvCommentBottomRelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumViewCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumViewCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below does the attach when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_view_comment_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumViewCommentDetailBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, any break leaves id at forum_tv_comment_bottom_relay.
      id = R.id.forum_tv_comment_bottom_relay;
      RadiusTextView forumTvCommentBottomRelay = rootView.findViewById(id);
      if (forumTvCommentBottomRelay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a view that is not a
      // ConstraintLayout.
      return new ForumViewCommentDetailBottomBinding((ConstraintLayout) rootView,
          forumTvCommentBottomRelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
