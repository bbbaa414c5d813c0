/*
 * Binds the ten child views of forum_view_add_video: delete, cover, mark and play icons, a
 * progress bar with its info text, add, change-cover and refresh actions, and a reupload view.
 * Inflation puts the layout's content straight into a parent supplied by the caller, and that
 * parent becomes the binding's root. bind checks the ten ids in declaration order and stops at the
 * first view not found under the root, turning that id into a resource name for the
 * NullPointerException message. Instances exist only through bind, which calls the private
 * constructor.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumViewAddVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView forumIvAddVideoDelete;

  @NonNull
  public final ImageView forumIvAddVideoImg;

  @NonNull
  public final ImageView forumIvAddVideoMark;

  @NonNull
  public final ImageView forumIvAddVideoPlay;

  @NonNull
  public final ProgressBar forumPbAddVideoProgress;

  @NonNull
  public final TextView forumTvAddVideoActionAdd;

  @NonNull
  public final RadiusTextView forumTvAddVideoActionChangCover;

  @NonNull
  public final TextView forumTvAddVideoActionRefresh;

  @NonNull
  public final TextView forumTvAddVideoProgressInfo;

  @NonNull
  public final View forumVAddVideoReupload;

  private ForumViewAddVideoBinding(@NonNull View rootView,
      @NonNull ImageView forumIvAddVideoDelete, @NonNull ImageView forumIvAddVideoImg,
      @NonNull ImageView forumIvAddVideoMark, @NonNull ImageView forumIvAddVideoPlay,
      @NonNull ProgressBar forumPbAddVideoProgress, @NonNull TextView forumTvAddVideoActionAdd,
      @NonNull RadiusTextView forumTvAddVideoActionChangCover,
      @NonNull TextView forumTvAddVideoActionRefresh, @NonNull TextView forumTvAddVideoProgressInfo,
      @NonNull View forumVAddVideoReupload) {
    this.rootView = rootView;
    this.forumIvAddVideoDelete = forumIvAddVideoDelete;
    this.forumIvAddVideoImg = forumIvAddVideoImg;
    this.forumIvAddVideoMark = forumIvAddVideoMark;
    this.forumIvAddVideoPlay = forumIvAddVideoPlay;
    this.forumPbAddVideoProgress = forumPbAddVideoProgress;
    this.forumTvAddVideoActionAdd = forumTvAddVideoActionAdd;
    this.forumTvAddVideoActionChangCover = forumTvAddVideoActionChangCover;
    this.forumTvAddVideoActionRefresh = forumTvAddVideoActionRefresh;
    this.forumTvAddVideoProgressInfo = forumTvAddVideoProgressInfo;
    this.forumVAddVideoReupload = forumVAddVideoReupload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumViewAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Although the parameter is annotated NonNull, this check still runs at runtime, so a null
    // parent fails with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent. That is why
    // there is no attachToParent flag and no overload without a parent.
    inflater.inflate(R.layout.forum_view_add_video, parent);
    // bind receives the parent, not a view from the layout, so every lookup searches the whole
    // parent. Any view under it that carries one of these ids is a candidate match.
    return bind(parent);
  }

  @NonNull
  public static ForumViewAddVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ten lookups run in a fixed order. For example, if only the refresh action is absent,
      // seven lookups succeed and id holds forum_tv_add_video_action_refresh at the break. The
      // message names that resource, and the views after it are never searched.
      id = R.id.forum_iv_add_video_delete;
      ImageView forumIvAddVideoDelete = rootView.findViewById(id);
      if (forumIvAddVideoDelete == null) {
        break missingId;
      }

      id = R.id.forum_iv_add_video_img;
      ImageView forumIvAddVideoImg = rootView.findViewById(id);
      if (forumIvAddVideoImg == null) {
        break missingId;
      }

      id = R.id.forum_iv_add_video_mark;
      ImageView forumIvAddVideoMark = rootView.findViewById(id);
      if (forumIvAddVideoMark == null) {
        break missingId;
      }

      id = R.id.forum_iv_add_video_play;
      ImageView forumIvAddVideoPlay = rootView.findViewById(id);
      if (forumIvAddVideoPlay == null) {
        break missingId;
      }

      id = R.id.forum_pb_add_video_progress;
      ProgressBar forumPbAddVideoProgress = rootView.findViewById(id);
      if (forumPbAddVideoProgress == null) {
        break missingId;
      }

      id = R.id.forum_tv_add_video_action_add;
      TextView forumTvAddVideoActionAdd = rootView.findViewById(id);
      if (forumTvAddVideoActionAdd == null) {
        break missingId;
      }

      id = R.id.forum_tv_add_video_action_chang_cover;
      RadiusTextView forumTvAddVideoActionChangCover = rootView.findViewById(id);
      if (forumTvAddVideoActionChangCover == null) {
        break missingId;
      }

      id = R.id.forum_tv_add_video_action_refresh;
      TextView forumTvAddVideoActionRefresh = rootView.findViewById(id);
      if (forumTvAddVideoActionRefresh == null) {
        break missingId;
      }

      id = R.id.forum_tv_add_video_progress_info;
      TextView forumTvAddVideoProgressInfo = rootView.findViewById(id);
      if (forumTvAddVideoProgressInfo == null) {
        break missingId;
      }

      id = R.id.forum_v_add_video_reupload;
      View forumVAddVideoReupload = rootView.findViewById(id);
      if (forumVAddVideoReupload == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View of any type.
      return new ForumViewAddVideoBinding(rootView, forumIvAddVideoDelete, forumIvAddVideoImg,
          forumIvAddVideoMark, forumIvAddVideoPlay, forumPbAddVideoProgress,
          forumTvAddVideoActionAdd, forumTvAddVideoActionChangCover, forumTvAddVideoActionRefresh,
          forumTvAddVideoProgressInfo, forumVAddVideoReupload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
