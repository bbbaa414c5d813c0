/*
 * Wraps the forum_picture_image_preview layout, whose FrameLayout root holds a PhotoView and a
 * SubsamplingScaleImageView. Inflation feeds bind, which resolves the two image views by id. It
 * fails on the first absent one with a NullPointerException that names its resource.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.mobile.forummodule.R;

public final class ForumPictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never cause a missing-view error.
   */
  @NonNull
  public final FrameLayout forumFlPreviewRootView;

  @NonNull
  public final SubsamplingScaleImageView forumLongImg;

  @NonNull
  public final PhotoView forumPreviewImage;

  private ForumPictureImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout forumFlPreviewRootView,
      @NonNull SubsamplingScaleImageView forumLongImg, @NonNull PhotoView forumPreviewImage) {
    this.rootView = rootView;
    this.forumFlPreviewRootView = forumFlPreviewRootView;
    this.forumLongImg = forumLongImg;
    this.forumPreviewImage = forumPreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumPictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumPictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView performs any attach, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_picture_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumPictureImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout forumFlPreviewRootView = (FrameLayout) rootView;

      // The long image is looked up first, so when both views are absent the message names
      // forum_long_img.
      id = R.id.forum_long_img;
      SubsamplingScaleImageView forumLongImg = rootView.findViewById(id);
      if (forumLongImg == null) {
        break missingId;
      }

      id = R.id.forum_preview_image;
      PhotoView forumPreviewImage = rootView.findViewById(id);
      if (forumPreviewImage == null) {
        break missingId;
      }

      return new ForumPictureImagePreviewBinding((FrameLayout) rootView,
          forumFlPreviewRootView, forumLongImg, forumPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
