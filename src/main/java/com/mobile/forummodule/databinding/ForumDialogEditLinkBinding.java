/*
 * Gives typed access to the forum_dialog_edit_link view tree: two edit fields for title and URL,
 * cancel and save RadiusTextViews, and a heading text view under a ConstraintLayout root. Callers
 * inflate it, optionally into a parent, and then read the fields. bind checks all five children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumDialogEditLinkBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forumEtEditVideoTitle;

  @NonNull
  public final EditText forumEtEditVideoUrl;

  @NonNull
  public final RadiusTextView forumTvEditLinkCancel;

  @NonNull
  public final RadiusTextView forumTvEditLinkSave;

  @NonNull
  public final TextView forumTvEditLinkTitle;

  private ForumDialogEditLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forumEtEditVideoTitle, @NonNull EditText forumEtEditVideoUrl,
      @NonNull RadiusTextView forumTvEditLinkCancel, @NonNull RadiusTextView forumTvEditLinkSave,
      @NonNull TextView forumTvEditLinkTitle) {
    this.rootView = rootView;
    this.forumEtEditVideoTitle = forumEtEditVideoTitle;
    this.forumEtEditVideoUrl = forumEtEditVideoUrl;
    this.forumTvEditLinkCancel = forumTvEditLinkCancel;
    this.forumTvEditLinkSave = forumTvEditLinkSave;
    this.forumTvEditLinkTitle = forumTvEditLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.forum_dialog_edit_link, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogEditLinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order written; a layout lacking both the URL field and the save button
    // reports only the URL field, because the first null ends the block.
    missingId: {
      id = R.id.forum_et_edit_video_title;
      EditText forumEtEditVideoTitle = rootView.findViewById(id);
      if (forumEtEditVideoTitle == null) {
        break missingId;
      }

      id = R.id.forum_et_edit_video_url;
      EditText forumEtEditVideoUrl = rootView.findViewById(id);
      if (forumEtEditVideoUrl == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_link_cancel;
      // Assigning the generic findViewById result to RadiusTextView casts it, so a plain view
      // under this id throws ClassCastException rather than breaking out.
      RadiusTextView forumTvEditLinkCancel = rootView.findViewById(id);
      if (forumTvEditLinkCancel == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_link_save;
      RadiusTextView forumTvEditLinkSave = rootView.findViewById(id);
      if (forumTvEditLinkSave == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_link_title;
      TextView forumTvEditLinkTitle = rootView.findViewById(id);
      if (forumTvEditLinkTitle == null) {
        break missingId;
      }

      // The root is cast after every check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the NullPointerException below.
      return new ForumDialogEditLinkBinding((ConstraintLayout) rootView, forumEtEditVideoTitle,
          forumEtEditVideoUrl, forumTvEditLinkCancel, forumTvEditLinkSave, forumTvEditLinkTitle);
    }
    // getResourceName turns the stored numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
