/*
 * Holds typed references to the views of the forum_item_post_detail_img layout: a FrameLayout root
 * holding a RadiusImageView and a plain View. The inflate overloads create the view tree and pass
 * it to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.forummodule.R;

public final class ForumItemPostDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView forumIvPostDetailImgContent;

  @NonNull
  public final View forumVPostDetailMiniImgBg;

  private ForumItemPostDetailImgBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView forumIvPostDetailImgContent, @NonNull View forumVPostDetailMiniImgBg) {
    this.rootView = rootView;
    this.forumIvPostDetailImgContent = forumIvPostDetailImgContent;
    this.forumVPostDetailMiniImgBg = forumVPostDetailMiniImgBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPostDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while the parent still supplies
    // layout params for the root; attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.forum_item_post_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPostDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.forum_iv_post_detail_img_content;
      RadiusImageView forumIvPostDetailImgContent = rootView.findViewById(id);
      if (forumIvPostDetailImgContent == null) {
        break missingId;
      }

      id = R.id.forum_v_post_detail_mini_img_bg;
      // Typed as plain View, so the lookup accepts a widget of any class with this id.
      View forumVPostDetailMiniImgBg = rootView.findViewById(id);
      if (forumVPostDetailMiniImgBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ForumItemPostDetailImgBinding((FrameLayout) rootView, forumIvPostDetailImgContent,
          forumVPostDetailMiniImgBg);
    }
    // getResourceName turns the int id into its resource name, so the message names the id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
