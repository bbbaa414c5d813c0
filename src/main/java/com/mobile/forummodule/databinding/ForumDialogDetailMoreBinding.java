/*
 * Gives typed access to the forum_dialog_detail_more view tree: a RadiusLinearLayout holding four
 * text views for cancel, feedback, my collection and my publish. inflate builds the tree and calls
 * bind. bind resolves the four views in order and throws a NullPointerException naming the first
 * absent id. The root object is kept twice, privately for getRoot and as the public rootView
 * field.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.forummodule.R;

public final class ForumDialogDetailMoreBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RadiusLinearLayout rootView_;

  @NonNull
  public final TextView forumDialogTvCancel;

  @NonNull
  public final TextView forumDialogTvFeedback;

  @NonNull
  public final TextView forumDialogTvMyCollection;

  @NonNull
  public final TextView forumDialogTvMyPublish;

  /**
   * Set from the same cast as rootView_, so callers may use this field or getRoot interchangeably.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  private ForumDialogDetailMoreBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull TextView forumDialogTvCancel, @NonNull TextView forumDialogTvFeedback,
      @NonNull TextView forumDialogTvMyCollection, @NonNull TextView forumDialogTvMyPublish,
      @NonNull RadiusLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.forumDialogTvCancel = forumDialogTvCancel;
    this.forumDialogTvFeedback = forumDialogTvFeedback;
    this.forumDialogTvMyCollection = forumDialogTvMyCollection;
    this.forumDialogTvMyPublish = forumDialogTvMyPublish;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ForumDialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_dialog_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogDetailMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.forum_dialog_tv_cancel;
      TextView forumDialogTvCancel = rootView.findViewById(id);
      if (forumDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.forum_dialog_tv_feedback;
      TextView forumDialogTvFeedback = rootView.findViewById(id);
      if (forumDialogTvFeedback == null) {
        break missingId;
      }

      id = R.id.forum_dialog_tv_my_collection;
      TextView forumDialogTvMyCollection = rootView.findViewById(id);
      if (forumDialogTvMyCollection == null) {
        break missingId;
      }

      id = R.id.forum_dialog_tv_my_publish;
      TextView forumDialogTvMyPublish = rootView.findViewById(id);
      if (forumDialogTvMyPublish == null) {
        break missingId;
      }

      // root and the first constructor argument are the same cast of rootView, which is why
      // rootView_ and rootView end up equal; a root of another type throws ClassCastException
      // here.
      RadiusLinearLayout root = (RadiusLinearLayout) rootView;

      return new ForumDialogDetailMoreBinding((RadiusLinearLayout) rootView, forumDialogTvCancel,
          forumDialogTvFeedback, forumDialogTvMyCollection, forumDialogTvMyPublish, root);
    }
    // Only reached through a break; if just forum_dialog_tv_my_publish is missing, the three
    // earlier lookups pass and id holds that last one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
