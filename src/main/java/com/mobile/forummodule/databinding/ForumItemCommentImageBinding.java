/*
 * Binds the comment image item layout: an upload-state view, a delete icon and a rounded image
 * inside a ConstraintLayout root. Inflation feeds bind, which resolves the three children in a
 * fixed order and throws on the first one that is absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.ImageUploadStateView;

/**
 * 点评图片
 *
 */
public final class ForumItemCommentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageUploadStateView forumCommentImgState;

  @NonNull
  public final ImageView forumIvCommentDelImg;

  @NonNull
  public final RadiusImageView forumIvCommentImg;

  private ForumItemCommentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageUploadStateView forumCommentImgState, @NonNull ImageView forumIvCommentDelImg,
      @NonNull RadiusImageView forumIvCommentImg) {
    this.rootView = rootView;
    this.forumCommentImgState = forumCommentImgState;
    this.forumIvCommentDelImg = forumIvCommentDelImg;
    this.forumIvCommentImg = forumIvCommentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine for plain inflation, but with attachToParent true it makes addView
    // throw.
    View root = inflater.inflate(R.layout.forum_item_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // The state view is looked up first, then the delete icon, then the image, and that order
    // decides which missing view the error names.
    missingId: {
      id = R.id.forum_comment_img_state;
      ImageUploadStateView forumCommentImgState = rootView.findViewById(id);
      if (forumCommentImgState == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_del_img;
      ImageView forumIvCommentDelImg = rootView.findViewById(id);
      if (forumIvCommentDelImg == null) {
        break missingId;
      }

      id = R.id.forum_iv_comment_img;
      // This lookup is typed as RadiusImageView, so the view with this id must be that class or a
      // subclass of it.
      RadiusImageView forumIvCommentImg = rootView.findViewById(id);
      if (forumIvCommentImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here even after all
      // three children were found.
      return new ForumItemCommentImageBinding((ConstraintLayout) rootView, forumCommentImgState,
          forumIvCommentDelImg, forumIvCommentImg);
    }
    // For example, with only the delete icon absent, id is R.id.forum_iv_comment_del_img at the
    // break, and the message ends with id/forum_iv_comment_del_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
