/*
 * Holds typed references to the views of the forum_item_post_detail_video layout: a
 * RadiusConstraintLayout root that contains a SampleCoverVideo, a SimpleDraweeView and two
 * RadiusTextViews. The inflate overloads inflate the layout and hand the tree to bind, which can
 * also be used on its own. bind takes the root itself as one of the exposed views, then looks up
 * the other four by id in a fixed order, stopping at the first one missing. It throws a
 * NullPointerException naming that id.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.forummodule.R;

public final class ForumItemPostDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * The same object as rootView, because bind stores the root under this name as well.
   */
  @NonNull
  public final RadiusConstraintLayout forumClPostDetailVideoRoot;

  @NonNull
  public final SampleCoverVideo forumIvPostDetailVideoContent;

  @NonNull
  public final SimpleDraweeView forumSdvPostDetailVideoDelete;

  @NonNull
  public final RadiusTextView forumTvPostDetailVideoDuration;

  @NonNull
  public final RadiusTextView forumTvPostDetailVideoTitle;

  /**
   * Private, so bind is the only route in; it passes the root here twice, once as rootView and
   * once as forumClPostDetailVideoRoot.
   */
  private ForumItemPostDetailVideoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout forumClPostDetailVideoRoot,
      @NonNull SampleCoverVideo forumIvPostDetailVideoContent,
      @NonNull SimpleDraweeView forumSdvPostDetailVideoDelete,
      @NonNull RadiusTextView forumTvPostDetailVideoDuration,
      @NonNull RadiusTextView forumTvPostDetailVideoTitle) {
    this.rootView = rootView;
    this.forumClPostDetailVideoRoot = forumClPostDetailVideoRoot;
    this.forumIvPostDetailVideoContent = forumIvPostDetailVideoContent;
    this.forumSdvPostDetailVideoDelete = forumSdvPostDetailVideoDelete;
    this.forumTvPostDetailVideoDuration = forumTvPostDetailVideoDuration;
    this.forumTvPostDetailVideoTitle = forumTvPostDetailVideoTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view; the parent is passed only for layout
    // params, and attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.forum_item_post_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPostDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up because it is itself the view. The cast runs before any lookup,
      // so a root of the wrong class fails with ClassCastException even if child views are also
      // absent.
      RadiusConstraintLayout forumClPostDetailVideoRoot = (RadiusConstraintLayout) rootView;

      // Lookups run in the order content, delete, duration, title; if both duration and title are
      // absent, the break at duration leaves its id in id, so only duration is reported.
      id = R.id.forum_iv_post_detail_video_content;
      SampleCoverVideo forumIvPostDetailVideoContent = rootView.findViewById(id);
      if (forumIvPostDetailVideoContent == null) {
        break missingId;
      }

      id = R.id.forum_sdv_post_detail_video_delete;
      // The assignment target fixes the type of the generic findViewById result, so a view with
      // this id of another class throws ClassCastException here rather than breaking out.
      SimpleDraweeView forumSdvPostDetailVideoDelete = rootView.findViewById(id);
      if (forumSdvPostDetailVideoDelete == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_detail_video_duration;
      RadiusTextView forumTvPostDetailVideoDuration = rootView.findViewById(id);
      if (forumTvPostDetailVideoDuration == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_detail_video_title;
      RadiusTextView forumTvPostDetailVideoTitle = rootView.findViewById(id);
      if (forumTvPostDetailVideoTitle == null) {
        break missingId;
      }

      return new ForumItemPostDetailVideoBinding((RadiusConstraintLayout) rootView,
          forumClPostDetailVideoRoot, forumIvPostDetailVideoContent, forumSdvPostDetailVideoDelete,
          forumTvPostDetailVideoDuration, forumTvPostDetailVideoTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
