/*
 * Binds the title bar of forum_view_comment_detail_title, all under a ConstraintLayout root: a
 * left icon and title, a center title, a right icon, a right check box and a RadiusTextView that
 * links to forum detail. inflate builds the hierarchy and hands its root to bind. bind exposes the
 * root under a second field and resolves the six children by id, in order. The first missing child
 * ends binding with a NullPointerException naming its resource; the private constructor runs only
 * once all six are found.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumViewCommentDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root, not by
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout baseClTitleRoot;

  @NonNull
  public final CheckBox forumCbTitleRight;

  @NonNull
  public final ImageView forumIvTitleLeftIcon;

  @NonNull
  public final ImageView forumIvTitleRightIcon;

  @NonNull
  public final RadiusTextView forumTvGotoForumDetail;

  @NonNull
  public final TextView forumTvTitleCenterTitle;

  @NonNull
  public final TextView forumTvTitleLeftTitle;

  private ForumViewCommentDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseClTitleRoot, @NonNull CheckBox forumCbTitleRight,
      @NonNull ImageView forumIvTitleLeftIcon, @NonNull ImageView forumIvTitleRightIcon,
      @NonNull RadiusTextView forumTvGotoForumDetail, @NonNull TextView forumTvTitleCenterTitle,
      @NonNull TextView forumTvTitleLeftTitle) {
    this.rootView = rootView;
    this.baseClTitleRoot = baseClTitleRoot;
    this.forumCbTitleRight = forumCbTitleRight;
    this.forumIvTitleLeftIcon = forumIvTitleLeftIcon;
    this.forumIvTitleRightIcon = forumIvTitleRightIcon;
    this.forumTvGotoForumDetail = forumTvGotoForumDetail;
    this.forumTvTitleCenterTitle = forumTvTitleCenterTitle;
    this.forumTvTitleLeftTitle = forumTvTitleLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumViewCommentDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumViewCommentDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind needs. The attach
    // happens through addView when attachToParent is true, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.forum_view_comment_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumViewCommentDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any id is
      // assigned or checked.
      ConstraintLayout baseClTitleRoot = (ConstraintLayout) rootView;

      // Each id is stored before its lookup. For example, if the check box and left icon are
      // present but the right icon is absent, the break leaves id at forum_iv_title_right_icon and
      // the message names that resource.
      id = R.id.forum_cb_title_right;
      CheckBox forumCbTitleRight = rootView.findViewById(id);
      if (forumCbTitleRight == null) {
        break missingId;
      }

      id = R.id.forum_iv_title_left_icon;
      ImageView forumIvTitleLeftIcon = rootView.findViewById(id);
      if (forumIvTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.forum_iv_title_right_icon;
      ImageView forumIvTitleRightIcon = rootView.findViewById(id);
      if (forumIvTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.forum_tv_goto_forum_detail;
      RadiusTextView forumTvGotoForumDetail = rootView.findViewById(id);
      if (forumTvGotoForumDetail == null) {
        break missingId;
      }

      id = R.id.forum_tv_title_center_title;
      TextView forumTvTitleCenterTitle = rootView.findViewById(id);
      if (forumTvTitleCenterTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_title_left_title;
      TextView forumTvTitleLeftTitle = rootView.findViewById(id);
      if (forumTvTitleLeftTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView behind getRoot and once as the
      // public baseClTitleRoot field.
      return new ForumViewCommentDetailTitleBinding((ConstraintLayout) rootView, baseClTitleRoot,
          forumCbTitleRight, forumIvTitleLeftIcon, forumIvTitleRightIcon, forumTvGotoForumDetail,
          forumTvTitleCenterTitle, forumTvTitleLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
