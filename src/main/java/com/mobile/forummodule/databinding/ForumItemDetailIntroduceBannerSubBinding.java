/*
 * Binds a single notice row of the detail banner: content text and a rounded tag label inside a
 * ConstraintLayout root. Callers can inflate a fresh row or bind an inflated one, and either way
 * bind looks up both views and throws if one is missing.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemDetailIntroduceBannerSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumTvDetailItemNoticeContent;

  @NonNull
  public final RadiusTextView forumTvDetailItemNoticeTag;

  private ForumItemDetailIntroduceBannerSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumTvDetailItemNoticeContent,
      @NonNull RadiusTextView forumTvDetailItemNoticeTag) {
    this.rootView = rootView;
    this.forumTvDetailItemNoticeContent = forumTvDetailItemNoticeContent;
    this.forumTvDetailItemNoticeTag = forumTvDetailItemNoticeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent for its layout params but not attached, so the caller
    // decides whether the view is added now or later. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.forum_item_detail_introduce_banner_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerSubBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before the tag, so a layout lacking both reports the content view.
    missingId: {
      id = R.id.forum_tv_detail_item_notice_content;
      TextView forumTvDetailItemNoticeContent = rootView.findViewById(id);
      if (forumTvDetailItemNoticeContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_item_notice_tag;
      // The tag must be a RadiusTextView or a subclass of it for this typed lookup to fit.
      RadiusTextView forumTvDetailItemNoticeTag = rootView.findViewById(id);
      if (forumTvDetailItemNoticeTag == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type fails this cast.
      return new ForumItemDetailIntroduceBannerSubBinding((ConstraintLayout) rootView,
          forumTvDetailItemNoticeContent, forumTvDetailItemNoticeTag);
    }
    // If only the tag is absent, id was advanced to R.id.forum_tv_detail_item_notice_tag before
    // the failed lookup, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
