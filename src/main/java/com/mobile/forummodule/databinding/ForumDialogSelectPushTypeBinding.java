/*
 * Holds typed references to the close icon, five text views and divider line of the
 * forum_dialog_select_push_type layout, under a RadiusConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all
 * seven are found. The fields are final, so a binding keeps pointing at the views it was built
 * from.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.forummodule.R;

public final class ForumDialogSelectPushTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView forumIvPushSelectClose;

  @NonNull
  public final TextView forumTvPushSelectAsk;

  @NonNull
  public final TextView forumTvPushSelectDraft;

  @NonNull
  public final TextView forumTvPushSelectPost;

  @NonNull
  public final TextView forumTvPushSelectTitle;

  @NonNull
  public final TextView forumTvPushSelectVideo;

  @NonNull
  public final View forumVPushSelectLine;

  private ForumDialogSelectPushTypeBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView forumIvPushSelectClose, @NonNull TextView forumTvPushSelectAsk,
      @NonNull TextView forumTvPushSelectDraft, @NonNull TextView forumTvPushSelectPost,
      @NonNull TextView forumTvPushSelectTitle, @NonNull TextView forumTvPushSelectVideo,
      @NonNull View forumVPushSelectLine) {
    this.rootView = rootView;
    this.forumIvPushSelectClose = forumIvPushSelectClose;
    this.forumTvPushSelectAsk = forumTvPushSelectAsk;
    this.forumTvPushSelectDraft = forumTvPushSelectDraft;
    this.forumTvPushSelectPost = forumTvPushSelectPost;
    this.forumTvPushSelectTitle = forumTvPushSelectTitle;
    this.forumTvPushSelectVideo = forumTvPushSelectVideo;
    this.forumVPushSelectLine = forumVPushSelectLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogSelectPushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogSelectPushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the inflater build layout params suited to
    // the parent's type, and the real attach happens just below. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.forum_dialog_select_push_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogSelectPushTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order and the first null result breaks out of the block, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.forum_iv_push_select_close;
      ImageView forumIvPushSelectClose = rootView.findViewById(id);
      if (forumIvPushSelectClose == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_select_ask;
      TextView forumTvPushSelectAsk = rootView.findViewById(id);
      if (forumTvPushSelectAsk == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_select_draft;
      TextView forumTvPushSelectDraft = rootView.findViewById(id);
      if (forumTvPushSelectDraft == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_select_post;
      TextView forumTvPushSelectPost = rootView.findViewById(id);
      if (forumTvPushSelectPost == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_select_title;
      TextView forumTvPushSelectTitle = rootView.findViewById(id);
      if (forumTvPushSelectTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_select_video;
      TextView forumTvPushSelectVideo = rootView.findViewById(id);
      if (forumTvPushSelectVideo == null) {
        break missingId;
      }

      id = R.id.forum_v_push_select_line;
      View forumVPushSelectLine = rootView.findViewById(id);
      if (forumVPushSelectLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RadiusConstraintLayout, even
      // when every child was found.
      return new ForumDialogSelectPushTypeBinding((RadiusConstraintLayout) rootView,
          forumIvPushSelectClose, forumTvPushSelectAsk, forumTvPushSelectDraft,
          forumTvPushSelectPost, forumTvPushSelectTitle, forumTvPushSelectVideo,
          forumVPushSelectLine);
    }
    // For example, if only the draft text view is absent, id still equals
    // R.id.forum_tv_push_select_draft, and getResourceName turns it into a qualified name ending
    // in id/forum_tv_push_select_draft for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
