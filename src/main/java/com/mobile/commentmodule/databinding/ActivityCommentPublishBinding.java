/*
 * Gives typed access to the comment publish screen's views: a ConstraintLayout root, a text input
 * and a TitleView. inflate builds the layout unattached, adds it to the parent when asked, and
 * hands the root to bind. bind resolves both children by ID and constructs the binding only if
 * each is present.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commentmodule.R;

public final class ActivityCommentPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCommentPublish;

  @NonNull
  public final TitleView titleCommentPublish;

  private ActivityCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCommentPublish, @NonNull TitleView titleCommentPublish) {
    this.rootView = rootView;
    this.edtCommentPublish = edtCommentPublish;
    this.titleCommentPublish = titleCommentPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root instead of
    // the parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edt_comment_publish;
      EditText edtCommentPublish = rootView.findViewById(id);
      if (edtCommentPublish == null) {
        break missingId;
      }

      id = R.id.title_comment_publish;
      TitleView titleCommentPublish = rootView.findViewById(id);
      if (titleCommentPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCommentPublishBinding((ConstraintLayout) rootView, edtCommentPublish,
          titleCommentPublish);
    }
    // id still holds the last ID tried, so if the edit text is found but the title is not, the
    // message names title_comment_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
