/*
 * Gives typed access to the forum_dialog_edit_video_title view tree under a ConstraintLayout root.
 * The tree holds an edit field and a RadiusTextView behind it, a limit text view, a heading text
 * view, and cancel and save RadiusTextViews. An inflate overload builds the tree and hands it to
 * bind. bind resolves the six children in a fixed order. The first id that yields null ends the
 * search with a NullPointerException naming that id.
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

public final class ForumDialogEditVideoTitleBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forumEtEditVideoContent;

  /**
   * Held as a RadiusTextView, so bind casts the view found under forum_et_edit_video_content_bg to
   * that class and throws ClassCastException if it is another type.
   */
  @NonNull
  public final RadiusTextView forumEtEditVideoContentBg;

  @NonNull
  public final TextView forumTvEditVideoLimit;

  @NonNull
  public final TextView forumTvEditVideoTitle;

  @NonNull
  public final RadiusTextView forumTvEditVideoTitleCancel;

  @NonNull
  public final RadiusTextView forumTvEditVideoTitleSave;

  private ForumDialogEditVideoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forumEtEditVideoContent,
      @NonNull RadiusTextView forumEtEditVideoContentBg,
      @NonNull TextView forumTvEditVideoLimit, @NonNull TextView forumTvEditVideoTitle,
      @NonNull RadiusTextView forumTvEditVideoTitleCancel,
      @NonNull RadiusTextView forumTvEditVideoTitleSave) {
    this.rootView = rootView;
    this.forumEtEditVideoContent = forumEtEditVideoContent;
    this.forumEtEditVideoContentBg = forumEtEditVideoContentBg;
    this.forumTvEditVideoLimit = forumTvEditVideoLimit;
    this.forumTvEditVideoTitle = forumTvEditVideoTitle;
    this.forumTvEditVideoTitleCancel = forumTvEditVideoTitleCancel;
    this.forumTvEditVideoTitleSave = forumTvEditVideoTitleSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogEditVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogEditVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when present, only yields the root's layout
    // params.
    View root = inflater.inflate(R.layout.forum_dialog_edit_video_title, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogEditVideoTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Six lookups in sequence; each reassigns id before searching, so whichever first returns null
    // decides the error text.
    missingId: {
      id = R.id.forum_et_edit_video_content;
      // Searches rootView and its descendants for the id; a null result is the only case that
      // breaks out of the block.
      EditText forumEtEditVideoContent = rootView.findViewById(id);
      if (forumEtEditVideoContent == null) {
        break missingId;
      }

      id = R.id.forum_et_edit_video_content_bg;
      RadiusTextView forumEtEditVideoContentBg = rootView.findViewById(id);
      if (forumEtEditVideoContentBg == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_video_limit;
      TextView forumTvEditVideoLimit = rootView.findViewById(id);
      if (forumTvEditVideoLimit == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_video_title;
      TextView forumTvEditVideoTitle = rootView.findViewById(id);
      if (forumTvEditVideoTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_video_title_cancel;
      RadiusTextView forumTvEditVideoTitleCancel = rootView.findViewById(id);
      if (forumTvEditVideoTitleCancel == null) {
        break missingId;
      }

      id = R.id.forum_tv_edit_video_title_save;
      RadiusTextView forumTvEditVideoTitleSave = rootView.findViewById(id);
      if (forumTvEditVideoTitleSave == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast comes last, so a wrong root type
      // surfaces as ClassCastException.
      return new ForumDialogEditVideoTitleBinding((ConstraintLayout) rootView,
          forumEtEditVideoContent, forumEtEditVideoContentBg, forumTvEditVideoLimit,
          forumTvEditVideoTitle, forumTvEditVideoTitleCancel, forumTvEditVideoTitleSave);
    }
    // For example, if only the save view is absent, five lookups pass, id holds
    // forum_tv_edit_video_title_save, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
