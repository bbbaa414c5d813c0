/*
 * Gives typed access to the forum_dialog_posts_more view tree: cancel, collection and report text
 * views inside a RadiusLinearLayout root. The inflate overloads build the tree and call bind. bind
 * finds the three views in order and throws a NullPointerException naming the first missing id.
 * The root object is kept both privately for getRoot and in the public rootView field.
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

public final class ForumDialogPostsMoreBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also stored in the public rootView field.
   */
  @NonNull
  private final RadiusLinearLayout rootView_;

  @NonNull
  public final TextView forumDialogTvCancel;

  @NonNull
  public final TextView forumDialogTvCollection;

  @NonNull
  public final TextView forumDialogTvReport;

  /**
   * Filled from the same cast as rootView_, so it always equals getRoot.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  private ForumDialogPostsMoreBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull TextView forumDialogTvCancel, @NonNull TextView forumDialogTvCollection,
      @NonNull TextView forumDialogTvReport, @NonNull RadiusLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.forumDialogTvCancel = forumDialogTvCancel;
    this.forumDialogTvCollection = forumDialogTvCollection;
    this.forumDialogTvReport = forumDialogTvReport;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ForumDialogPostsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogPostsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params to the root.
    View root = inflater.inflate(R.layout.forum_dialog_posts_more, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogPostsMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // This id is also looked up by ForumDialogDetailMoreBinding; each binding searches only its
      // own tree, so the two do not clash.
      id = R.id.forum_dialog_tv_cancel;
      TextView forumDialogTvCancel = rootView.findViewById(id);
      if (forumDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.forum_dialog_tv_collection;
      TextView forumDialogTvCollection = rootView.findViewById(id);
      if (forumDialogTvCollection == null) {
        break missingId;
      }

      id = R.id.forum_dialog_tv_report;
      TextView forumDialogTvReport = rootView.findViewById(id);
      if (forumDialogTvReport == null) {
        break missingId;
      }

      // Both constructor root arguments come from this one cast of rootView; a root of another
      // class throws ClassCastException.
      RadiusLinearLayout root = (RadiusLinearLayout) rootView;

      return new ForumDialogPostsMoreBinding((RadiusLinearLayout) rootView, forumDialogTvCancel,
          forumDialogTvCollection, forumDialogTvReport, root);
    }
    // If only the report view is missing, the cancel and collection lookups pass, and id still
    // holds forum_dialog_tv_report for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
