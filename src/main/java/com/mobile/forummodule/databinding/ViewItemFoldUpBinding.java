/*
 * Wraps the fold-up row layout, whose LinearLayout root holds one TextView. The inflate overloads
 * inflate, attach if asked, then bind. bind finds the TextView or throws. ViewItemFoldDownBinding
 * uses the same id in its own layout, and each binding searches only the root it is given.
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

public final class ViewItemFoldUpBinding implements ViewBinding {
  /**
   * getRoot hands back this same view on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumTvDetailTagShowAll;

  private ViewItemFoldUpBinding(@NonNull LinearLayout rootView,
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
  public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value rather than the parent.
    View root = inflater.inflate(R.layout.view_item_fold_up, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldUpBinding bind(@NonNull View rootView) {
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
      return new ViewItemFoldUpBinding((LinearLayout) rootView, forumTvDetailTagShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
