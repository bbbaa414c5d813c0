/*
 * Wraps the fold-down row layout, whose LinearLayout root holds one TextView. The inflate
 * overloads inflate, attach if asked, then bind. bind finds the TextView or throws.
 * ViewItemFoldUpBinding looks up the same id in a different layout, and each binding searches only
 * its own root.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ViewItemFoldDownBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumTvDetailTagShowAll;

  private ViewItemFoldDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forumTvDetailTagShowAll) {
    this.rootView = rootView;
    this.forumTvDetailTagShowAll = forumTvDetailTagShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.view_item_fold_down, parent, false);
    // With the flag set, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup, so on a break id always holds forum_tv_detail_tag_show_all.
    missingId: {
      id = R.id.forum_tv_detail_tag_show_all;
      TextView forumTvDetailTagShowAll = rootView.findViewById(id);
      if (forumTvDetailTagShowAll == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here.
      return new ViewItemFoldDownBinding((LinearLayout) rootView, forumTvDetailTagShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
