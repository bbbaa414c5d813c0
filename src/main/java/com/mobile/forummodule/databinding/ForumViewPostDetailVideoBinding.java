/*
 * Binds the back button, menu button and SampleCoverVideo player of forum_view_post_detail_video.
 * Inflation adds the layout's content to a parent supplied by the caller, and that parent serves
 * as the root for bind's id lookups. bind checks the three views in order, and the first absent
 * one ends binding with a NullPointerException naming its resource.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.forummodule.R;

public final class ForumViewPostDetailVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView forumIvPostDetailVideoBack;

  @NonNull
  public final ImageView forumIvPostDetailVideoMenu;

  @NonNull
  public final SampleCoverVideo forumScvPostDetailVideoContent;

  private ForumViewPostDetailVideoBinding(@NonNull View rootView,
      @NonNull ImageView forumIvPostDetailVideoBack, @NonNull ImageView forumIvPostDetailVideoMenu,
      @NonNull SampleCoverVideo forumScvPostDetailVideoContent) {
    this.rootView = rootView;
    this.forumIvPostDetailVideoBack = forumIvPostDetailVideoBack;
    this.forumIvPostDetailVideoMenu = forumIvPostDetailVideoMenu;
    this.forumScvPostDetailVideoContent = forumScvPostDetailVideoContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumViewPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Checked at runtime despite the NonNull annotation, so a null parent fails with the message
      // "parent" instead of inside the inflater.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. bind is then given that parent, so
    // getRoot returns the caller's ViewGroup.
    inflater.inflate(R.layout.forum_view_post_detail_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ForumViewPostDetailVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the back and menu buttons are found but the player is missing, id holds
      // forum_scv_post_detail_video_content when the break occurs.
      id = R.id.forum_iv_post_detail_video_back;
      ImageView forumIvPostDetailVideoBack = rootView.findViewById(id);
      if (forumIvPostDetailVideoBack == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_detail_video_menu;
      ImageView forumIvPostDetailVideoMenu = rootView.findViewById(id);
      if (forumIvPostDetailVideoMenu == null) {
        break missingId;
      }

      id = R.id.forum_scv_post_detail_video_content;
      SampleCoverVideo forumScvPostDetailVideoContent = rootView.findViewById(id);
      if (forumScvPostDetailVideoContent == null) {
        break missingId;
      }

      // The root is passed through without a cast, so any view type is accepted as long as all
      // three children are found beneath it.
      return new ForumViewPostDetailVideoBinding(rootView, forumIvPostDetailVideoBack,
          forumIvPostDetailVideoMenu, forumScvPostDetailVideoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
