/*
 * Wraps the forum_item_tag layout, which holds one required child, a RadiusTextView title. inflate
 * builds the tree and passes it to bind, which finds the title by id and stores it with the root.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView forumTvTagTitle;

  private ForumItemTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView forumTvTagTitle) {
    this.rootView = rootView;
    this.forumTvTagTitle = forumTvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the tag root; attaching happens below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.forum_item_tag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTagBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.forum_tv_tag_title;
      RadiusTextView forumTvTagTitle = rootView.findViewById(id);
      if (forumTvTagTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ForumItemTagBinding((ConstraintLayout) rootView, forumTvTagTitle);
    }
    // Only a missing title reaches this line; its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
