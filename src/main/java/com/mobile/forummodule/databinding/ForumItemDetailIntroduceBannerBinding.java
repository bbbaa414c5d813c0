/*
 * Binds the detail-introduce banner item: a LinearLayout root holding one RecyclerView for the
 * notice list. Inflation passes through bind, which requires that list to be present.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumItemDetailIntroduceBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forumRvDetailNoticeList;

  private ForumItemDetailIntroduceBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forumRvDetailNoticeList) {
    this.rootView = rootView;
    this.forumRvDetailNoticeList = forumRvDetailNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; it is attached afterwards,
    // and with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.forum_item_detail_introduce_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemDetailIntroduceBannerBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to check, any failure always names forum_rv_detail_notice_list in the
    // message.
    missingId: {
      id = R.id.forum_rv_detail_notice_list;
      RecyclerView forumRvDetailNoticeList = rootView.findViewById(id);
      if (forumRvDetailNoticeList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ForumItemDetailIntroduceBannerBinding((LinearLayout) rootView,
          forumRvDetailNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
