/*
 * Holds typed references to the views of the forum_layout_push_top layout: a video-adding widget,
 * a nested ConstraintLayout, a caption EditText, a caption-limit TextView and a divider view. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance has all five views resolved from one hierarchy. bind searches the given root for each
 * id and stops at the first one it cannot find, reporting it by resource name.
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

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.AddVideoView;

public final class ForumLayoutPushTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddVideoView forumAvvPushVideo;

  @NonNull
  public final ConstraintLayout forumClPushVideoRoot;

  @NonNull
  public final EditText forumEtPushCaptionContent;

  @NonNull
  public final TextView forumTvPushCaptionLimit;

  @NonNull
  public final View forumVPushCaptionLine;

  private ForumLayoutPushTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddVideoView forumAvvPushVideo, @NonNull ConstraintLayout forumClPushVideoRoot,
      @NonNull EditText forumEtPushCaptionContent, @NonNull TextView forumTvPushCaptionLimit,
      @NonNull View forumVPushCaptionLine) {
    this.rootView = rootView;
    this.forumAvvPushVideo = forumAvvPushVideo;
    this.forumClPushVideoRoot = forumClPushVideoRoot;
    this.forumEtPushCaptionContent = forumEtPushCaptionContent;
    this.forumTvPushCaptionLimit = forumTvPushCaptionLimit;
    this.forumVPushCaptionLine = forumVPushCaptionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutPushTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutPushTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and the returned view is
    // the layout's own root, which bind needs. The attach is done by addView below. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.forum_layout_push_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutPushTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that it still holds the failing id after a break. For
      // example, if only the caption EditText is absent, the first two lookups succeed and the
      // message carries the resource name of forum_et_push_caption_content.
      id = R.id.forum_avv_push_video;
      AddVideoView forumAvvPushVideo = rootView.findViewById(id);
      if (forumAvvPushVideo == null) {
        break missingId;
      }

      id = R.id.forum_cl_push_video_root;
      ConstraintLayout forumClPushVideoRoot = rootView.findViewById(id);
      if (forumClPushVideoRoot == null) {
        break missingId;
      }

      id = R.id.forum_et_push_caption_content;
      EditText forumEtPushCaptionContent = rootView.findViewById(id);
      if (forumEtPushCaptionContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_caption_limit;
      TextView forumTvPushCaptionLimit = rootView.findViewById(id);
      if (forumTvPushCaptionLimit == null) {
        break missingId;
      }

      id = R.id.forum_v_push_caption_line;
      View forumVPushCaptionLine = rootView.findViewById(id);
      if (forumVPushCaptionLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children were found.
      return new ForumLayoutPushTopBinding((ConstraintLayout) rootView, forumAvvPushVideo,
          forumClPushVideoRoot, forumEtPushCaptionContent, forumTvPushCaptionLimit,
          forumVPushCaptionLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
