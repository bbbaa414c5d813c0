/*
 * Holds typed references to the views of the activity_forum_push layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up ten child views by
 * id and only then calls the private constructor. If any lookup returns null, no binding is built
 * and a NullPointerException naming the first missing id is thrown, so a returned instance has
 * every field non-null, and the final fields never change afterwards.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chinalwb.are.AREditor;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.SelectTagShowView;

public final class ActivityForumPushBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it with its ConstraintLayout type rather
   * than the plain View of the interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forumClPushTopRoot;

  @NonNull
  public final AREditor forumRetAreditor;

  @NonNull
  public final SelectTagShowView forumStvPushTag;

  @NonNull
  public final RadiusTextView forumTvPushAction;

  @NonNull
  public final ImageView forumTvPushCancel;

  @NonNull
  public final RadiusImageView forumTvPushIcon;

  @NonNull
  public final RadiusTextView forumTvPushIconBg;

  @NonNull
  public final TextView forumTvPushPreview;

  @NonNull
  public final TextView forumTvPushTitle;

  @NonNull
  public final ImageView forumTvPushTopPoint;

  /**
   * Only bind calls this, passing views it has already checked for null, in the same order as the
   * fields.
   */
  private ActivityForumPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forumClPushTopRoot, @NonNull AREditor forumRetAreditor,
      @NonNull SelectTagShowView forumStvPushTag, @NonNull RadiusTextView forumTvPushAction,
      @NonNull ImageView forumTvPushCancel, @NonNull RadiusImageView forumTvPushIcon,
      @NonNull RadiusTextView forumTvPushIconBg, @NonNull TextView forumTvPushPreview,
      @NonNull TextView forumTvPushTitle, @NonNull ImageView forumTvPushTopPoint) {
    this.rootView = rootView;
    this.forumClPushTopRoot = forumClPushTopRoot;
    this.forumRetAreditor = forumRetAreditor;
    this.forumStvPushTag = forumStvPushTag;
    this.forumTvPushAction = forumTvPushAction;
    this.forumTvPushCancel = forumTvPushCancel;
    this.forumTvPushIcon = forumTvPushIcon;
    this.forumTvPushIconBg = forumTvPushIconBg;
    this.forumTvPushPreview = forumTvPushPreview;
    this.forumTvPushTitle = forumTvPushTitle;
    this.forumTvPushTopPoint = forumTvPushTopPoint;
  }

  /**
   * Returns the same root object that was handed to bind, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place it.
   */
  @NonNull
  public static ActivityForumPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout instead of at parent, which inflate
    // returns when it attaches itself, while a non-null parent still supplies layout params;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forum_push, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPushBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight to the exception code after this block, and only a complete
    // set of views reaches the return inside it. Lookups run in field order, so when several ids
    // are absent the error names the first one in this sequence.
    missingId: {
      id = R.id.forum_cl_push_top_root;
      // findViewById searches rootView and its descendants, and the assignment throws
      // ClassCastException if the view under this id is not a FrameLayout.
      FrameLayout forumClPushTopRoot = rootView.findViewById(id);
      if (forumClPushTopRoot == null) {
        break missingId;
      }

      id = R.id.forum_ret_areditor;
      AREditor forumRetAreditor = rootView.findViewById(id);
      if (forumRetAreditor == null) {
        break missingId;
      }

      id = R.id.forum_stv_push_tag;
      SelectTagShowView forumStvPushTag = rootView.findViewById(id);
      if (forumStvPushTag == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_action;
      RadiusTextView forumTvPushAction = rootView.findViewById(id);
      if (forumTvPushAction == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_cancel;
      ImageView forumTvPushCancel = rootView.findViewById(id);
      if (forumTvPushCancel == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_icon;
      RadiusImageView forumTvPushIcon = rootView.findViewById(id);
      if (forumTvPushIcon == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_icon_bg;
      RadiusTextView forumTvPushIconBg = rootView.findViewById(id);
      if (forumTvPushIconBg == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_preview;
      TextView forumTvPushPreview = rootView.findViewById(id);
      if (forumTvPushPreview == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_title;
      TextView forumTvPushTitle = rootView.findViewById(id);
      if (forumTvPushTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_push_top_point;
      ImageView forumTvPushTopPoint = rootView.findViewById(id);
      if (forumTvPushTopPoint == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; a tree with another root type
      // fails here with ClassCastException even after every child was found.
      return new ActivityForumPushBinding((ConstraintLayout) rootView, forumClPushTopRoot,
          forumRetAreditor, forumStvPushTag, forumTvPushAction, forumTvPushCancel, forumTvPushIcon,
          forumTvPushIconBg, forumTvPushPreview, forumTvPushTitle, forumTvPushTopPoint);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:id/name form, so a missing forum_tv_push_title gives a message
    // ending in id/forum_tv_push_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
