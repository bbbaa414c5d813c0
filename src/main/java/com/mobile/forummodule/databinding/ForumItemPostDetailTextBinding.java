/*
 * Holds a typed reference to the one text view in the forum_item_post_detail_text layout, which
 * has a FrameLayout root. Callers get an instance through inflate, which inflates the layout and
 * then binds it, or through bind on an existing view. bind throws if the text view is absent, so a
 * returned instance never holds a null view.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView;
import com.mobile.forummodule.R;

public final class ForumItemPostDetailTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView forumTvPostDetailTextContent;

  private ForumItemPostDetailTextBinding(@NonNull FrameLayout rootView,
      @NonNull ExcludeFontPaddingTextView forumTvPostDetailTextContent) {
    this.rootView = rootView;
    this.forumTvPostDetailTextContent = forumTvPostDetailTextContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPostDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only shapes the root's layout
    // params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.forum_item_post_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPostDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path below can only ever report
    // forum_tv_post_detail_text_content.
    missingId: {
      id = R.id.forum_tv_post_detail_text_content;
      ExcludeFontPaddingTextView forumTvPostDetailTextContent = rootView.findViewById(id);
      if (forumTvPostDetailTextContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException before construction if the root view is not a
      // FrameLayout.
      return new ForumItemPostDetailTextBinding((FrameLayout) rootView,
          forumTvPostDetailTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
