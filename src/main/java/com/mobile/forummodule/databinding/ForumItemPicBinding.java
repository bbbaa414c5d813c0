/*
 * Holds typed references to the views of the forum_item_pic layout: a ConstraintLayout root with a
 * ForegroundRadiusImageView and a RadiusTextView inside it. Both inflate overloads end in bind,
 * and bind can also be called on a view that was inflated elsewhere. bind looks up each child by
 * id and throws before construction if one is absent, so any instance it returns holds only
 * non-null views.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForegroundRadiusImageView forumIvPic;

  @NonNull
  public final RadiusTextView forumTvPostsPicsNum;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private ForumItemPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundRadiusImageView forumIvPic,
      @NonNull RadiusTextView forumTvPostsPicsNum) {
    this.rootView = rootView;
    this.forumIvPic = forumIvPic;
    this.forumTvPostsPicsNum = forumTvPostsPicsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.forum_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.forum_iv_pic;
      ForegroundRadiusImageView forumIvPic = rootView.findViewById(id);
      if (forumIvPic == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_pics_num;
      RadiusTextView forumTvPostsPicsNum = rootView.findViewById(id);
      if (forumTvPostsPicsNum == null) {
        break missingId;
      }

      return new ForumItemPicBinding((ConstraintLayout) rootView, forumIvPic, forumTvPostsPicsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
