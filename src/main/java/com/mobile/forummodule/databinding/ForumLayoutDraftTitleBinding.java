/*
 * Holds direct references to the views of the draft title layout, a LinearLayout root with one
 * TitleView, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds the child by ID, throws if it is absent, and
 * passes the root and the child to the private constructor, which is the only way an instance is
 * created.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.forummodule.R;

public final class ForumLayoutDraftTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView forumTvPostDraftTitle;

  private ForumLayoutDraftTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView forumTvPostDraftTitle) {
    this.rootView = rootView;
    this.forumTvPostDraftTitle = forumTvPostDraftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutDraftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutDraftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.forum_layout_draft_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutDraftTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.forum_tv_post_draft_title;
      TitleView forumTvPostDraftTitle = rootView.findViewById(id);
      if (forumTvPostDraftTitle == null) {
        break missingId;
      }

      return new ForumLayoutDraftTitleBinding((LinearLayout) rootView, forumTvPostDraftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
