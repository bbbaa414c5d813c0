/*
 * Binds the my-comment layout: a LinearLayout root holding a FrameLayout and a TitleView. Either
 * inflate path ends in bind, which checks the FrameLayout first and the title second and throws
 * naming the first one absent. A successful bind exposes both children as non-null final fields
 * alongside the root.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commentmodule.R;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraMyComment;

  @NonNull
  public final TitleView tvMyCommentTitle;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraMyComment, @NonNull TitleView tvMyCommentTitle) {
    this.rootView = rootView;
    this.fraMyComment = fraMyComment;
    this.tvMyCommentTitle = tvMyCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating means getRoot() later returns the very view placed
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fra_my_comment;
      FrameLayout fraMyComment = rootView.findViewById(id);
      if (fraMyComment == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_title;
      TitleView tvMyCommentTitle = rootView.findViewById(id);
      if (tvMyCommentTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type, matching getRoot's
      // return type.
      return new ActivityMyCommentBinding((LinearLayout) rootView, fraMyComment, tvMyCommentTitle);
    }
    // Resolves the failing ID to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
